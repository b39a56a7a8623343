/*
 * Sends clicks on the call-setting screen to the fragment's view model. Each instance is bound to
 * one button, and its kind number picks the action: 0 selects app routing, 1 selects phone routing
 * and 2 saves.
 */
package alerts;

import android.view.View;

import com.elleria.app.intercomsettings.call.CallSettingFragment;

public final class CallSettingClickListener implements View.OnClickListener {
    public final CallSettingFragment fragment;
    public final int kind;

    public CallSettingClickListener(CallSettingFragment callSettingFragment, int i) {
        this.kind = i;
        this.fragment = callSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Every case calls checkFragment before it touches the view model, including the
                // default case.
                CallSettingFragment.checkFragment(this.fragment);
                this.fragment.getViewModel().onAppRoutingSelected();
                return;
            case 1:
                CallSettingFragment.checkFragment(this.fragment);
                this.fragment.getViewModel().onPhoneRoutingSelected();
                return;
            case 2:
                CallSettingFragment.checkFragment(this.fragment);
                this.fragment.getViewModel().save();
                return;
            // Kinds above 2, and negative kinds, run only the fragment check and trigger no
            // view-model action.
            default:
                CallSettingFragment.checkFragment(this.fragment);
                return;
        }
    }
}

/*
 * Turns a compound button's check into a call-routing choice on the call-setting fragment's view
 * model. The kind number fixed at construction picks the choice: 0 selects phone routing and any
 * other value selects app routing.
 */
package alerts;

import android.widget.CompoundButton;

import com.elleria.app.intercomsettings.call.CallSettingFragment;

public final class CallSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CallSettingFragment fragment;
    public final int kind;

    public CallSettingCheckListener(CallSettingFragment callSettingFragment, int i) {
        this.kind = i;
        this.fragment = callSettingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                CallSettingFragment.checkFragment(this.fragment);
                // Acting only when the button becomes checked means that unchecking a button never
                // selects a route; only the fragment check still runs.
                if (isChecked) {
                    this.fragment.getViewModel().onPhoneRoutingSelected();
                }
                return;
            default:
                CallSettingFragment.checkFragment(this.fragment);
                if (isChecked) {
                    this.fragment.getViewModel().onAppRoutingSelected();
                }
                return;
        }
    }
}

/*
 * Routes a click to a PIN dialog. While the shared inProgress flag is clear, it shows the custom
 * PIN fragment when useCustomPin is set; otherwise it shows the helper's change-PIN dialog for
 * mode 0 or its create-PIN dialog for any other mode. The listener only reads the flag and never
 * sets it, so whatever code owns the flag must raise and clear it around a running PIN flow.
 */
package app.lorrevia;

import android.view.View;

import com.elleria.app.lorrevia.presentation.CustomPinDialogFragment;
import com.elleria.app.lorrevia.presentation.LorreViaActivity;
import com.elleria.app.lorrevia.presentation.LorreViaHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A click listener performing different tasks depending on the value of the mode argument.
 * <p>0 - if not in progress, shows either a CustomPinDialogFragment or a dialog to change the PIN.</p>
 * <p>any other - if not in progress, shows either a CustomPinDialogFragment or a dialog to create a new PIN.</p>
 **/
public final class LorreViaClickListener implements View.OnClickListener {
    public final int mode;
    public final AtomicBoolean inProgress;
    public final boolean useCustomPin;
    public final LorreViaActivity activity;

    public LorreViaClickListener(AtomicBoolean inProgress, boolean useCustomPin, LorreViaActivity activity, int mode) {
        this.mode = mode;
        this.inProgress = inProgress;
        this.useCustomPin = useCustomPin;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean useCustomPin = this.useCustomPin;
        LorreViaActivity activity = this.activity;
        AtomicBoolean inProgress = this.inProgress;
        switch (mode) {
            case 0:
                {
                    int defaultMode = LorreViaActivity.defaultMode;
                    // A click that arrives while inProgress is true is dropped without any
                    // feedback, because every branch below sits inside this check.
                    if (!inProgress.get()) {
                        if (useCustomPin) {
                            // Both branches show the same fragment under the same tag, so on the
                            // custom path the mode changes nothing.
                            CustomPinDialogFragment.Companion.getInstance().show(activity.getSupportFragmentManager(), "CustomPinDialogFragment");
                            return;
                        } else {
                            // The action pairs the activity with 1, while the create path uses 2;
                            // that number is the only difference between the two actions.
                            LorreViaHelper.INSTANCE.showChangePinDialog(activity, new LorreViaActivityAction(activity, 1));
                            return;
                        }
                    }
                    return;
                }
            default:
                {
                    int defaultMode = LorreViaActivity.defaultMode;
                    if (!inProgress.get()) {
                        if (useCustomPin) {
                            CustomPinDialogFragment.Companion.getInstance().show(activity.getSupportFragmentManager(), "CustomPinDialogFragment");
                            return;
                        } else {
                            LorreViaHelper.INSTANCE.showCreatePinDialog(activity, new LorreViaActivityAction(activity, 2));
                            return;
                        }
                    }
                    return;
                }
        }
    }
}

/*
 * Static wrappers over platform calls, each fixing some of the arguments.
 */
package platform.sdk;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SdkExtensionHelper {

    public static int getRExtensionVersion() {
        // Reports the extension level for the R (API 30) SDK.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static List getProcessExitReasons(ActivityManager manager) {
        // A null package means the caller's own package, and pid 0 with maxNum 0 asks for every
        // process and every recorded reason.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }


    public static void controlInsetsAnimation(WindowInsetsController controller, int typeMask,
                                              CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener listener) {
        // A duration of -1 means the animation has no predetermined length.
        controller.controlWindowInsetsAnimation(typeMask, -1 /* duration */, null /* interpolator */,
                cancellationSignal, listener);
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller
            , Insets insets) {
        // Alpha 1 keeps the insets fully opaque, and fraction 0 reports the start of the
        // animation.
        controller.setInsetsAndAlpha(insets, 1f /* alpha */, 0f /* fraction */);
    }
}

/*
 * Carries one DeviceOrientation to a listener through a ListenerHolder. notifyListener casts the
 * held object to DeviceOrientationListener and hands it the stored orientation.
 */
package location.api;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationListener;

public final class DeviceOrientationNotifier implements ListenerHolder.Notifier {

    public final DeviceOrientation orientation;

    public DeviceOrientationNotifier(DeviceOrientation deviceOrientation) {
        this.orientation = deviceOrientation;
    }

    /**
     * The held listener must be a DeviceOrientationListener, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void notifyListener(Object obj) {
        ((DeviceOrientationListener) obj).onDeviceOrientationChanged(this.orientation);
    }

    /**
     * A failed delivery leaves nothing to undo, so the orientation is simply dropped.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }
}

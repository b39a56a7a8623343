/*
 * Receives device orientation updates through zzd. Each update is relayed, wrapped in a
 * DeviceOrientationNotifier, to whichever listener holder is set at that moment.
 */
package location.api;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.zzs;

public final class DeviceOrientationDispatcher extends zzs {

    /**
     * Must be set before the first zzd call; otherwise dereferencing it throws
     * NullPointerException.
     */
    public ListenerHolder listenerHolder;

    @Override
    public final void zzd(DeviceOrientation deviceOrientation) {
        ListenerHolder holder;
        // The holder is read under the lock, but the notification happens outside it, so the
        // listener runs without this monitor held.
        synchronized (this) {
        	holder = this.listenerHolder;
        }
        holder.notifyListener(new DeviceOrientationNotifier(deviceOrientation));
    }
}

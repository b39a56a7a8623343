/*
 * Carries one LocationResult to the LocationCallback held in a ListenerHolder.
 * LocationCallbackForwarder creates one for each zzd event, and a failed delivery drops the
 * result.
 */
package location.api;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerHolder.Notifier {

    public final LocationResult result;

    public LocationResultNotifier(LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationResult(this.result);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}

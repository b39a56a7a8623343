/*
 * Carries one Location to the LocationListener held in a ListenerHolder. LocationListenerForwarder
 * creates one for each zzd event, and the held object must be a LocationListener for the cast to
 * succeed.
 */
package location.api;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class LocationChangedNotifier implements ListenerHolder.Notifier {

	public final Location location;

    public LocationChangedNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationListener) obj).onLocationChanged(this.location);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}

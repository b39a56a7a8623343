/*
 * Carries one LocationAvailability to the LocationCallback held in a ListenerHolder by calling
 * onLocationAvailability. LocationCallbackForwarder creates one for each zze event.
 */
package location.api;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {

    public final LocationAvailability locationAvailability;

    public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
        this.locationAvailability = locationAvailability;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationAvailability(this.locationAvailability);
    }

    /**
     * A failed delivery leaves nothing to undo, so the availability update is dropped.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }
}

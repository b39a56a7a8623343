/*
 * Posted by LocationListenerForwarder's zze and run through the ListenerHolder. It calls zzc on
 * the forwarder's zzdr call rather than calling into the LocationListener it is handed.
 */
package location.api;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class LocationListenerCompletionNotifier implements ListenerHolder.Notifier {

    public final LocationListenerForwarder listenerCall;

    public LocationListenerCompletionNotifier(LocationListenerForwarder locationListenerForwarder) {
        this.listenerCall = locationListenerForwarder;
    }

    @Override
    public final void notifyListener(Object obj) {
        LocationListener listener = (LocationListener) obj;
        // The field holds the forwarder, and the forwarder's own listenerCall field holds the zzdr
        // whose zzc runs.
        this.listenerCall.listenerCall.zzc();
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}

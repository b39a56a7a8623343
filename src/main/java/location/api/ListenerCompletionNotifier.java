/*
 * Reached through a ListenerHolder when the owning LocationCallbackForwarder's zzf fires. It calls
 * zzc on the forwarder's zzdr call instead of calling into the LocationCallback.
 */
package location.api;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

public final class ListenerCompletionNotifier implements ListenerHolder.Notifier {
    public final LocationCallbackForwarder owner;

    public ListenerCompletionNotifier(LocationCallbackForwarder locationCallbackForwarder) {
        this.owner = locationCallbackForwarder;
    }

    @Override
    public final void notifyListener(Object obj) {
        LocationCallback callback = (LocationCallback) obj;
        // This runs on the holder's delivery path, so zzc is reached only when the holder actually
        // hands over a listener.
        this.owner.listenerCall.zzc();
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}

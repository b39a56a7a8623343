/*
 * Relays remote Location updates to the LocationListener in its zzdr call's current holder. On zze
 * it posts a completion notifier that leads back to that call's zzc.
 */
package location.api;

import android.location.Location;

import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.location.zzy;

public final class LocationListenerForwarder extends zzy {

    public final zzdr listenerCall;

    public LocationListenerForwarder(zzdr locationRemovalCall) {
        this.listenerCall = locationRemovalCall;
    }

    @Override
    public final void zzd(Location location) {
        // The holder is looked up for each update, so a swap through zzb applies to the next
        // location.
        this.listenerCall.zza().notifyListener(new LocationChangedNotifier(location));
    }

    @Override
    public final void zze() {
        this.listenerCall.zza().notifyListener(new LocationListenerCompletionNotifier(this));
    }
}

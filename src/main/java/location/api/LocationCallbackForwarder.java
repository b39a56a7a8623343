/*
 * Receives remote location events and routes each one to the current holder of its zzdr call.
 * Results and availability become notifiers for the LocationCallback, while zzf posts a
 * ListenerCompletionNotifier that calls back into the same call's zzc.
 */
package location.api;

import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzv;

public final class LocationCallbackForwarder extends zzv {

    public final zzdr listenerCall;

    public LocationCallbackForwarder(zzdr locationRemovalCall) {
        this.listenerCall = locationRemovalCall;
    }

    @Override
    public final void zzd(LocationResult locationResult) {
        // The holder is fetched on every event, so a holder swapped in through zzb takes effect
        // from the next event.
        this.listenerCall.zza().notifyListener(new LocationResultNotifier(locationResult));
    }

    @Override
    public final void zze(LocationAvailability locationAvailability) {
        this.listenerCall.zza().notifyListener(new LocationAvailabilityNotifier(locationAvailability));
    }

    @Override
    public final void zzf() {
        this.listenerCall.zza().notifyListener(new ListenerCompletionNotifier(this));
    }
}

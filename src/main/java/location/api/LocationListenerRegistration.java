/*
 * Runs the client's zzv with true as a GoogleApiClient method. The key is built from the listener
 * instance and the tag LocationListener, and the task from zzbb.a(this) carries the outcome back.
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationListener;

public final class LocationListenerRegistration extends LocationApiMethod {

    public final LocationListener listener;

    public LocationListenerRegistration(GoogleApiClient googleApiClient, LocationListener listener) {
        super(googleApiClient);
        this.listener = listener;
    }

    /**
     * Same shape as LocationCallbackRegistration, but for a LocationListener and through zzv
     * instead of zzw.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzdz) anyClient).zzv(ListenerHolders.createListenerKey(this.listener, "LocationListener"), true, zzbb.a(this));
    }
}

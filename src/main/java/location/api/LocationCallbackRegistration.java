/*
 * Runs the client's zzw with true as a GoogleApiClient method. The listener key is built from the
 * callback and the tag LocationCallback, and the task from zzbb.a(this) carries the outcome back.
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationCallback;

public final class LocationCallbackRegistration extends LocationApiMethod {

    public final LocationCallback callback;

    public LocationCallbackRegistration(GoogleApiClient googleApiClient, LocationCallback callback) {
        super(googleApiClient);
        this.callback = callback;
    }

    /**
     * CurrentLocationCallback makes the same zzw call with false and its own tag.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzdz) anyClient).zzw(ListenerHolders.createListenerKey(this.callback, "LocationCallback"), true, zzbb.a(this));
    }
}

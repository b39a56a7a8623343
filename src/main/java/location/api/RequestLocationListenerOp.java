/*
 * Same shape as RequestLocationHolderOp but sends to the client's zzs. A ListenerHolder and a
 * LocationRequest go to the client wrapped in a fresh ListenerRemovalCall of type 0, and the
 * outcome returns through the task from zzbb.a(this).
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestLocationListenerOp extends LocationApiMethod {

    public final ListenerHolder listenerHolder;
    public final LocationRequest locationRequest;

    public RequestLocationListenerOp(GoogleApiClient googleApiClient, ListenerHolder listenerHolder, LocationRequest locationRequest) {
        super(googleApiClient);
        this.listenerHolder = listenerHolder;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzdz locationClient = (zzdz) anyClient;
        // The wrapper shares the caller's holder, so a later zzb swap on it clears that holder
        // when a different one replaces it.
        ListenerRemovalCall listenerRemovalCall = new ListenerRemovalCall(this.listenerHolder, 0);
        TaskCompletionSource taskSource = zzbb.a(this);
        locationClient.zzs(listenerRemovalCall, this.locationRequest, taskSource);
    }
}

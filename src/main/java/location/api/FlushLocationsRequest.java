/*
 * Runs the client's zzB call as a GoogleApiClient method. It passes a task obtained from
 * zzbb.a(this), so the outcome is reported back to this call.
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;

public final class FlushLocationsRequest extends LocationApiMethod {

    
    public FlushLocationsRequest(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzdz) anyClient).zzB(zzbb.a(this));
    }
}

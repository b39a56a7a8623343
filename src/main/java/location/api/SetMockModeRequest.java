/*
 * Chooses between two client calls from one flag as a GoogleApiClient method. True issues zzy and
 * false issues zzz, each with a task from zzbb.a(this) tied to this call.
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;

public final class SetMockModeRequest extends LocationApiMethod {

    public final boolean mockMode;

    public SetMockModeRequest(GoogleApiClient googleApiClient, boolean mockMode) {
        super(googleApiClient);
        this.mockMode = mockMode;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzdz locationClient = (zzdz) anyClient;
        // Exactly one call is made per execution, and the flag itself is never sent, only used to
        // pick the method.
        if (this.mockMode) {
            locationClient.zzy(zzbb.a(this));
        } else {
            locationClient.zzz(zzbb.a(this));
        }
    }
}

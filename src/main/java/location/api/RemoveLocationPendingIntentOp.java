/*
 * Runs the client's zzx for a PendingIntent as a GoogleApiClient method. Completion is reported
 * through a task obtained from zzbb.a(this).
 */
package location.api;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveLocationPendingIntentOp extends LocationApiMethod {
	
    public final PendingIntent pendingIntent;

    public RemoveLocationPendingIntentOp(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzdz locationClient = (zzdz) anyClient;
        TaskCompletionSource taskSource = zzbb.a(this);
        // The third argument is passed as null, so the outcome reaches this call only through
        // taskSource.
        locationClient.zzx(this.pendingIntent, taskSource, null);
    }
}

/*
 * Sends a LocationRequest tied to a PendingIntent to the client's zzu as a GoogleApiClient method.
 * No listener holder is involved, and the task from zzbb.a(this) carries the outcome back to this
 * call.
 */
package location.api;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestLocationPendingIntentOp extends LocationApiMethod {

    public final PendingIntent pendingIntent;
    public final LocationRequest locationRequest;

    /**
     * The constructor takes the request before the intent, while zzu receives the intent first.
     */
    public RequestLocationPendingIntentOp(GoogleApiClient googleApiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzdz locationClient = (zzdz) anyClient;
        TaskCompletionSource taskSource = zzbb.a(this);
        locationClient.zzu(this.pendingIntent, this.locationRequest, taskSource);
    }
}

/*
 * Turns a one-shot location callback into a Task. The first LocationResult completes the task with
 * its last location. The callback then calls the client's zzw with its own listener key and false,
 * whereas LocationCallbackRegistration makes that call with true.
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CurrentLocationCallback extends LocationCallback {

    public final zzdz client;
    public final TaskCompletionSource taskSource;

    public CurrentLocationCallback(zzdz client, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
        this.client = client;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // trySetResult returns false instead of throwing when the task is already complete, so a
        // second result arriving later is harmless.
        this.taskSource.trySetResult(locationResult.getLastLocation());
        try {
            // The key pairs this instance with the tag GetCurrentLocation. A fresh
            // TaskCompletionSource receives that call's outcome, which nothing here reads, and a
            // RemoteException is dropped.
            this.client.zzw(ListenerHolders.createListenerKey(this, "GetCurrentLocation"), false, new TaskCompletionSource());
        } catch (RemoteException unused) {
        }
    }
}

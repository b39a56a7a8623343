/*
 * Strategy used by ListenerUnregistration. Given the client, a listener key, the registration's
 * active flag and a task, it performs the remote request.
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface ListenerRequestOp {
    void execute(zzdz client, ListenerHolder.ListenerKey listenerKey, boolean active, TaskCompletionSource taskCompletionSource) throws RemoteException;
}

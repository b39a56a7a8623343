/*
 * Holds a replaceable ListenerHolder and serves as a RemoteCall that, when run, passes the
 * holder's listener key and the caller's task to the client's zzD. Request ops give it to the
 * client, which can then read the current holder through zza and swap it through zzb. Both of
 * those methods synchronize on this object.
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerRemovalCall implements zzdr, RemoteCall {

    public ListenerHolder listenerHolder;
    
    /**
     * Selects a branch in accept. Type 1 and every other value lead to the same zzD call.
     */
    public final int type;

    public ListenerRemovalCall(ListenerHolder listenerHolder, int type) {
        this.type = type;
        this.listenerHolder = listenerHolder;
    }
    
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        int i = this.type;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        zzdz locationClient = (zzdz) obj;
        ListenerHolder.ListenerKey listenerKey;
        switch (i) {
            case 1:
                listenerKey = this.listenerHolder.getListenerKey();
                // Without a key nothing is sent and the task is not completed here.
                if (listenerKey != null) {
                    locationClient.zzD(listenerKey, taskCompletionSource);
                    return;
                }
                return;
            default:
                listenerKey = listenerHolder.getListenerKey();
                if (listenerKey != null) {
                    locationClient.zzD(listenerKey, taskCompletionSource);
                    return;
                }
                return;
        }
    }

    @Override
    public final void zzc() {
    }

    @Override
    public final synchronized ListenerHolder zza() {
        return this.listenerHolder;
    }

    @Override
    public final synchronized void zzb(ListenerHolder listenerHolder) {
        ListenerHolder listenerHolder2 = this.listenerHolder;
        // A different holder causes the old one to be cleared before replacement. Passing the same
        // holder again changes nothing.
        if (listenerHolder2 != listenerHolder) {
            listenerHolder2.clear();
            this.listenerHolder = listenerHolder;
        }
    }
}

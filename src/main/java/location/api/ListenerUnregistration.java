/*
 * Tracks one listener registration through a replaceable ListenerHolder and an active flag. Run as
 * a RemoteCall, it snapshots the key and flag, clears the holder, and hands both values to the
 * supplied ListenerRequestOp. zzc instead marks the registration inactive and calls
 * doUnregisterEventListener on the zzbi api with the key. All access to the holder and the flag is
 * synchronized on this object.
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerUnregistration implements RemoteCall, zzdr {
	
	public final zzbi api;
	
    /**
     * True until zzc runs. accept passes the value it reads at that moment to the op.
     */
    public boolean active;
    public ListenerHolder listenerHolder;
    public final ListenerRequestOp registrationOp;

    public ListenerUnregistration(zzbi api, ListenerHolder listenerHolder, ListenerRequestOp listenerRequestOp) {
    	this.api = api;
        this.active = true;
        this.listenerHolder = listenerHolder;
        this.registrationOp = listenerRequestOp;
    }

    @Override
    public final void accept(Object object, Object object2) throws RemoteException {
        zzdz client = (zzdz) object;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object2;
        ListenerHolder.ListenerKey listenerKey;
        boolean wasActive;
        // The key and flag are read and the holder cleared in one locked step, so a concurrent zzc
        // or zzb cannot interleave between them.
        synchronized (this) {
        	listenerKey = listenerHolder.getListenerKey();
            wasActive = this.active;
            this.listenerHolder.clear();
        }
        // With no key there is nothing to act on, so the task completes with false and the op is
        // never called.
        if (listenerKey == null) {
            taskCompletionSource.setResult(Boolean.valueOf(false));
        } else {
            this.registrationOp.execute(client, listenerKey, wasActive, taskCompletionSource);
        }
    }

    @Override
    public final void zzc() {
        ListenerHolder.ListenerKey listenerKey;
        synchronized (this) {
            this.active = false;
            listenerKey = this.listenerHolder.getListenerKey();
        }
        // The remote unregister is issued outside the lock, using the key read inside it.
        if (listenerKey != null) {
            this.api.doUnregisterEventListener(listenerKey, 2441);
        }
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

/*
 * Forwards cancellation of a Task's cancellation token to a remote ICancelToken, so cancelling
 * locally issues the remote cancel call.
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class CancelTokenListener implements OnTokenCanceledListener {
	
	/**
	 * Selects a branch in onCanceled. Mode 0 and every other value lead to the same cancel call.
	 */
	public final int mode;

    public final ICancelToken cancelToken;

    public CancelTokenListener(ICancelToken iCancelToken, int mode) {
    	this.mode = mode;
        this.cancelToken = iCancelToken;
    }

    @Override
    public final void onCanceled() {
    	
    	switch (this.mode) {
    	case 0: {
    		
    		// onCanceled declares no checked exception, so a RemoteException from the remote
    		// cancel is dropped silently.
    		try {
    			this.cancelToken.cancel();
            } catch (RemoteException unused) {
            }
    		return;
    		
    	}
    	default: {
    		
    		try {
    			this.cancelToken.cancel();
            } catch (RemoteException unused) {
            }
    		return;
    		
    	}
    	}
    }
}

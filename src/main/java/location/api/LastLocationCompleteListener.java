/*
 * Lets a thread wait synchronously on a Task. onComplete stores a successful result in a shared
 * AtomicReference and then counts down a shared CountDownLatch. The waiter blocks on that latch
 * before reading the reference.
 */
package location.api;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LastLocationCompleteListener implements OnCompleteListener {
	
	/**
	 * Mode 0 expects a LocationAvailability result and any other mode expects a Location. If the
	 * task yields the other type, the cast throws.
	 */
	public final int mode;
    public final CountDownLatch latch;
    public final AtomicReference resultReference;

    public LastLocationCompleteListener(AtomicReference atomicReference, CountDownLatch countDownLatch, int mode) {
        this.mode = mode;
        this.resultReference = atomicReference;
        this.latch = countDownLatch;
    }

    @Override
    public final void onComplete(Task task) {
    	
    	switch (this.mode) {
    	
    	case (0): {
    		
    		if (task.isSuccessful()) {
                this.resultReference.set((LocationAvailability) task.getResult());
            }
            // The latch is counted down on failure too, so the waiter is released whatever the
            // outcome. On failure the reference keeps its prior value.
            this.latch.countDown();
    		
    	}
    	break;
    	
    	default: {
    		
    		if (task.isSuccessful()) {
                this.resultReference.set((Location) task.getResult());
            }
            this.latch.countDown();
    		
    	}
    	break;
        }
    }
}

/*
 * Runnable whose mode picks its action. In mode 0, when the owning ScanController is not running,
 * it re-arms the controller's timeout task 10 seconds ahead on its handler and starts a thread
 * running a DelayedTask built from this runnable and 11. Any other mode clears the controller's
 * running flag.
 */
package app.ble2;

import app.tasks.DelayedTask;

public final class HandlerTaskRunnable implements Runnable {
    public final ScanController owner;
    public final int mode;

    public HandlerTaskRunnable(ScanController scanController, int handlerTask) {
        this.owner = scanController;
        this.mode = handlerTask;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                if (!this.owner.running) {
                        if ((this.owner.handler) != null && this.owner.timeoutTask != null) {
                            try {
                                // Removing the task first leaves a single pending timeout, so
                                // repeated runs push the deadline back instead of stacking
                                // callbacks.
                                this.owner.handler.removeCallbacks(this.owner.timeoutTask);
                            } catch (Exception e1) {
                            }

                            this.owner.handler.postDelayed(this.owner.timeoutTask, (long) 10000);
                        }
                    (new Thread(new DelayedTask(this, 11))).start();
                }
                break;
            default:
                this.owner.running = false;
         }
    }
}

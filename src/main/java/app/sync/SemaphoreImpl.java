/*
 * Exposes the kotlinx.coroutines SemaphoreImpl under this package, passing the permit count and
 * the already-acquired permits straight to it.
 */
package app.sync;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreImpl extends kotlinx.coroutines.sync.SemaphoreImpl implements Semaphore {
    public SemaphoreImpl(final int permits, final int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}

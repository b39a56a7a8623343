package app.ringtone.lambdas

import kotlinx.coroutines.delay

/**
 * Waits for one second.
 */
class DelayThenContinueLambda {

    /**
     * Suspends without blocking a thread, and ends early with CancellationException if the
     * coroutine is cancelled.
     */
    suspend fun execute() {
        delay(1000)
    }
}

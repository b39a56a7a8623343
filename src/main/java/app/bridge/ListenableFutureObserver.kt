package app.bridge

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

// Forwards the outcome of a completed future to a waiting continuation.
class ListenableFutureObserver(
    val futureToObserve: ListenableFuture<Any?>,
    val continuation: CancellableContinuation<Any?>
) : Runnable {

    /**
     * A cancelled future cancels the continuation instead of resuming it.
     */
    override fun run() {
        if (futureToObserve.isCancelled) {
            continuation.cancel()
        } else try {
            continuation.resume(Uninterruptibles.getUninterruptibly(futureToObserve))
        } catch (e: ExecutionException) {
            // The continuation gets the cause, not the ExecutionException wrapper.
            continuation.resumeWithException(e.cause!!)
        }
    }
}

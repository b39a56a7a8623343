/*
 * Completes a CallbackToFutureAdapter completer from the cause passed when a Deferred finishes. A
 * cancellation cause cancels the future, any other cause fails it, and null sets the Deferred's
 * value.
 */
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Deferred

class FutureCompletionCallback(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val deferred: Deferred<Any?>,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (cause is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(cause)
            }
        } else {
            // getCompleted works only once the Deferred has finished; called earlier, it throws
            // IllegalStateException.
            completer.set(deferred.getCompleted())
        }
    }
}

/*
 * Runs a suspending body in the given scope and settles a CallbackToFutureAdapter completer with
 * the outcome, which lets a coroutine result complete a future.
 */
package app.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class CompleterCoroutine(
    private val scope: CoroutineScope,
    private val continuationBody: suspend CoroutineScope.() -> Any?,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
) {
    internal suspend fun run() {
        try {
            completer.set(scope.continuationBody())
        } catch (cancellationException: CancellationException) {
            completer.setCancelled()
        } catch (throwable: Throwable) {
            completer.setException(throwable)
        }
    }
}

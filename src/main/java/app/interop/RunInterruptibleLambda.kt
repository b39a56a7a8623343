/*
 * Wraps a blocking block so that it runs interruptibly in the coroutine context of the given
 * scope.
 */
package app.interop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible

class RunInterruptibleLambda(val scope: CoroutineScope,
                                     val block: () -> Any?) {
    suspend fun invokeSuspend() = runInterruptible(scope.coroutineContext, block)
}

/*
 * Forwards both the dispatch-needed check and task submission to Dispatchers.Default, so
 * coroutines on this dispatcher run on Default's thread pool.
 */
package app.work

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ComputeDispatcher : CoroutineDispatcher() {
    @JvmField
    val defaultDispatcher = Dispatchers.Default

    override fun isDispatchNeeded(context: CoroutineContext) = defaultDispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = defaultDispatcher.dispatch(context, block)
}

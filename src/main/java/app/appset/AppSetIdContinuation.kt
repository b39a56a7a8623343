@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.appset

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Separate continuation wrapper for the coroutine machinery. */
class AppSetIdContinuation(
    @JvmField val owner: AppSetIdClient,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var client: AppSetIdClient? = null

    /**
     * Passes this continuation back into getAppSetId, so that call sees the result and flagged
     * label stored above.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getAppSetId reads the raw result object, not a boxed Result
        this.result = result.value
        // Flags the continuation as resumed for getAppSetId
        label = label or Int.MIN_VALUE
        return owner.getAppSetId(this)
    }
}

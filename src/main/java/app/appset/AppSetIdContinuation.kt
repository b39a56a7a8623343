@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.appset

import androidx.privacysandbox.ads.adservices.appsetid.AppSetIdManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Separate continuation wrapper for the coroutine machinery. */
internal class AppSetIdContinuation(
    @JvmField val owner: AppSetIdManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var client: AppSetIdManager? = null

    /**
     * Passes this continuation back into getAppSetId, so that call sees the result and flagged
     * label stored above.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getAppSetId reads the raw result object, not a boxed Result
        this.result = result.value
        // Flags the continuation as resumed for getAppSetId
        label = label or Int.MIN_VALUE
        // (source can't pass a continuation to a suspend call: the call is entered through a
        // suspend lambda with this continuation)
        val lookup: suspend () -> Any? = { owner.getAppSetId() }
        return lookup.startCoroutineUninterceptedOrReturn(this)
    }
}

/*
 * Holds the state of a suspended awaitStarted call on a Lifecycle across a suspension. The fields
 * hold the lifecycle, a holder reference, the last result and a step label, and invokeSuspend
 * stores the incoming result before re-entering awaitStarted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.lifecycle.await

import androidx.lifecycle.Lifecycle
import coil.util.awaitStarted
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class AwaitStartedContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var lifecycle: Lifecycle? = null
    var holder: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in the top bit leaves the lower label bits intact and makes label negative.
        this.label = this.label or 0x80000000.toInt()
        // Re-enters awaitStarted with a null receiver and this continuation.
        return (Lifecycle::awaitStarted as suspend Lifecycle?.() -> Unit)
            .startCoroutineUninterceptedOrReturn(null, this as Continuation<Unit>)
    }
}

/*
 * Wraps WorkerWrapper's runWorker as a two-argument suspend block for launching in a
 * CoroutineScope; invoke builds a fresh instance and drives its state machine, where label 0
 * starts the call and label 1 receives the value delivered on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import androidx.work.impl.WorkerWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Suspend block that runs the wrapped worker. */
class RunWorkerLambda(
    @JvmField val wrapper: WorkerWrapper,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each create call returns a new instance starting at label 0, so the captured wrapper is
        // reused but no progress is shared between runs.
        return RunWorkerLambda(wrapper, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as RunWorkerLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val value: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // label is set to 1 before the call so that, if runWorker suspends and later
                // resumes this continuation, the 1 branch returns the delivered value.
                value = WorkerWrapper.`_access$runWorker`(wrapper, this)
                if (value === suspended) {
                    return suspended
                }
            }
            // getOrThrow rethrows any failure the worker resumed with.
            1 -> value = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return value
    }
}

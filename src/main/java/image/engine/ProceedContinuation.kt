/*
 * On resume, invokeSuspend records the Result, marks suspendState with its sign bit and calls
 * proceed again on chain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image.engine

import coil.intercept.Interceptor
import coil.intercept.RealInterceptorChain
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended proceed call on [RealInterceptorChain].
 */
class ProceedContinuation(
    val chain: RealInterceptorChain,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var suspendState = 0

    var savedInterceptor: Interceptor? = null
    var savedChain: RealInterceptorChain? = null
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        suspendState = suspendState or Int.MIN_VALUE
        // The first argument is null; only this continuation is supplied.
        return chain.proceed(null, this as Continuation<Any?>)
    }
}

/*
 * Through its ContinuationImpl base, invokeSuspend runs on each resume, and its return value is
 * either the finished result or the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image.engine

import coil.intercept.EngineInterceptor
import coil.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Saved state of a suspended execute call on [EngineInterceptor].
 */
class ExecuteContinuation(
    val interceptor: EngineInterceptor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Within this class, only invokeSuspend changes this value, by setting its sign bit.
     */
    var suspendState = 0

    var dataRef: Ref.ObjectRef<*>? = null
    var sizeRef: Ref.ObjectRef<*>? = null
    var fetchRef: Ref.ObjectRef<*>? = null
    var decodeRef: Ref.ObjectRef<*>? = null
    var request: ImageRequest? = null
    var savedResult: Any? = null
    var result: Any? = null
    var savedOutput: Any? = null
    var savedInterceptor: EngineInterceptor? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        suspendState = suspendState or Int.MIN_VALUE
        // Only the continuation is passed; every other argument is null.
        return interceptor.execute(null, null, null, null, this as Continuation<Any?>)
    }
}

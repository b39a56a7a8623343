/*
 * Keeps the state of a suspended call to a on EngineInterceptor. When resumed through its
 * ContinuationImpl base, invokeSuspend records the Result and calls a again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image.engine

import coil.ComponentRegistry
import coil.EventListener
import coil.fetch.Fetcher
import coil.intercept.EngineInterceptor
import coil.request.ImageRequest
import coil.request.Options
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended fetcher call on [EngineInterceptor].
 */
class FetchContinuation(
    val interceptor: EngineInterceptor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var suspendState = 0

    var componentRegistry: ComponentRegistry? = null
    var options: Options? = null
    var eventListener: EventListener? = null
    var fetcher: Fetcher? = null
    var request: ImageRequest? = null
    var savedInterceptor: EngineInterceptor? = null
    var savedData: Any? = null
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE sets only the sign bit; for example, 0 becomes -2147483648 and
        // 5 becomes -2147483643.
        suspendState = suspendState or Int.MIN_VALUE
        // All arguments except the continuation are null.
        return interceptor.a(null, null, null, null, null, this as Continuation<Any?>)
    }
}

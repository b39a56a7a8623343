/*
 * On resume, the resumeWith of ContinuationImpl calls invokeSuspend, which stores the outcome,
 * flags suspendState and re-enters EngineInterceptor.decode with this object. The file-level
 * suppression lets this file reach coil members that are not otherwise visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image.engine

import coil.ComponentRegistry
import coil.EventListener
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.intercept.EngineInterceptor
import coil.request.ImageRequest
import coil.request.Options
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended decode call on [EngineInterceptor].
 */
class DecodeContinuation(
    val interceptor: EngineInterceptor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var suspendState = 0

    var savedData: Any? = null
    var componentRegistry: ComponentRegistry? = null
    var sourceResult: SourceResult? = null
    var decoder: Decoder? = null
    var options: Options? = null
    var eventListener: EventListener? = null
    var request: ImageRequest? = null
    var savedInterceptor: EngineInterceptor? = null
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the lower 31 bits; for example, 2 becomes -2147483646, and
        // repeating the operation changes nothing.
        suspendState = suspendState or Int.MIN_VALUE
        return interceptor.decode(null, null, null, null, null, null, this as Continuation<Any?>)
    }
}

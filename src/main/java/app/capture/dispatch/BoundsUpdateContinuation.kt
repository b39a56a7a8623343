@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.capture.dispatch

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.ChannelIterator

/**
 * Continuation of the content capture manager's bounds-update event loop;
 * holds the loop's state between suspensions.
 */
internal class BoundsUpdateContinuation(
    val captureManager: AndroidContentCaptureManager,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    lateinit var manager: AndroidContentCaptureManager
    lateinit var channelIterator: ChannelIterator<*>
    var lastResult: Any? = null
    var stateLabel = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result.value
        // The sign bit marks this call as a resumption. boundsUpdatesEventLoop is re-entered with
        // this continuation and continues from stateLabel using the saved manager, iterator and
        // lastResult.
        stateLabel = stateLabel or Int.MIN_VALUE
        // (a callable reference to the internal function crashes the compiler's backend: a local
        // function tail-calls it, so it gets this continuation)
        suspend fun loop() = captureManager.boundsUpdatesEventLoop()
        @Suppress("UNCHECKED_CAST")
        return (::loop as (Continuation<Any?>) -> Any?)(this)
    }
}

/*
 * Holds the state of a suspended setup call on the downloader and restarts setup when the
 * coroutine resumes. The resumed value is kept in result for setup to read, and label records
 * where setup should continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stid.coroutines

import com.elleria.app.stid.StidCardDownloader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StidCardDownloaderSetupContinuation(
    private val thisRef: StidCardDownloader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // High bit tells setup to resume with this continuation instead of creating a new one.
        this.label = label or Int.MIN_VALUE
        return thisRef::setup.startCoroutineUninterceptedOrReturn(this)
    }
}

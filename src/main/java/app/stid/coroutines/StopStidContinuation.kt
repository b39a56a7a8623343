package app.stid.coroutines

import com.elleria.app.stid.StidService

/**
 * Calls stopStid on the given `StidService`.
 */
internal class StopStidContinuation(
    private val service: StidService,
) {
    suspend fun invokeSuspend() = with(service) {
        // The result of stopStid is also the result of invokeSuspend.
        stopStid()
    }
}

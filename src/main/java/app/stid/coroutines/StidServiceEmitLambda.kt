/*
 * Signals a permission change by emitting Unit on the service's permission-change flow.
 */
package app.stid.coroutines

import com.elleria.app.stid.StidService

internal class StidServiceEmitLambda(private val service: StidService) {
    suspend operator fun invoke() {
        service.permissionChangeFlow.emit(Unit)
    }
}

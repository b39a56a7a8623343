/*
 * Watches the permission, feature-enabled and has-PIDs flows together. It hands each changed
 * triple to the kind-0 collector, which publishes the resulting permission status.
 */
package app.stid.coroutines

import com.elleria.app.stid.StidService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class StidPermissionFlowLambda(private val service: StidService) {
    suspend operator fun invoke() {
        combine(
            service.hasPermissionFlow(),
            service.featureEnabledFlow(),
            service.hasPidsFlow(),
            PermissionTripleFactory.INSTANCE
        )
            .distinctUntilChanged()
            .collect(StidFlowCollector(0, service))
    }
}

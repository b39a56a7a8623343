/*
 * Combines the feature-enabled flag with the current PID and passes each changed pair to the
 * kind-1 collector, which emits whether STID is enabled.
 */
package app.stid.coroutines

import com.elleria.app.stid.StidService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class StidPidFlowLambda(private val service: StidService) {
    suspend operator fun invoke() {
        combine(
            service.featureEnabledFlow(),
            service.stidPidsProvider.currentPidFlow,
            BooleanPairFactory.INSTANCE
        )
            .distinctUntilChanged()
            .collect(StidFlowCollector(1, service))
    }
}

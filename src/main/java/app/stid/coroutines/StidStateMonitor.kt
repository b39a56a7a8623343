package app.stid.coroutines

import com.elleria.app.stid.StidService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Combines the permission, feature-enabled and pids flows of the [StidService] with
 * [EnabledTripleFactory], applies distinctUntilChanged and collects the result
 * with a [StidFlowCollector].
 */
internal class StidStateMonitor(val service: StidService) {

    suspend operator fun invoke() {
        with(service) {
            // distinctUntilChanged drops repeated combined values, so the collector only sees a
            // value when it differs from the previous one.
            combine(
                hasPermissionFlow(),
                featureEnabledFlow(),
                hasPidsFlow(),
                EnabledTripleFactory.INSTANCE
            ).distinctUntilChanged()
                .collect(StidFlowCollector(2, service))
        }
    }
}

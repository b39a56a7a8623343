/*
 * Exposes a Unit flow as a Boolean flow. Each collection collects the upstream once and re-checks
 * the permission on every tick, so no result is cached between ticks.
 */
package com.elleria.app.stid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasPermissionFlowMapper(
    private val upstream: Flow<Unit>,
    private val service: StidService
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            collector = HasPermissionFlowCollector(
                collector = collector,
                service = service
            )
        )
    }
}

/*
 * Exposes a pid-set flow as a Boolean flow. Each collection runs the upstream once and passes
 * every set through HasPidsFlowCollector.
 */
package com.elleria.app.stid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasPidsFlowMapper(private val upstream: Flow<Set<String>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            collector = HasPidsFlowCollector(
                collector = collector
            )
        )
    }
}

/*
 * Emits a single Unit to whatever collector it is given.
 */
package app.stid.coroutines

import kotlinx.coroutines.flow.FlowCollector

internal class UnitForwardingLambda {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}

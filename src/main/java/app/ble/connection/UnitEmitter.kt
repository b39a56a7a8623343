/*
 * Sends a single Unit value into the receiving flow collector.
 */
package app.ble.connection

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Unit>.emitUnit() {
    emit(Unit)
}

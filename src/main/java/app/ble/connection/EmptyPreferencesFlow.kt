/*
 * Holds two small suspend helpers: one emits an empty Preferences value to its collector, and the
 * other calls disconnectAll on the manager.
 */
package app.ble.connection

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.elleria.app.ble.refactoring.BleConnectionManagerImpl
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Preferences>.emitEmptyPreferences() {
    emit(emptyPreferences())
}

private suspend fun disconnectAllOnCompletion(manager: BleConnectionManagerImpl) {
    manager.disconnectAll()
}

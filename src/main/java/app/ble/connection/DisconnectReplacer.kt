/*
 * Restarts the delayed disconnect timer for one address by swapping in a fresh job.
 */
package app.ble.connection

import com.elleria.app.ble.refactoring.BleConnectionManagerImpl
import kotlinx.coroutines.launch

private suspend fun disconnectReplacer(manager: BleConnectionManagerImpl, address: String) {
    // Cancelling first stops the older timer from firing.
    manager.connectionJobs[address]?.cancel()
    manager.connectionJobs[address] = manager.scope.launch {
        scheduledDisconnect(manager, address)
    }
}

/*
 * Builds a fresh snapshot of device state for metrics on every get() call. It queries
 * connectivity, power status and user device state at that moment and flattens them into nine
 * named entries.
 */
package com.elleria.utils.uiutils

import androidx.core.util.Supplier
import com.elleria.app.userdevicestate.UserDeviceStateProvider
import com.elleria.power.PowerStatusService
import com.cynonex.connectivity.ConnectivityService

class MetricsSupplier(private val connectivity: ConnectivityService,
                      private val power: PowerStatusService,
                      private val userDeviceStateProvider: UserDeviceStateProvider) : Supplier<Map<String, Any>> {

    override fun get(): Map<String, Any> {
        // Destructuring is positional through componentN, so these names follow the order of the
        // returned type's components. Reordering that type would silently swap which key gets
        // which value.
        val (powerSaverEnabled, screenOn, idleModeEnabled, batteryOptimizationIgnored) = power.get()

        val (dndEnabled, silentModeEnabled, notificationEnabled, readPhoneStatePermissionEnabled) = userDeviceStateProvider.get()

        return mapOf(
                "network_reachable" to connectivity.isConnected(),
                "power_save_mode_enabled" to powerSaverEnabled,
                "screen_on" to screenOn,
                "idle_mode_enabled" to idleModeEnabled,
                "is_battery_optimization_ignored" to batteryOptimizationIgnored,
                "is_dnd_enabled" to dndEnabled,
                "is_silent_mode_enabled" to silentModeEnabled,
                "is_notification_enabled" to notificationEnabled,
                "read_phone_state_permission_granted" to readPhoneStatePermissionEnabled)
    }
}

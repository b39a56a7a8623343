package com.elleria.power

/**
 * Snapshot of the device's power state, in the order that MetricsSupplier destructures it.
 */
data class PowerState(
    val powerSaverEnabled: Boolean,
    val screenOn: Boolean,
    val idleModeEnabled: Boolean,
    val batteryOptimizationIgnored: Boolean
)

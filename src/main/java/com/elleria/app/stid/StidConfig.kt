package com.elleria.app.stid

/**
 * Immutable STid settings: disabled by default, with an optional pid.
 */
data class StidConfig(
    val isEnabled: Boolean = false,
    val stidPid: String? = null,
)

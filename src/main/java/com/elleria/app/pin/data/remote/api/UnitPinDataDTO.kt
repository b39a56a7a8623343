package com.elleria.app.pin.data.remote.api

/**
 * Holds the pins of a single getValdaVo page.
 */
data class UnitPinDataDTO(
    val user_pins: List<PinDTO>,
)

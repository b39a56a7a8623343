package com.elleria.app.pin.data.remote.api

/**
 * Body of getValdaVo; the pins sit under data.user_pins.
 */
data class LockPinResponseDTO(
    val data: UnitPinDataDTO,
    val metadata: LockPinMetadataDTO
)

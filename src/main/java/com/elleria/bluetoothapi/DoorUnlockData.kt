package com.elleria.bluetoothapi

/**
 * Используется для предоставления контекста при запросе разблокировки
 */
data class DoorUnlockData(
    val doorId: Long,
    val sessionId: Long
)

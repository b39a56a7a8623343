/*
 * Wraps a single ConnectionsDTO payload under one property named data.
 */
package com.elleria.app.lanvelia.data.remote.model

data class LocksConnectionResponseDTO(val data: ConnectionsDTO)

/*
 * Wraps a FloorDataDTO under a single data field as a response envelope.
 */
package com.elleria.app.api

data class FloorsResponseDTO(val data: FloorDataDTO)

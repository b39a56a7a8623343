/*
 * Wraps a single DrateTorDataDTO payload under one property named data.
 */
package com.elleria.app.lanvelia.data.remote.model

data class DrateTorResponseDTO(val data: DrateTorDataDTO)

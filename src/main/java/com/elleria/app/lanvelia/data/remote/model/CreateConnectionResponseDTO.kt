/*
 * Nests one CreateConnectionDataDTO under a single data property.
 */
package com.elleria.app.lanvelia.data.remote.model

data class CreateConnectionResponseDTO(val data: CreateConnectionDataDTO)

/*
 * Email-code response that pairs its message data with status metadata.
 */
package com.elleria.app.login.api

data class EmailResponseDTO(
    val data: EmailDataDTO,
    val metadata: EmailMetadataDTO
)

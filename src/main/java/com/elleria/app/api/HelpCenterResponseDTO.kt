/*
 * Pairs the data and metadata blocks that postHelpCenterMessage returns.
 */
package com.elleria.app.api

import com.elleria.http.DataDTO
import com.elleria.http.MetadataDTO

data class HelpCenterResponseDTO(
    val data: DataDTO,
    val metadata: MetadataDTO,
)

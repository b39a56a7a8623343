/*
 * Pairs the access point list with its paging metadata.
 */
package com.elleria.app.api

data class DoorsResponseDTO(
        val data: DataDTO,
        val doorResponseMetadata: DoorResponseMetadataDTO
) {

}

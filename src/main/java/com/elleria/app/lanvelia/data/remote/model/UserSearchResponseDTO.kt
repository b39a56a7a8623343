/*
 * Pairs the user search list with its SmartLockMetaDataDTO metadata.
 */
package com.elleria.app.lanvelia.data.remote.model

data class UserSearchResponseDTO(
    val data: UserSearchListDTO,
    val metadata: SmartLockMetaDataDTO
)

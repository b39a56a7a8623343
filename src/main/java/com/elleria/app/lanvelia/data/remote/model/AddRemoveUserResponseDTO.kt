/*
 * Response of addRemoveUser, carrying the shared DataDTO under a data key.
 */
package com.elleria.app.lanvelia.data.remote.model

import com.elleria.http.DataDTO

data class AddRemoveUserResponseDTO(
    val data: DataDTO
)

/*
 * Carries a connection id as a string, a redirect URI and a type.
 */
package com.elleria.app.lanvelia.data.remote.model

data class CreateConnectionDataDTO(
    val connection_id_str: String,
    val redirect_uri: String,
    val type: String
)

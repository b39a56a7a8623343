/*
 * Immutable value holding a connection's id, type and url strings.
 */
package com.elleria.app.lanvelia.data.model

data class CreateConnectionModel(
        val connectionId: String,
        val type: String,
        val url: String
)

/*
 * Groups many ConnectionItemDTO entries under a single connections list property.
 */
package com.elleria.app.lanvelia.data.remote.model

data class ConnectionsDTO(
    val connections: List<ConnectionItemDTO>
)

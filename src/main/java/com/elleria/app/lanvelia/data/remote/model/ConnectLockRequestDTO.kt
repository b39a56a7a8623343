/*
 * Body for connectLock, listing the string lock IDs to link.
 */
package com.elleria.app.lanvelia.data.remote.model

data class ConnectLockRequestDTO(
    val lock_ids : List<String>
)

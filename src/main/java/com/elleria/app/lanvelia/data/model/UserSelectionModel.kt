package com.elleria.app.lanvelia.data.model

/**
 * A plain class, so equality is by reference, even within DrateTorModel.users.
 */
class UserSelectionModel(
    val name: String,
    val description: String,
    val id: Long
)

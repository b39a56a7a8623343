/*
 * Body for addRemoveUser naming a unit, its users and the action string.
 */
package com.elleria.app.lanvelia.data.remote.model

data class AddRemoveUserRequestDTO(
    val unit_id : Long,
    val user_ids_list : List<Long>,
    val action : String
)

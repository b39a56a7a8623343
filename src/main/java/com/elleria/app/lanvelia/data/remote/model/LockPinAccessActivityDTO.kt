/*
 * Records one lock access entry: user name, access type, status and updated_at, all kept as
 * Strings.
 */
package com.elleria.app.lanvelia.data.remote.model

data class LockPinAccessActivityDTO(
    val user_name: String,
    val access_type :String,
    val updated_at :String,
    val status :String
)

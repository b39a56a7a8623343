package com.elleria.app.api

/**
 * Names the call being answered or unlocked from: its room sid, room name and door.
 */
data class AnswerVideoCallRequestDTO(
    val room_sid: String,
    val room_name: String,
    val access_point_id: String
)

package com.elleria.app.lorrevia.data.remote.api

/**
 * Ids are sent as decimal strings; an empty pin asks for a generated one.
 */
data class PinManagementReqDTO(
    val user_id: String,
    val pin: String,
    val company_id: String
)

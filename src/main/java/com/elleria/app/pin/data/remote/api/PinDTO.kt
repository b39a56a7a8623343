/*
 * One pin entry of a getValdaVo page, nested under user_pins; only the pin name, description and
 * visitor name are nullable, each defaulting to null.
 */
package com.elleria.app.pin.data.remote.api

data class PinDTO(
        val id: Long,
        val company_id: Long,
        val pin_id: Long,
        val pin_creator_email: String,
        val pin_creator_name: String,
        val lock_id: Long,
        val status: String,
        val pin_int: Int,
        val pin_name: String? = null,
        val pin_description: String? = null,
        val user_type: String,
        val updated_at: String,
        val pin_visitor_name: String? = null
)

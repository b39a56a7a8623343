/*
 * Carries one lock PIN record with its creator, status, update time and optional naming fields.
 */
package com.elleria.persistence

data class LockPinModel(
    val id: Long,
    val lockId: Long,
    val companyId: Long,
    val pin: Int,
    val status: String,
    val nameOfCreator: String,
    val emailOfCreator: String,
    val pinId: Long,
    val pinName: String? = null,
    val pinDescription: String? = null,
    val userType: String,
    val updatedAt: Long,
    val pinVisitorName: String? = null,
    var isAdmin: Boolean = false
)

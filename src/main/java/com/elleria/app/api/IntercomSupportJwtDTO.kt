/*
 * Holds a single intercom_user_hash string.
 */
package com.elleria.app.api

data class IntercomSupportJwtDTO(
    val intercom_user_hash: String
)

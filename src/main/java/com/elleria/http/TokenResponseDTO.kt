/*
 * Holds the token response fields as plain values. expires_in is kept as a String, and name is the
 * only field that may be null.
 */
package com.elleria.http

data class TokenResponseDTO(val access_token: String,
                            val token_type: String,
                            val expires_in: String,
                            val refresh_token: String,
                            val workspace_id: Long,
                            val workspace_name: String,
                            val name: String?,
                            val common_user_id: String)

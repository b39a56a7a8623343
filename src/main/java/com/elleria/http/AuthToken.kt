/*
 * Holds an access and refresh token pair; hasTokens requires both to be non-empty.
 */
package com.elleria.http

data class AuthToken(
    val accessToken: String,
    val refreshToken: String
) {

    fun getBearerToken(): String = "Bearer $accessToken"

    fun hasTokens(): Boolean = accessToken.isNotEmpty() && refreshToken.isNotEmpty()
}

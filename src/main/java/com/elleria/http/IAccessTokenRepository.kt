/*
 * Contract for the current auth token, a relay that signals clearing, and tokens stored per
 * workspace ID.
 */
package com.elleria.http

import com.jakewharton.rxrelay2.PublishRelay

interface IAccessTokenRepository {
    val token: AuthToken
    val tokenCleared: PublishRelay<Unit>

    fun setToken(token: AuthToken, workspaceId: Long? = null)
    fun removeToken()

    fun saveAccessToken(authToken: AuthToken, workspaceId: Long)
    fun getAccessToken(workspaceId: Long): AuthToken?
}

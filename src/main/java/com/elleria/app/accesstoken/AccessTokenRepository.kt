/*
 * Stores an access and refresh token pair in per-workspace shared preferences, reached in two
 * ways. Calls that take a workspace id open that workspace's storage fresh each time. The token
 * property, removeToken and setToken use one shared preferences field instead. That field follows
 * the current workspace stream from IPrefs, and setToken can also rebind it. Removing a token
 * emits on a relay so observers can react.
 */
package com.elleria.app.accesstoken

import android.content.Context
import android.content.SharedPreferences
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.preference.SharedPreferenceFactory
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.http.AuthToken
import com.elleria.http.IAccessTokenRepository

class AccessTokenRepository(internal val context: Context, iPrefs: IPrefs) : IAccessTokenRepository
{
    // Emits Unit after each removeToken call. A PublishRelay delivers only to current subscribers
    // and never errors or completes.
    private val tokenClearedRelay: PublishRelay<Unit> = PublishRelay.create<Unit>()

    // Stays null until the workspace stream emits a present id or setToken receives an id. While
    // it is null, token gives empty strings, and removeToken and setToken write nothing.
    internal var preferences: SharedPreferences? = null

    // Storage stays unset until a workspace is selected.
    init
    {
        // Keep the token storage bound to the currently selected workspace
        iPrefs.observeCurrentWorkspace
            .filter { workspaceId -> workspaceId.isPresent() }
            .doOnNext { workspaceId -> preferences = SharedPreferenceFactory.createWorkspace(context, workspaceId.get()) }
            .subscribe()
    }

    override fun getAccessToken(workspaceId: Long): AuthToken?
    {
        val preferences = SharedPreferenceFactory.createWorkspace(context, workspaceId)
        val accessToken = preferences.getString(ACCESS_TOKEN_KEY, "") ?: ""
        val refreshToken = preferences.getString(REFRESH_TOKEN_KEY, "") ?: ""
        // If either part is empty, including keys never written, the result is null rather than a
        // partial token.
        return if (accessToken.isNotEmpty() && refreshToken.isNotEmpty())
        {
            AuthToken(accessToken, refreshToken)
        } else
        {
            null
        }
    }

    override val token: AuthToken
        get()
        {
            // Unlike getAccessToken, this never returns null: with no bound storage or missing
            // keys it gives an AuthToken of two empty strings.
            val accessToken = preferences?.getString(ACCESS_TOKEN_KEY, "") ?: ""
            val refreshToken = preferences?.getString(REFRESH_TOKEN_KEY, "") ?: ""
            return AuthToken(accessToken, refreshToken)
        }

    override val tokenCleared: PublishRelay<Unit>
        get() = tokenClearedRelay

    override fun removeToken()
    {
        preferences?.edit()
            ?.remove(ACCESS_TOKEN_KEY)
            ?.remove(REFRESH_TOKEN_KEY)
            ?.apply()
        // Fires even when no storage is bound and nothing was removed.
        tokenCleared.accept(Unit)
    }

    override fun saveAccessToken(authToken: AuthToken, workspaceId: Long)
    {
        val preferences = SharedPreferenceFactory.createWorkspace(context, workspaceId)
        preferences.edit()
            .putString(ACCESS_TOKEN_KEY, authToken.accessToken)
            .putString(REFRESH_TOKEN_KEY, authToken.refreshToken)
            .commit()
    }

    override fun setToken(token: AuthToken, workspaceId: Long?)
    {
        // A non-null id also rebinds the shared storage, so later token and removeToken calls use
        // that workspace until the stream emits another.
        if (workspaceId != null)
        {
            preferences = SharedPreferenceFactory.createWorkspace(context, workspaceId)
        }
        preferences?.edit()
            ?.putString(ACCESS_TOKEN_KEY, token.accessToken)
            ?.putString(REFRESH_TOKEN_KEY, token.refreshToken)
            ?.apply()
    }

    companion object
    {
        private const val ACCESS_TOKEN_KEY = "ACCESS_TOKEN_KEY"
        private const val REFRESH_TOKEN_KEY = "REFRESH_TOKEN_KEY"
    }
}

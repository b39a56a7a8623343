/*
 * Bridges OkHttp's 401 handling to RefreshAuthenticator, which alone decides whether to retry.
 */
package com.elleria.http

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp's side of the token refresh: a 401 of the default client goes to RefreshAuthenticator,
 * which answers with the request to retry or null to give up.
 */
class OkHttpAuthenticator(
    private val refreshAuthenticator: RefreshAuthenticator
) : Authenticator {

    /**
     * route is ignored. A null result makes OkHttp hand the 401 response back to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? =
        refreshAuthenticator.authenticate(response)
}

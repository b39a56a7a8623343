/*
 * Adds the stored bearer token to outgoing requests. It reads the repository on every call, so a
 * refreshed token applies from the next request on.
 */
package com.elleria.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the current workspace's bearer token on every request of the default client; while there
 * is no access token (signed out) requests go out without one.
 */
class HeaderInterceptor(
    private val accessTokenRepository: IAccessTokenRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = accessTokenRepository.token
        if (token.accessToken.isEmpty()) {
            return chain.proceed(request)
        }
        // header() replaces any Authorization header the request already carries rather than
        // adding a second one.
        return chain.proceed(
            request.newBuilder()
                .header(AUTHORIZATION, token.getBearerToken())
                .build()
        )
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }
}

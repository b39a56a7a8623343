/*
 * Builds the retry request for a response that failed authentication, or returns null to give up.
 * authenticate stops when no tokens are stored or the chain is too long. Otherwise, under a lock
 * on this instance, it either reuses a token refreshed meanwhile or calls refreshRequest, which
 * blocks on the refresh grant and stores the new pair.
 */
package com.elleria.http

import dagger.Lazy
import okhttp3.Request
import okhttp3.Response
import retrofit2.HttpException

class RefreshAuthenticator(
    private val repository: IAccessTokenRepository,
    private val oauthApi: Lazy<IOAuthApi>
) {

    fun authenticate(response: Response): Request? {
        if (repository.token.hasTokens()) {
            // Counts this response plus each earlier one in the priorResponse chain. A first
            // failure gives 1 and a failed retry gives 2, so a third one in a row returns null.
            var countPriorResponse = 1
            var localPriorResponse: Response? = response.priorResponse
            while (localPriorResponse != null) {
                countPriorResponse++
                localPriorResponse = localPriorResponse.priorResponse
            }
            if (countPriorResponse < 3) {
                // This lock and the @Synchronized refreshRequest share the same monitor, which is
                // reentrant, so concurrent failures refresh one at a time.
                return synchronized(this) {
                    // If a request went out with "Bearer A" and the repository now holds B, it is
                    // resent with "Bearer B" and no refresh; a missing header falls through to a
                    // refresh.
                    val requestHeader: String? = response.request.header(AUTHORIZATION)
                    // Another request already refreshed the token: retry with the current one
                    if (requestHeader != null && requestHeader != "$BEARER ${repository.token.accessToken}") {
                        return@synchronized response.request.newBuilder()
                            .removeHeader(AUTHORIZATION)
                            .addHeader(AUTHORIZATION, "$BEARER ${repository.token.accessToken}")
                            .build()
                    }
                    return@synchronized refreshRequest(response.request)
                }
            }
        }
        return null
    }

    @Synchronized
    fun refreshRequest(request: Request): Request? {
        val refreshToken: String = repository.token.refreshToken
        try {
            // Blocks this OkHttp thread until the token call finishes. HTTP and network failures
            // are caught here and give up the retry.
            val tokenDTO = oauthApi.get().getAccessToken(
                REFRESH_TOKEN,
                refreshToken
            ).blockingGet()
            // The pair is saved without a workspace ID, so the parameter's null default applies.
            repository.setToken(
                AuthToken(
                    tokenDTO.access_token,
                    tokenDTO.refresh_token
                )
            )
        } catch (e: HttpException) {
            return null
        } catch (e: RuntimeException) {
            return null
        }
        // The header is read back from the repository after setToken, so it carries the token just
        // stored.
        return request.newBuilder()
            .removeHeader(AUTHORIZATION)
            .addHeader(AUTHORIZATION, "$BEARER ${repository.token.accessToken}")
            .build()
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val BEARER = "Bearer"
        private const val REFRESH_TOKEN = "refresh_token"
    }
}

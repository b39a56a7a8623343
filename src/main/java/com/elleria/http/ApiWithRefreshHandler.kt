/*
 * Runs an api call and, on HTTP 401, refreshes the workspace's token once and runs the call again.
 * Both execute and executeSingle move the call onto IO threads, so the blocking refreshAccessToken
 * runs there; it trades the stored refresh token for a new pair and saves it. The retry can only
 * differ from the first call if the lambda reads the token on each call.
 */
package com.elleria.http

import dagger.Lazy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Runs api calls that may need an access token refresh before being retried.
 */
class ApiWithRefreshHandler @Inject constructor(
    private val accessTokenRepository: IAccessTokenRepository,
    private val oauthApi: Lazy<IOAuthApi>
) {

    fun refreshAccessToken(workspaceId: Long) {
        val accessToken = accessTokenRepository.getAccessToken(workspaceId)?.refreshToken
        // Blocks the current thread until the token call finishes, and a missing stored refresh
        // token is sent as an empty string.
        val tokenResponse = oauthApi.get().getAccessToken("refresh_token", accessToken ?: "").blockingGet()
        if (tokenResponse != null) {
            accessTokenRepository.saveAccessToken(
                AuthToken(
                    tokenResponse.access_token,
                    tokenResponse.refresh_token
                ), workspaceId)
        }
    }

    suspend fun <T> execute(workspaceId: Long, api: suspend () -> T): Result<T> =
        withContext(Dispatchers.IO) {
            runCatching {
                try {
                    api()
                } catch (e: HttpException) {
                    // Only a 401 retries, and only once; a second failure or a failed refresh ends
                    // in Result.failure, while other codes such as 500 are rethrown as they are.
                    if (e.code() == 401) {
                        refreshAccessToken(workspaceId)
                        api()
                    } else {
                        throw e
                    }
                }
            }
        }

    fun <T> executeSingle(workspaceId: Long, api: () -> T): Single<T> =
        Single.fromCallable {
            try {
                api()
            } catch (e: HttpException) {
                if (e.code() == 401) {
                    refreshAccessToken(workspaceId)
                    api()
                } else {
                    throw e
                }
            }
        }.subscribeOn(Schedulers.io())
}

/*
 * Registers an FCM token with the backend for the current workspace on the IO dispatcher.
 * registerIfNeed reads the first current workspace and runs the registration call through the
 * refresh handler for that workspace id, discarding the response body. It then converts the Kotlin
 * Result into the app's Result type, logging completion or failure to logcat and analytics.
 */
package com.elleria.app.fcm

import android.content.Context
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import app.fcm.intercom.RegisterFcmTokenCall
import com.elleria.app.api.IRegisterFcmApi
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRegisterFcmTokenService
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.http.ApiWithRefreshHandler
import com.elleria.http.IAccessTokenRepository
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class RegisterFcmTokenService(
    internal val context: Context,
    internal val api: IRegisterFcmApi,
    private val profileService: IProfileService,
    private val apiWithRefreshHandler: ApiWithRefreshHandler,
    private val multiWorkspacesService: IMultiWorkspaceService,
    internal val accessTokenRepository: IAccessTokenRepository
) : IRegisterFcmTokenService {
    internal val TAG = "RegisterFcmTokenService"

    /**
     * failed is null when the throwable has no message; it is passed on unchanged.
     */
    private fun logFailure(failed: String?) {
        SentryLogcatAdapter.e(TAG, "registerIfNeed: failed=$failed")
        AnalyticsTracker.trackErrorAction(AnalyticsConstant.fcm, "register_token", failed)
    }

    private fun logError(e: Throwable) {
        logFailure(e.message)
    }

    private fun logCompleted() {
        SentryLogcatAdapter.e(TAG, "registerIfNeed: completed")
        AnalyticsTracker.trackAction(AnalyticsConstant.fcm, "register_token")
    }

    // Registers the token within the current workspace, refreshing its access token when needed
    private suspend fun registerFcmToken(token: String, isChimeSupported: Boolean): kotlin.Result<Unit> {
        // firstOrNull takes only the first emission, so a later workspace switch is not seen here;
        // an empty flow or a null first value leads to the failure branch.
        val workspace = multiWorkspacesService.currentWorkspaceFlow().firstOrNull()
        return if (workspace != null) {
            apiWithRefreshHandler.execute(workspace.id) {
                RegisterFcmTokenCall(this, workspace, isChimeSupported, token)()
            }.map { }
        } else {
            kotlin.Result.failure(Exception("Refresh token failed for all workspace"))
        }
    }

    override suspend fun registerIfNeed(token: String, isChimeSupported: Boolean): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // Success always maps to true and false is never returned; errors are rewrapped in a
            // new Exception that carries only the original message.
            registerFcmToken(token, isChimeSupported).fold(
                onSuccess = {
                    logCompleted()
                    Result.Success(true)
                },
                onFailure = {
                    logError(it)
                    Result.Error(Exception(it.message))
                }
            )
        }
}

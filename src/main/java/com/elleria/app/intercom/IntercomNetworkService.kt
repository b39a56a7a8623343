/*
 * Wraps the intercom HTTP API in RxJava Singles subscribed on the IO scheduler: starting a call,
 * remote unlock, checking call status and answering. Each request goes through
 * ApiWithRefreshHandler for its workspace with a bearer token from the token repository, and
 * failures become user-facing messages plus analytics events. activeCallId, set when answering and
 * cleared if answering fails, lets isCallActive treat the call being answered as live without a
 * network round trip. startVideoCall and unlock report failure inside a Result, while answer
 * signals it as a Single error.
 */
package com.elleria.app.intercom

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.IntercomApi
import com.elleria.app.api.StartVideoCallRequestDTO
import com.elleria.app.http.parseExceptionType
import com.elleria.app.intercom.vonage.VONAGE
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.http.ApiWithRefreshHandler
import com.elleria.http.IAccessTokenRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference

class IntercomNetworkService(private val api: IntercomApi,
                                      private val apiWithRefreshHandler: ApiWithRefreshHandler,
                                      private val accessTokenRepository: IAccessTokenRepository,
                                      private val remoteConfigHelper: IRemoteConfigHelper) {

    /**
     * Id of the call this device is answering; null until answer runs.
     */
    internal val activeCallId = AtomicReference<String>()

    /**
     * Falls back to an empty string when no token is stored for the workspace.
     */
    private fun bearerTokenFor(workspaceId: Long): String =
        accessTokenRepository.getAccessToken(workspaceId)?.getBearerToken() ?: ""

    fun startVideoCall(workspaceId: Long, accessPointId: String, accessPointName: String): Single<Result<IntercomData>> {
        val analyticsProps = mapOf(
            "door_id" to accessPointId,
            "workspace_id" to workspaceId
        )
        // Takes the current Chime flag once and sends it in the start request; if the config
        // stream completes without a value, firstOrError fails and the error branch handles it.
        return remoteConfigHelper.observeAmazonChimeEnabled()
            .firstOrError()
            .flatMap { isAmazonChimeEnabled ->
                apiWithRefreshHandler.executeSingle(workspaceId) {
                    // The API Single is resolved synchronously here with blockingGet.
                    api.postStartVideoCall(accessPointId, bearerTokenFor(workspaceId), StartVideoCallRequestDTO(isAmazonChimeEnabled)).blockingGet()
                }
            }.map {
                // Site fields and photo are left empty and no Twilio fallbacks are passed, so room
                // sid and name come from the response.
                Result.success(
                    it.parseIntercomData(
                        accessPointId = accessPointId,
                        workspaceId = workspaceId,
                        fallbackTwilioRoomSid = null,
                        fallbackTwilioRoomName = null,
                        siteId = "",
                        siteName = "",
                        accessPointName = accessPointName,
                        visitorPhotoUrl = "",
                    )
                )
            }.onErrorReturn {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "start_video_call_error",
                    analyticsProps + ("error_message" to (it.message ?: "Unknown"))
                )
                // Analytics gets the raw exception message, while the caller gets the parsed
                // display message.
                Result.failure(Exception(it.parseExceptionType().displayMessage()))
            }.subscribeOn(Schedulers.io())
    }

    fun unlock(data: IntercomData): Single<Result<Unit>> {
        val analyticsProps = mapOf(
            "call_id" to data.id,
            "provider_type" to data.type,
            "door_id" to data.accessPointId,
            "site_id" to data.siteId)

        return apiWithRefreshHandler.executeSingle(data.workspaceId) {
            api.postIntercomRemoteUnlock(data.toDto(), bearerTokenFor(data.workspaceId)).blockingGet()
        }.map {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.intercom,
                "unlock_call_success",
                analyticsProps,
            )
            Result.success(Unit)
        }.onErrorReturn {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.intercom,
                "unlock_call_error",
                analyticsProps + ("error_message" to (it.message ?: "Unknown error")),
            )
            // The user sees the backend's reason, as the split-off IntercomCallErrorMapper shows.
            Result.failure(Exception(it.parseExceptionType().displayMessage()))
        }.subscribeOn(Schedulers.io())
    }

    fun isCallActive(data: IntercomData): Single<Boolean> {
        // The call being answered on this device counts as active without asking the server.
        if (activeCallId.get() == data.id) return Single.just(true)
        // If the status request fails, Vonage calls are assumed active and all other providers are
        // not.
        return apiWithRefreshHandler.executeSingle(data.workspaceId) { api.getCallStatus(data.id, bearerTokenFor(data.workspaceId)).blockingGet() }
            .map {
                // Active only when unanswered and the status is exactly "active"; for example,
                // is_answered false with status "ended" gives false.
                !it.data.is_answered && it.data.status == "active"
            }
            .onErrorReturn { data.type == VONAGE }
    }

    fun answer(deviceType: String, data: IntercomData): Single<IntercomData> {
        // Set before the request so isCallActive reports true while answering is in flight.
        activeCallId.set(data.id)
        val analyticsProps = mapOf(
            "call_id" to data.id,
            "provider_type" to data.type,
            "door_id" to data.accessPointId,
            "site_id" to data.siteId,
            "device_type" to deviceType)

        return apiWithRefreshHandler.executeSingle(data.workspaceId) {
            api.postAnswerVideoCall(deviceType, data.toDto(), bearerTokenFor(data.workspaceId)).blockingGet()
        }.map {
            // Rebuilds the call from the answer response while keeping the original call's ids and
            // metadata; see toData.
            it.toData(data)
        }.doOnSuccess {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.intercom,
                "answer_call_success",
                analyticsProps,
            )
        }.onErrorResumeNext { error: Throwable ->
            AnalyticsTracker.trackAction(
                AnalyticsConstant.intercom,
                "answer_call_error",
                analyticsProps + ("error_message" to (error.message ?: "Unknown error")),
            )
            // Clears the marker so later status checks go back to the server.
            activeCallId.set(null)
            // The user sees the backend's reason (e.g. who took the call), as CallbackDispatcher 13 shows.
            Single.error(IllegalStateException(error.parseExceptionType().displayMessage()))
        }.subscribeOn(Schedulers.io())
    }
}

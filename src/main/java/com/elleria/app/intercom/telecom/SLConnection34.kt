/*
 * Routes a call's audio through the Telecom call endpoint API and mirrors the platform's endpoint
 * state into two flows. setAudioType picks one of four endpoints built for this connection and
 * asks the platform to switch to it; failures are reported to analytics through a shared receiver.
 * The platform reports back through onCallEndpointChanged, which updates currFlow, and
 * onAvailableCallEndpointsChanged, which updates allFlow. Both callbacks translate endpoints with
 * toAudioType, and the init block seeds currFlow with the endpoint current at construction.
 */
package com.elleria.app.intercom.telecom

import android.annotation.SuppressLint
import android.content.Context
import android.os.OutcomeReceiver
import android.os.ParcelUuid
import android.telecom.CallEndpoint
import android.telecom.CallEndpointException
import ai.InlineExecutor
import app.appset.AudioEndpointFactory
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.http.parseExceptionType
import com.elleria.app.intercom.IntercomNotifier
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.model.IntercomData
import io.sentry.android.core.SentryLogcatAdapter
import java.util.UUID

/**
 * Connection changes the audio route via "call endpoints".
 */
@SuppressLint("NewApi")
internal class SLConnection34(
    context: Context,
    notificationTitle: String,
    notificationBody: String,
    data: IntercomData,
    notifier: IntercomNotifier,
    prefs: IPrefs,
    autoAnswer: Boolean,
) : SLConnection(context, notificationTitle, notificationBody, data, notifier, prefs, autoAnswer) {

    /**
     * Each endpoint gets a fresh random UUID when the connection is built, so every connection
     * holds its own four instances. In this class they serve only as targets for
     * requestCallEndpointChange.
     */
    private val speakerEndpoint = run {
        AudioEndpointFactory.noOp()
        AudioEndpointFactory.createSpeakerEndpoint(ParcelUuid(UUID.randomUUID()))
    }
    private val earpieceEndpoint = run {
        AudioEndpointFactory.noOp()
        AudioEndpointFactory.createEarpieceEndpoint(ParcelUuid(UUID.randomUUID()))
    }
    private val bluetoothEndpoint = run {
        AudioEndpointFactory.noOp()
        AudioEndpointFactory.createBluetoothEndpoint(ParcelUuid(UUID.randomUUID()))
    }
    private val wiredHeadsetEndpoint = run {
        AudioEndpointFactory.noOp()
        AudioEndpointFactory.createWiredHeadsetEndpoint(ParcelUuid(UUID.randomUUID()))
    }

    /**
     * Executor passed to requestCallEndpointChange, on which outcomeReceiver's callbacks are
     * delivered.
     */
    private val executor = InlineExecutor(0)

    /**
     * One receiver is shared by every endpoint change request. Success is ignored, and only
     * failures are recorded, as an intercom error action with the parsed exception type.
     */
    private val outcomeReceiver = object : OutcomeReceiver<Void?, CallEndpointException> {

        override fun onResult(result: Void?) {}

        override fun onError(error: CallEndpointException) {
            AnalyticsTracker.trackErrorAction(AnalyticsConstant.intercom, "changing_call_endpoint_failed", error.parseExceptionType().analyticMessage())
        }
    }

    /**
     * If currentCallEndpoint is null here, toAudioType yields null and that null is what currFlow
     * receives.
     */
    init {
        SentryLogcatAdapter.e(TAG, "sdk34: telecom: init: call_id=${getData().id}, currentCallEndpoint=$currentCallEndpoint")
        currFlow.tryEmit(currentCallEndpoint.toAudioType())
    }

    override fun onAvailableCallEndpointsChanged(availableEndpoints: MutableList<CallEndpoint>) {
        SentryLogcatAdapter.e(TAG, "telecom: onAvailableCallEndpointsChanged: call_id=${getData().id}, availableEndpoints=$availableEndpoints")
        // Endpoints that toAudioType cannot map are dropped. For example, [speaker, earpiece,
        // streaming] becomes [SPEAKER, EARPIECE].
        allFlow.tryEmit(availableEndpoints.map { it.toAudioType() }.filterNotNull())
    }

    override fun onCallEndpointChanged(callEndpoint: CallEndpoint) {
        SentryLogcatAdapter.e(TAG, "telecom: onCallEndpointChanged: call_id=${getData().id}, callEndpoint=$callEndpoint")
        currFlow.tryEmit(callEndpoint.toAudioType())
    }

    override fun setAudioType(audioType: SLAudioType) {
        // Any SLAudioType without its own branch falls back to the speaker endpoint.
        val newEndpoint = when (audioType) {
            SLAudioType.SPEAKER -> speakerEndpoint
            SLAudioType.EARPIECE -> earpieceEndpoint
            SLAudioType.BLUETOOTH -> bluetoothEndpoint
            SLAudioType.WIRED_HEADSET -> wiredHeadsetEndpoint
            else -> speakerEndpoint
        }
        requestCallEndpointChange(newEndpoint, executor, outcomeReceiver)
    }

    companion object {

        const val NONE = 0

        /**
         * A null endpoint or an unlisted type such as CallEndpoint.TYPE_STREAMING maps to null.
         * For example, TYPE_BLUETOOTH maps to BLUETOOTH.
         */
        private fun CallEndpoint?.toAudioType(): SLAudioType? {
            return when (this?.endpointType) {
                CallEndpoint.TYPE_SPEAKER -> SLAudioType.SPEAKER
                CallEndpoint.TYPE_EARPIECE -> SLAudioType.EARPIECE
                CallEndpoint.TYPE_BLUETOOTH -> SLAudioType.BLUETOOTH
                CallEndpoint.TYPE_WIRED_HEADSET -> SLAudioType.WIRED_HEADSET
                else -> null
            }
        }
    }
}

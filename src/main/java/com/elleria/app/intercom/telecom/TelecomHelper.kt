/*
 * Connects intercom calls to Android Telecom. createIncomingCall waits for the app's phone account
 * and passes the call to TelecomManager in extras. Every later action finds the call's
 * SLConnection in SLConnectionsHolder by id. The helper also keeps the remote-config switches the
 * call screens read: some are set directly, others are stored through AppActionFunction.
 */
package com.elleria.app.intercom.telecom

import android.content.Context
import android.os.Bundle
import android.telecom.TelecomManager
import app.callbacks5.AppActionFunction
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.App
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.DaggerIntercomComponent
import com.elleria.app.intercom.IntercomConstants
import com.elleria.app.intercom.IntercomUtils.putPayload
import com.elleria.appcomponent.interfaces.model.IntercomData
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Hands intercom calls to Android Telecom as self-managed calls of the app's phone account, and
 * reaches a call's SLConnection by its id. There is one helper per process; App holds it and
 * getInstance returns it.
 */
class TelecomHelper(private val context: Context, private val app: App = context as App) {

    /**
     * This is injected in init, so it is set before createIncomingCall can run.
     */
    @Inject
    lateinit var phoneAccountRegistration: SLPhoneAccountRegistration

    /**
     * If the service is unavailable, the cast throws while the helper is being built.
     */
    private val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    /** Remote-config switches of the call screens; the last value set wins. */
    var isPinCheckEnabled = false
        private set
    var isUnitLocksEnabled = false
        private set
    var isCheckCallIsActiveEnabled = false
        private set
    var isLiveViewEnabled = false
        private set

    init {
        // The component is built from app.appDependencies, so unless app is passed in explicitly,
        // the context must be the App; otherwise the default cast throws.
        DaggerIntercomComponent.builder()
            .withContext(context)
            .withAppDependencies(app.appDependencies)
            .build()
            .inject(this)
    }

    /** Stores the intercom switch; the ringing calls read it from prefs. */
    fun setEnabledIntercom(enabled: Boolean) {
        // Code 0 here and code 2 in setEnabledRingingTimeout select which setting
        // AppActionFunction handles.
        AppActionFunction(app, 0).invoke(enabled)
    }

    /** Stores how long a call may ring before it ends as missed. */
    fun setEnabledRingingTimeout(ringingTimeoutSeconds: Long) {
        AppActionFunction(app, 2).invoke(ringingTimeoutSeconds)
    }

    fun setEnabledPinCheck(enabled: Boolean) {
        isPinCheckEnabled = enabled
    }

    fun setEnableUnitLocks(enabled: Boolean) {
        isUnitLocksEnabled = enabled
    }

    fun setCheckCallIsActiveEnabled(enabled: Boolean) {
        isCheckCallIsActiveEnabled = enabled
    }

    fun setEnableLiveView(enabled: Boolean) {
        isLiveViewEnabled = enabled
    }

    /**
     * Asks Telecom for an incoming call; SLConnectionService then builds its SLConnection from
     * these extras. Waits until the phone account is registered; without one no call is placed.
     */
    suspend fun createIncomingCall(callerName: String, callerNumber: String, data: IntercomData, autoAnswer: Boolean = false) {
        // A null account stops here with only an analytics event, so Telecom never learns of the
        // call.
        val account = phoneAccountRegistration.get()
        if (account == null) {
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "telecom_helper_no_phone_account", mapOf("call_id" to data.id))
            return
        }
        val extras = Bundle().apply {
            putBoolean(IntercomConstants.AUTO_ANSWER, autoAnswer)
            putString(IntercomConstants.NOTIFICATION_TITLE, callerName)
            putString(IntercomConstants.NOTIFICATION_BODY, callerNumber)
            putPayload(data)
        }
        try {
            telecomManager.addNewIncomingCall(account.accountHandle, extras)
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "telecom_helper_add_incoming_call", mapOf("call_id" to data.id))
        } catch (e: SecurityException) {
            Firebase.crashlytics.recordException(e)
            SentryLogcatAdapter.e(TAG, "telecom: addNewIncomingCall failed: $e")
        }
    }

    fun answerCall(callId: String) {
        // When no connection has the id, this action and the other per-call actions below do
        // nothing.
        SLConnectionsHolder.find(callId)?.onAnswer()
    }

    fun declineCall(callId: String) {
        SLConnectionsHolder.find(callId)?.onReject()
    }

    /** The door side ended the call before it was answered here. */
    fun cancelCall(callId: String) {
        SLConnectionsHolder.find(callId)?.onDisconnect()
    }

    fun setAudioType(callId: String, type: SLAudioType) {
        SLConnectionsHolder.find(callId)?.setAudioType(type)
    }

    /** Empty when no call has this id. */
    fun audioTypeFlow(callId: String): Flow<SLAudioType> =
        SLConnectionsHolder.find(callId)?.currentAudioType ?: emptyFlow()

    /**
     * As with audioTypeFlow, an unknown id gives a flow that completes at once, so a collector
     * never sees a list.
     */
    fun availableAudioTypesFlow(callId: String): Flow<List<SLAudioType>> =
        SLConnectionsHolder.find(callId)?.availableAudioTypes ?: emptyFlow()

    /** Ends every call that is still open. */
    fun release() {
        SLConnectionsHolder.all().forEach { it.onDisconnect() }
    }

    companion object {
        private const val TAG = "IntercomTelecomHelper"

        /**
         * Goes through applicationContext, so any context of the process works, as long as the
         * application is App.
         */
        fun getInstance(context: Context): TelecomHelper = (context.applicationContext as App).telecomHelper.value
    }
}

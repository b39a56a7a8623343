/*
 * Turns intercom push events into notifications: incoming requests, missed calls, new calls and
 * started calls each post one, and cancelCall tears a call down. Every handler except
 * onIncomingCall first checks prefs.isIntercomEnabled and returns early after recording analytics
 * when it is off. currentCallId, set by onNewCall and onStartCall, gates cancelCall so a cancel
 * for any other call is ignored. Cancels also arrive from notification action buttons through the
 * listener started in init. Notification work runs on a main-thread scope with a SupervisorJob, so
 * one failing launch does not cancel the others.
 */
package com.elleria.app.intercom

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.IntercomConstants.TAG
import com.elleria.appcomponent.interfaces.IIntercomManager
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.model.InactiveCallData
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.persistence.AppUsageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class IntercomManager (val context: Context,
                                private val prefs: IPrefs,
                                internal val notifier: IntercomNotifier,
                                internal val networkService: IntercomNetworkService,
                                internal val appUsageRepository: AppUsageRepository
): IIntercomManager {

    internal val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Id of the latest new or started call; while it is null every cancel is ignored.
     */
    private var currentCallId: String? = null

    /**
     * Although lazy, it is created at construction because init touches it.
     */
    private val actionButtonListener by lazy {
        NotificationActionButtonClickedListenerImpl(context, networkService)
    }

    /**
     * Looked up from the context on each access rather than cached.
     */
    internal val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Button taps report a call id that passes through the same enabled and current-call
        // checks as any other cancel.
        actionButtonListener.start { callId ->
            cancelCall(callId)
        }
    }

    override fun onIncomingCall(title: String, body: String, data: IntercomData) {
        AnalyticsTracker.trackAction(AnalyticsConstant.fcm, "incoming_call_request_notification",
            data.toAnalyticParams())
        val notification = notifier.createCallRequestNotification(title, body, data)
        // Fixed id, so a newer call request replaces the previous notification instead of
        // stacking.
        notificationManager.notify(1002, notification)

        Log.d(TAG, "Intercom call request notification with data: ${data}")
    }

    override fun onMissedCall(title: String, body: String, data: InactiveCallData) {
        if (!prefs.isIntercomEnabled) {
            Log.e(TAG, "intercom is not enabled")
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "missed_call(disabled)",
                data.toAnalyticParams())
            return
        }
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "missed_call",
            data.toAnalyticParams())

        scope.launch {
            // Id comes from the call id's hash, so repeats of one call replace each other while
            // different calls normally get separate notifications.
            notificationManager.notify(data.id.hashCode(), notifier.createMissedCallNotification(title, body, data))
        }
    }

    override fun onNewCall(title: String, body: String, data: IntercomData) {
        if (!prefs.isIntercomEnabled) {
            Log.e(TAG, "intercom is not enabled")
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "new_call(disabled)",
                data.toAnalyticParams())
            return
        }
        currentCallId = data.id
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "new_call",
            data.toAnalyticParams())
        scope.launch {
            notifier.showIncomingCall(title, body, data)
        }
    }

    override fun onStartCall(data: IntercomData) {
        if (!prefs.isIntercomEnabled) {
            Log.e(TAG, "intercom is not enabled")
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "start_call(disabled)",
                mapOf("call_id" to data.id,))
            return
        }
        currentCallId = data.id
        scope.launch {
            notifier.showOngoingCall(data)
        }
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "start_call",
            mapOf("call_id" to data.id,))
    }

    override fun cancelCall(callId: String) {
        if (!prefs.isIntercomEnabled) {
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "cancel_call(disabled)",
                mapOf("call_id" to callId))
            return
        }
        // Example: with currentCallId "A", a cancel for "B" only records ignore_cancel_call with
        // both ids.
        if (currentCallId != callId) {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.intercom,
                "ignore_cancel_call",
                mapOf("call_id" to callId,
                    "current_call_id" to currentCallId.orEmpty())
            )
            return
        }
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "cancel_call",
            mapOf("call_id" to callId))
        scope.launch {
            notifier.cancelCallNotification(callId)
        }
        // Stops the video service, then broadcasts CLOSE_ACTION with the call id; setting the
        // package limits delivery to receivers in this app.
        context.stopService(Intent(context, IntercomVideoService::class.java))
        val intent = Intent(IntercomConstants.CLOSE_ACTION).apply {
            `package` = context.packageName
            putExtra("call_id", callId)
        }
        context.sendBroadcast(intent)
    }
}

/**
 * Analytics parameters shared by the call handlers.
 */
internal fun IntercomData.toAnalyticParams() = mapOf(
    "call_id" to id,
    "provider_type" to type,
    "door_id" to accessPointId,
    "site_id" to siteId
)

internal fun InactiveCallData.toAnalyticParams() = mapOf(
    "call_id" to id,
    "door_id" to accessPointId
)

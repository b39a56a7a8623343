/*
 * Answers Telecom's requests to create calls and turns incoming ones into SLConnection objects
 * built from the request extras. onCreate injects notifier and prefs through the Dagger component
 * before any request is handled, because the incoming path passes both to SLConnection.create.
 * Each successfully created connection is added to SLConnectionsHolder. Incoming creation errors
 * and platform-reported failures go to Crashlytics, analytics and the log, while outgoing requests
 * get no connection. Lifecycle callbacks record analytics actions, each tagged with a ref from
 * ptrAddress().
 */
package com.elleria.app.intercom.telecom

import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.getBooleanOrThrow
import android.os.getStringOrThrow
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import android.widget.Toast
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.App
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.DaggerIntercomComponent
import com.elleria.app.intercom.IntercomNotifier
import com.elleria.app.intercom.IntercomUtils.toModel
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.utils.ptrAddress
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject

@TargetApi(Build.VERSION_CODES.Q)
internal class SLConnectionService : ConnectionService() {

    @Inject
    lateinit var notifier: IntercomNotifier

    @Inject
    lateinit var prefs: IPrefs

    override fun onCreate() {
        super.onCreate()
        // The cast throws ClassCastException if the application object is not App. Injection has
        // to finish here, because the lateinit fields throw if they are read before being set.
        DaggerIntercomComponent.builder()
            .withContext(this)
            .withAppDependencies((applicationContext as App).appDependencies)
            .build()
            .inject(this)
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "telecom_service_on_create", mapOf("ref" to ptrAddress()))
        SentryLogcatAdapter.e(TAG_SERVICE, "telecom: onCreate: ref=${ptrAddress()}")
    }

    override fun onCreateIncomingConnection(connectionManagerPhoneAccount: PhoneAccountHandle, request: ConnectionRequest): Connection? {
        return try {
            // The three extras are read first, then the model is built from the same bundle. An
            // exception from any of these reads, from toModel or from create lands in the catch
            // below.
            val autoAnswer = request.extras.getBooleanOrThrow("auto_answer")
            SentryLogcatAdapter.e(TAG, "telecom: onCreateIncomingConnection: ref=${ptrAddress()}, autoAnswer=$autoAnswer")
            val notificationTitle = request.extras.getStringOrThrow("notification_title")
            val notificationBody = request.extras.getStringOrThrow("notification_body")
            val data = request.extras.toModel()
            AnalyticsTracker.trackAction(
                AnalyticsConstant.intercom, "telecom_service_on_create_incoming_connection", mapOf(
                    "call_id" to data.id,
                    "provider_type" to data.type,
                    "door_id" to data.accessPointId,
                    "site_id" to data.siteId,
                    "workspace_id" to data.workspaceId.toString(),
                    "auto_answer" to autoAnswer,
                    "ref" to ptrAddress()
                )
            )
            SentryLogcatAdapter.e(TAG, "telecom: onCreateIncomingConnection: call_id=${data.id}, autoAnswer=$autoAnswer")
            // A connection is registered in SLConnectionsHolder only after create returns, so
            // later code can look it up by call id.
            SLConnection
                .create(applicationContext, notificationTitle, notificationBody, data, notifier, prefs, autoAnswer)
                .also { SLConnectionsHolder.add(it) }
        } catch (e: Exception) {
            // On any failure, the exception goes to Crashlytics, analytics and the log. Then null
            // is handed back to Telecom instead of a connection.
            Firebase.crashlytics.recordException(e)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.intercom, "telecom_service_on_create_incoming_connection_error", e.message, mapOf("ref" to ptrAddress())
            )
            SentryLogcatAdapter.e(TAG, "telecom: onCreateIncomingConnection: error: $e")
            null
        }
    }

    /**
     * Telecom calls this when the incoming call cannot go ahead; besides recording it, the user
     * sees a short toast.
     */
    override fun onCreateIncomingConnectionFailed(connectionManagerPhoneAccount: PhoneAccountHandle, request: ConnectionRequest) {
        Firebase.crashlytics.recordException(Exception("Telecom: Create incoming call failed"))
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "telecom_service_on_create_incoming_connection_failed", mapOf("ref" to ptrAddress()))
        Toast.makeText(this, "Incoming call failed", Toast.LENGTH_SHORT).show()
        SentryLogcatAdapter.e(TAG, "telecom: onCreateIncomingConnectionFailed: ref=${ptrAddress()}")
    }

    /**
     * Outgoing calls are not handled: the request is only tracked and logged, and null is
     * returned.
     */
    override fun onCreateOutgoingConnection(connectionManagerPhoneAccount: PhoneAccountHandle, request: ConnectionRequest): Connection? {
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "telecom_service_on_create_outgoing_connection_not_supported_yet", mapOf("ref" to ptrAddress()))
        SentryLogcatAdapter.e(TAG, "telecom: onCreateOutgoingConnection")
        return null
    }

    override fun onCreateOutgoingConnectionFailed(connectionManagerPhoneAccount: PhoneAccountHandle, request: ConnectionRequest) {
        Firebase.crashlytics.recordException(Exception("Telecom: Create outgoing call failed"))
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "telecom_service_on_create_outgoing_connection_failed", mapOf("ref" to ptrAddress()))
        Toast.makeText(this, "Outgoing call failed", Toast.LENGTH_SHORT).show()
        SentryLogcatAdapter.e(TAG, "telecom: onCreateOutgoingConnectionFailed")
    }

    /**
     * super.onDestroy runs first, and the teardown is then tracked with this instance's ref.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "telecom_service_on_destroy", mapOf("ref" to ptrAddress()))
        SentryLogcatAdapter.e(TAG, "telecom: onDestroy: ref=${ptrAddress()}")
    }

    /**
     * Tracks the unbind and keeps the default result from ConnectionService.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "telecom_service_on_unbind", mapOf("ref" to ptrAddress()))
        return super.onUnbind(intent)
    }

    companion object {

        /**
         * This private TAG shadows the package-level TAG with identical text, so the service's
         * connection logs share SLConnection34's tag. TAG_SERVICE is used only by onCreate.
         */
        private const val TAG = "IntercomTelecomConn"
        private const val TAG_SERVICE = "DMS"
    }
}

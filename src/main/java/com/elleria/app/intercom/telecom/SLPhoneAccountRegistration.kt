/*
 * Finds or registers a self-managed Telecom phone account for SLConnectionService, once a
 * READ_PHONE_STATE grant shows up on the shared flow. get first suspends until that flow yields a
 * true value, then searches the app's self-managed accounts for one whose component is
 * SLConnectionService. It returns a match, or else builds, registers and returns a new account.
 * Each step is reported to analytics and to Sentry's logcat adapter, and any exception during
 * lookup or registration turns into a null result.
 */
package com.elleria.app.intercom.telecom

import android.content.ComponentName
import android.content.Context
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.utils.ptrAddress

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class SLPhoneAccountRegistration(
    private val context: Context,
    private val onReadPhoneStatePermissionChanged: MutableSharedFlow<Boolean>,
) {

    /**
     * Resolved once at construction, so a null service makes this non-null cast throw in the
     * constructor rather than inside get's try block.
     */
    private val telecomManager =
        context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    // Suspends until the flow reports that READ_PHONE_STATE has been granted.
    private suspend fun waitReadPhoneStatePermissionGranted() {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.intercom,
            "telecom_service_wait_read_phone_state_permission_granted",
            mapOf("ref" to this.ptrAddress()),
        )
        SentryLogcatAdapter.e(
            TAG,
            "telecom: waitReadPhoneStatePermissionGranted",
        )

        // first stops collecting after the first true value, skipping any false ones before it; if
        // no true value ever arrives, this suspends until the caller is cancelled.
        ReadPhoneStateFilteredFlow(
            onReadPhoneStatePermissionChanged
        ).first()

        AnalyticsTracker.trackAction(
            AnalyticsConstant.intercom,
            "telecom_service_wait_read_phone_state_permission_granted_granted",
            mapOf("ref" to this.ptrAddress()),
        )
        SentryLogcatAdapter.e(
            TAG,
            "telecom: waitReadPhoneStatePermissionGranted: granted",
        )
    }

    suspend fun get(): PhoneAccount? {
        // The wait sits outside the try, so cancellation while waiting propagates to the caller
        // instead of being caught and turned into null.
        waitReadPhoneStatePermissionGranted()

        val context = context
        val manager = telecomManager
        return try {
            val componentName = ComponentName(context, SLConnectionService::class.java)
            // Matching uses only the component name, so an account with any handle id that points
            // at SLConnectionService counts as already registered.
            val existingAccountHandle = manager.selfManagedPhoneAccounts.firstOrNull {
                it.componentName == componentName
            }
            if (existingAccountHandle != null) {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "telecom_service_init_phone_account_already_registered",
                    mapOf("ref" to this.ptrAddress()),
                )
                SentryLogcatAdapter.e(TAG, "telecom: phone account is already registered")
                // getPhoneAccount can return null for the handle, and get passes that null
                // straight through.
                manager.getPhoneAccount(existingAccountHandle)
            } else {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "telecom_service_init_phone_account_registering",
                    mapOf("ref" to this.ptrAddress()),
                )
                // Uses the same component name as the lookup above, with "Elleria" as both the
                // handle id and the label, so a later call finds this account instead of
                // registering again.
                PhoneAccount.builder(
                    PhoneAccountHandle(
                        ComponentName(
                            context,
                            SLConnectionService::class.java
                        ),
                        "Elleria"
                    ),
                    "Elleria"
                ).setCapabilities(
                    PhoneAccount.CAPABILITY_SELF_MANAGED
                ).build().also {
                    // Runs inside also, so the built account is still returned; if registration
                    // throws, the catch below returns null.
                    manager.registerPhoneAccount(it)
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.intercom,
                        "telecom_service_init_phone_account_registered",
                        mapOf("ref" to this.ptrAddress()),
                    )
                    SentryLogcatAdapter.e(TAG, "telecom: phone account has been registered")
                }
            }
        } catch (e: Exception) {
            // Any Exception from the lookup or registration is recorded in Crashlytics, analytics
            // and logcat, with the object's pointer address as ref, before null is returned.
            Firebase.crashlytics.recordException(e)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.intercom,
                "telecom_service_init_phone_account_error",
                e.message,
                mapOf("ref" to this.ptrAddress()),
            )
            SentryLogcatAdapter.e(TAG, "telecom: error getting phone account: $e")
            null
        }
    }

    private companion object {
        private const val TAG = "IntercomTelecomAccReg"
    }
}

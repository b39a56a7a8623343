/*
 * Serves three library callbacks from one object. A BLE write failure is logged and reported to
 * analytics, a finished review-info request launches the review flow, and a scope's transaction is
 * compared with a Sentry listener's active one. Only accept branches on kind. The other two
 * overrides cast target straight to the owner they expect, so an instance must be handed only to
 * the callback its kind names.
 */
package io.sentry.android.core.internal.gestures

import android.bluetooth.BluetoothDevice
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.NordicBleManager
import com.elleria.app.ble.refactoring.failCallbackReasonToString
import com.elleria.app.inappreview.InAppReviewService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.android.navigation.SentryNavigationListener
import no.nordicsemi.android.ble.callback.FailCallback

/**
 * Callback holder whose kind selects the owner's callback: 9 is NordicBleManager.send's write
 * failure (target = the manager, captured = the data sent, as text); 25 starts the review flow
 * (target = the InAppReviewService, captured = the session id); 0 and 2 are Sentry's own (target =
 * its gesture or navigation listener, captured = the scope).
 */
class MultiRoleCallback(
    private val kind: Int,
    private val target: Any,
    private val captured: Any?
) : FailCallback, OnCompleteListener<ReviewInfo>, Scope.IWithTransaction {

    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        // Both the log line and the event put captured into string templates, so a null payload
        // shows as "null".
        val manager = target as NordicBleManager
        BleLogger.log("device(${manager.address}) sending failed=$status, data=$captured")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_data_sending_failed",
            mapOf(
                "address" to manager.address,
                "data" to "$captured",
                "reason_code" to status,
                "reason_message" to failCallbackReasonToString(status)
            )
        )
    }

    /** Kind 25: the review flow starts once its request has succeeded. */
    override fun onComplete(request: Task<ReviewInfo>) {
        val service = target as InAppReviewService
        // A failed request launches nothing, and result is read only after the success check
        // because a failed Task gives no result.
        if (request.isSuccessful) {
            service.reviewManager.launchReviewFlow(service.activity, request.result)
        }
    }

    /**
     * Kinds 0 and 2: the scope's transaction is cleared only while it is still the listener's
     * active one.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun accept(transaction: ITransaction?) {
        val scope = captured as IScope
        // Kind 0 reads the gesture listener, and every other kind, not just 2, reads the
        // navigation listener.
        val active = when (kind) {
            0 -> (target as SentryGestureListener).activeTransaction
            else -> (target as SentryNavigationListener).activeTransaction
        }
        // Equality also holds for two nulls, so a scope without a transaction is cleared while the
        // listener has none.
        if (transaction == active) {
            scope.clearTransaction()
        }
    }
}

/*
 * Reports the outcome of a remote unit unlock for one door to analytics, tagged with the door id
 * and the seconds elapsed since the start time. The kind fixed at construction decides how invoke
 * casts its argument: kind 0 expects an Unlock and every other kind a Throwable, and a mismatch
 * throws ClassCastException.
 */
package app.callbacks5

import com.common.SLException
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.UnitLockService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.Door

/**
 * Kind 0 tracks the result of a remote unit unlock; any other kind reports a failed
 * remote unlock and maps it to a failed [Unlock].
 */
class RemoteUnlockCallback(
    private val door: Door,
    service: UnitLockService,
    private val startTimeMillis: Long,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val unlock = p1 as Unlock
                // Only SUCCESS and FAILED are logged; any other status passes through with no
                // analytics event.
                if (unlock.status == Unlock.Status.SUCCESS) {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.api, AnalyticsConstant.A_REMOTE_UNIT_UNLOCK, mapOf(
                            "door_id" to door.id,
                            "duration_seconds" to UnitLockService.elapsedSecondsSince(startTimeMillis)
                        )
                    )
                } else if (unlock.status == Unlock.Status.FAILED) {
                    AnalyticsTracker.trackErrorAction(
                        AnalyticsConstant.api, AnalyticsConstant.A_REMOTE_UNIT_UNLOCK, unlock.errMsg, mapOf(
                            "door_id" to door.id,
                            "duration_seconds" to UnitLockService.elapsedSecondsSince(startTimeMillis)
                        )
                    )
                }
                // The success path returns Unit, so the Unlock itself is not passed on to the
                // caller.
                Unit
            }

            else -> {
                val e = p1 as Throwable
                // The error is wrapped together with the door id before it is recorded, so the
                // crash report names the door that failed.
                Firebase.crashlytics.recordException(
                    SLException(
                        "Failed on remote unit unlock, door_id=${door.id}",
                        e
                    )
                )
                // e.message can be null for exceptions built without a message.
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.api,
                    AnalyticsConstant.A_REMOTE_UNIT_UNLOCK,
                    e.message,
                    mapOf(
                        "door_id" to door.id,
                        "duration_seconds" to UnitLockService.elapsedSecondsSince(startTimeMillis)
                    )
                )
                // The error path turns the exception into a FAILED Unlock for the same door with
                // fixed user-facing text, so callers receive a result instead of the error.
                Unlock(
                    door.id,
                    Unlock.Status.FAILED,
                    "Something went wrong. Please contact with Northgate Support."
                )
            }
        }
    }
}

/*
 * Decides on each poll whether a repeated door fetch should stop. The retry count and last-update
 * time sit in shared Ref holders, so the caller and this supplier see the same values across
 * calls. Each call increments the count before it checks anything.
 */
package app.callbacks5

import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.persistence.Door
import io.reactivex.functions.BooleanSupplier
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.jvm.internal.Ref

// Stops the door update polling after 10 attempts or once newer live data has arrived.
class DoorUpdateRetry(
    private val retryCount: Ref.IntRef,
    private val door: Door,
    private val doorUpdates: PublishRelay<Door>,
    private val lastUpdate: Ref.LongRef,
    private val initialTimestamp: Long,
) : BooleanSupplier {
    override fun getAsBoolean(): Boolean {
        retryCount.element += 1
        val count = retryCount.element.toLong()
        when {
            // The limit is checked first, so it wins when both conditions hold, and only this
            // branch pushes the door into doorUpdates. Starting from 0, calls one to nine return
            // false unless lastUpdate has moved past initialTimestamp, and the tenth call returns
            // true.
            count >= 10 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.doorDetails,
                    "fetch_by_id_reached_max_retry_number",
                    mapOf(
                        AnalyticsConstant.RETRY_COUNT to retryCount.element,
                        "ID" to door.id
                    )
                )
                SentryLogcatAdapter.e("Door", "scheduleDoorUpdate: skip, reached max repeat count")
                doorUpdates.accept(door)
                return true
            }
            lastUpdate.element > initialTimestamp -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.doorDetails,
                    "fetch_by_id_got_new_live_data",
                    mapOf(
                        AnalyticsConstant.RETRY_COUNT to retryCount.element,
                        "ID" to door.id
                    )
                )
                SentryLogcatAdapter.e("Door", "scheduleDoorUpdate: skip, live view image is been updated")
                return true
            }
            else -> return false
        }
    }
}

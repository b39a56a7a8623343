/*
 * Judges whether usage is high enough for a review prompt. A local callable task, given this
 * object, the session id and the settings, runs first. Only if it passes is the server asked how
 * many granted face-only registrations fall within the measuring window, and that count is
 * compared with the threshold. The work runs on the io scheduler, and each verdict is logged with
 * the session id.
 */
package com.elleria.app.inappreview

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.InAppReviewSettings
import com.elleria.persistence.AppUsageRepository
import app.bridge.ReviewEligibilityTask
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Date

class Measurement(
    @JvmField internal val repository: AppUsageRepository,
    internal val api: InAppReviewApi
) {

    /**
     * Checks whether the in-app review may be shown: the local conditions are evaluated first,
     * then the number of face-only registrations since a given date is requested from the server.
     */
    fun isAcceptable(
        sessionID: String,
        settings: InAppReviewSettings
    ): Single<Boolean> {
        return Single.fromCallable(
            ReviewEligibilityTask(
                this,
                sessionID,
                settings
            )
        )
            .flatMap { acceptable ->
                if (acceptable as Boolean) {
                    // Example: with maxDaysToMeasure 30 and dordaVelUnlocks 3, a total_count of 5
                    // since the day 30 days back gives true, and 2 gives false.
                    api.getFaceOnlyRegistrationsSince(
                        gt_created_date = dateDaysAgo(settings.activeUsage.maxDaysToMeasure)
                            .formatToServer()
                    ).map { record: FaceRegistrationsRecordsResponseDTO ->
                        record.metadata.total_count >= settings.activeUsage.dordaVelUnlocks
                    }
                } else {
                    Single.just(false)
                }
            }
            .doOnSuccess { acceptable: Boolean ->
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.inAppReview,
                    AnalyticsConstant.A_MEASUREMENT_ACCEPTABLE,
                    mapOf("data" to acceptable.toString(), AnalyticsConstant.SESSION_ID to sessionID)
                )
            }
            .subscribeOn(Schedulers.io())
    }


    companion object {
        @JvmStatic
        fun dateDaysAgo(days: Int): Date {
            // Uses the default time zone and keeps the current time of day; a negative days value
            // moves the date forward.
            val date = Calendar.getInstance()
            date.add(Calendar.DAY_OF_YEAR, -days)
            return date.time
        }
    }
}

// The server takes dates as yyyy-MM-dd.
private fun Date.formatToServer(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)

/*
 * Watches status for every DownloadFailed value, waits a configured interval and then calls
 * start() again. It suspends for as long as the status flow keeps being collected.
 */
package com.elleria.app.stid

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

suspend fun StidCardDownloader.retryWhenFailedAction() {
    status.filterIsInstance<DownloadStatus.DownloadFailed>()
        .onEach {
            // Only the first value from the config flow is used. An empty config flow falls back
            // to 60000 ms, which is one minute.
            val delayMs = config.stidDownloadRetryIntervalMs().firstOrNull() ?: 60000L
            AnalyticsTracker.trackAction(
                AnalyticsConstant.stid,
                "retry_download_after_failing",
                mapOf("delay_ms" to delayMs)
            )
            SentryLogcatAdapter.e(TAG, "retryDownloadAfterFailing: delayMs=$delayMs")
            // The wait happens inside onEach, so start() runs only after the full delay has
            // passed.
            delay(delayMs)
        }
        .collect {
            start()
        }
}

/*
 * Turns each DownloadStatus value into an analytics event, a log line and a StidCardsStatus sent
 * on the service's cardsStatusFlow. Downloading maps to DOWNLOADING, and DownloadFailed maps to
 * DOWNLOAD_FAILED with its code and message tracked. Downloaded reads the client's card list for
 * tracking, starts the foreground service when needed and the scanner, and then emits READY. None
 * produces no output at all.
 */
package com.elleria.app.stid

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.StidCardsStatus
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector

class DownloadStatusCollector(private val service: StidService) : FlowCollector<DownloadStatus> {
    override suspend fun emit(value: DownloadStatus) {
        SentryLogcatAdapter.e(TAG, "setup: downloadStatus=$value")
        when (value) {
            // None sends nothing, so cardsStatusFlow gets no update for it.
            DownloadStatus.None -> {}
            DownloadStatus.Downloading -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.stid,
                    "card_download_started",
                )
                SentryLogcatAdapter.e(TAG, "setup: downloading cards")
                service.cardsStatusFlow.emit(StidCardsStatus.DOWNLOADING)
            }

            is DownloadStatus.DownloadFailed -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.stid,
                    "card_download_failed",
                    value.msg,
                    mapOf(
                        AnalyticsConstant.STATUS_CODE to value.code,
                        "data" to value.msg,
                    ),
                )
                SentryLogcatAdapter.e(TAG, "setup: downloadFailed: code=${value.code}, msg=${value.msg}")
                service.cardsStatusFlow.emit(StidCardsStatus.DOWNLOAD_FAILED)
            }
            is DownloadStatus.Downloaded -> {
                // The card list is read once for analytics, and the log line below reads it again.
                val vcardList = service.lazyClient.vcardList
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.stid,
                    "card_download_success",
                    mapOf(
                        "data" to value.msg,
                        "count" to vcardList.size,
                        "cards" to vcardList.joinToString { it.dataBytesOnly },
                    ),
                )
                SentryLogcatAdapter.e(TAG, "setup: downloadedSuccessful: code=${value.code}, msg=${value.msg}, vCards==${service.lazyClient.vcardList.map { it.dataBytesOnly }}")
                // The service and scanner start before READY is emitted, so anything reacting to
                // READY finds the scanner already started.
                service.lazyClient.startForegroundServiceIfNeed()
                service.scanner.start()
                service.cardsStatusFlow.emit(StidCardsStatus.READY)
            }
        }
    }
}

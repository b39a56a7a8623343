/*
 * Asks the backend for the card's UUID and server name, then passes both to the SDK client to
 * start the card download. If the fetch throws, the error is mapped to text, logged, tracked and
 * published as DownloadFailed, and the SDK is not called.
 */
package com.elleria.app.stid

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import io.sentry.android.core.SentryLogcatAdapter

suspend fun StidCardDownloader.downloadCardsAction() {
    val vcardInfo = try {
        SentryLogcatAdapter.e(TAG, "downloadCards: API fetch start")
        api.getVCardData().data
    } catch (e: Exception) {
        val error = errorMapper.mapError(e)
        SentryLogcatAdapter.e(TAG, "downloadCards: API fetch failed: $error")
        AnalyticsTracker.trackErrorAction(
            AnalyticsConstant.stid,
            "get_stid_vcard_info_fail",
            error,
        )
        // -100 marks a failed backend call rather than an SDK status
        updateStatus(DownloadStatus.DownloadFailed(-100, error))
        return
    }

    AnalyticsTracker.trackAction(
        AnalyticsConstant.stid,
        "start_download_card",
    )
    SentryLogcatAdapter.e(TAG, "downloadCards: SDK fetch start")
    // The download outcome is not returned here; it reaches the app through the status values that
    // DownloadStatusCollector handles.
    client.downloadVcard(vcardInfo.UUID, vcardInfo.ServerName, 0)
}

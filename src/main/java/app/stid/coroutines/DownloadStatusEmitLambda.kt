/*
 * Pushes the fixed download status into the downloader's status flow each time it is invoked.
 */
package app.stid.coroutines

import com.elleria.app.stid.DownloadStatus
import com.elleria.app.stid.StidCardDownloader

internal class DownloadStatusEmitLambda(
    private val downloader: StidCardDownloader,
    private val status: DownloadStatus
) {
    suspend operator fun invoke() {
        downloader.statusFlow.emit(status)
    }
}

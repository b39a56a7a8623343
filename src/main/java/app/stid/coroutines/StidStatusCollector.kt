package app.stid.coroutines

import com.elleria.app.stid.DownloadStatusCollector
import com.elleria.app.stid.StidService

/**
 * The function waits for cardDownloader.status and process
 * the flow in the [DownloadStatusCollector]
 */
internal class StidStatusCollector(val service: StidService) {

    suspend operator fun invoke(){
        // Suspends for as long as the status flow emits and returns only when it completes.
        service.cardDownloader.status.collect(DownloadStatusCollector(service))
    }
}

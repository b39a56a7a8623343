package app.stid.coroutines

import com.elleria.app.stid.StidService

/**
 * Sets up the cardDownloader of the specified StidService.
 */
internal class StidSetupRunner(val service: StidService) {

    suspend operator fun invoke() {
        // Suspends the caller until the card downloader setup returns.
        service.cardDownloader.setup()
    }
}

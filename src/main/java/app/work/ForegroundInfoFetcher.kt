package app.work

import androidx.work.CoroutineWorker

/**
 * Fetches the [androidx.work.ForegroundInfo] of the given worker.
 *
 * @param worker The [CoroutineWorker] using this fetcher.
 */
class ForegroundInfoFetcher(
    private val worker: CoroutineWorker,
) {
    /**
     * Suspends until the worker provides its foreground info.
     */
    internal suspend fun fetch() = worker.getForegroundInfo()
}

package app.intercom.tasks

import com.elleria.app.intercom.IntercomVideoService

/** Fetches the call quality from the service. */
class CallQualityFetcher(private val service: IntercomVideoService) {
    /**
     * The return type is inferred from getCallQuality, so a change there changes it here.
     */
    suspend fun fetch() = service.getCallQuality()
}

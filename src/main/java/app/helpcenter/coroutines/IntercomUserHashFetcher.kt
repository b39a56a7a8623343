/*
 * Returns only the intercom_user_hash field from the support-JWT endpoint; any request failure
 * propagates to the caller.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenterService

class IntercomUserHashFetcher(
    private val service: HelpCenterService,
) {

    suspend fun fetch(): String {
        return service.api.getIntercomSupportJwt().intercom_user_hash
    }
}

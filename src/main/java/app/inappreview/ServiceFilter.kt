/*
 * Runs one InAppReviewService step chosen by kind: 0 checks network availability, 1 takes only the
 * first review-settings emission, 2 records that the app was rated and returns Unit, and any other
 * kind posts the input as internal feedback.
 */
package app.inappreview

import com.elleria.app.inappreview.InAppReviewPostInternalFeedbackRequestDTO
import com.elleria.app.inappreview.InAppReviewService
import com.elleria.app.utils.NetworkUtils

class ServiceFilter(
    val service: InAppReviewService,
    val kind: Int,
) : (Any) -> Any {

    override fun invoke(it: Any): Any {
        return when (kind) {
            0 -> NetworkUtils.isNetworkAvailable(service.activity)
            1 -> service
                .remoteConfigHelper
                .observeInAppReviewSettings()
                .firstElement()
            2 -> {
                // The answer is cast but its value is ignored, so false and true both record a
                // rating.
                it as Boolean
                service.appUsageRepository.insertAppRated()
                Unit
            }
            else -> {
                it as InAppReviewPostInternalFeedbackRequestDTO
                service.api.postInternalFeedback(it)
            }
        }
    }
}

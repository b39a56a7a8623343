/*
 * Sends the billing activation email from a coroutine and records the attempt and any failure in
 * analytics.
 */
package app.callbacks5

import com.elleria.app.ProfileService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker

class SendBillingActivationEmail(
    private val service: ProfileService,
) {
    // Returns the server message, or an empty string when sending failed.
    suspend operator fun invoke(): Any? {
        val result = kotlin.runCatching {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.profile,
                "send_billing_activation_email"
            )
            service.userProfileApi.sendMeActivationEmail().data.msg
        }
        // runCatching also catches exceptions from the tracker call, not only from the API. Either
        // kind lands here, is logged with its message, and ends as the fallback value.
        return result.exceptionOrNull()?.let { error ->
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.profile,
                "send_billing_activation_email_failed",
                error.message
            )
            ""
        } ?: result.getOrNull()
    }
}

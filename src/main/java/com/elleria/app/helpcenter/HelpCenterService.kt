/*
 * Runs the help center's network calls on the IO dispatcher and gives its helpers what they need:
 * the API, the ErrorMapper, analytics logging and the mapping from form to multipart parts.
 * Posting a message is delegated to HelpCenterMessageSender, and fetching the Intercom user token
 * to IntercomUserHashFetcher. Each of them receives this service itself.
 */
package com.elleria.app.helpcenter

import android.util.Log
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.app.api.HelpCenterApi
import com.elleria.http.ErrorMapper
import app.helpcenter.coroutines.HelpCenterMessageSender
import app.helpcenter.coroutines.IntercomUserHashFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HelpCenterService(internal val api: HelpCenterApi, internal val errorMapper: ErrorMapper) {

    suspend fun postHelpCenterMessage(helpCenter: HelpCenter): Result<Unit> =
        withContext(Dispatchers.IO) {
            // The form fields and the attached files, as one multipart request.
            HelpCenterMessageSender(helpCenter, this@HelpCenterService).send()
        }

    /**
     * Exceptions from the fetcher are not caught here. HelpCenterViewModel catches them and then
     * skips the Intercom login.
     */
    suspend fun getIntercomSupportJwt(): String = withContext(Dispatchers.IO) {
        IntercomUserHashFetcher(this@HelpCenterService).fetch()
    }

    internal fun logCompleted() {
        AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "help_center_post_success")
    }

    /**
     * Writes the failure to logcat and records it as an analytics error action under the help
     * center category.
     */
    internal fun logError(error: String) {
        Log.e("HelpCenterService", "logError(): failed=$error")
        AnalyticsTracker.trackErrorAction(AnalyticsConstant.helpCenter, "help_center_post_error", error)
    }

    // Every form field is sent as a multipart part; the phone number is optional
    internal fun mapToRequestMap(center: HelpCenter): Map<String, RequestBody> {
        // A missing phone number sends no phone_number part.
        val phoneNumber = center.phoneNumber
        // listOfNotNull drops the null phone entry. A form with a phone number gives a map of
        // three parts, and one without gives two: subject and message.
        return listOfNotNull(
            phoneNumber?.let { "phone_number" to it.toRequestBody("multipart/form-data".toMediaTypeOrNull()) },
            "subject" to center.subject.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "message" to center.message.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
        ).toMap()
    }

}

package com.elleria.app.helpcenter

import android.util.Log
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.app.api.HelpCenterApi
import com.elleria.http.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HelpCenterService(private val api: HelpCenterApi, private val errorMapper: ErrorMapper) {

    /**
     * Runs on the IO dispatcher; exceptions are mapped by ErrorMapper, logged, tracked and
     * returned as Result.Error instead of being thrown.
     */
    suspend fun postHelpCenterMessage(helpCenter: HelpCenter): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                api.postHelpCenterMessage(mapToRequestMap(helpCenter))
                logCompleted()
                Result.Success(Unit)
            } catch (e: Exception) {
                val error = errorMapper.map(e)
                logError(error.toString())
                Result.Error(error)
            }
        }

    /**
     * Unlike the post, failures here are not caught and reach the caller's coroutine.
     */
    suspend fun getIntercomSupportJwt(): String = withContext(Dispatchers.IO) {
        api.getIntercomSupportJwt()
    }

    private fun logCompleted() {
        AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "help_center_post_success")
    }

    private fun logError(error: String) {
        Log.e("HelpCenterService", "logError(): failed=$error")
        AnalyticsTracker.trackErrorAction(AnalyticsConstant.helpCenter, "help_center_post_error", error)
    }

    // Every form field is sent as a multipart part; the phone number is optional
    private fun mapToRequestMap(center: HelpCenter): Map<String, RequestBody?> {
        // A missing phone number gives a null value under its key, not an absent key.
        val phoneNumber = center.phoneNumber
        return mapOf(
            "phone_number" to phoneNumber?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "subject" to center.subject.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "message" to center.message.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
        )
    }

}

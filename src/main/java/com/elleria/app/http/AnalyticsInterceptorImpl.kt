/*
 * Reports failed HTTP calls to analytics and logs them through Sentry's logcat adapter without
 * changing the call's outcome. A non-successful response is reported with its status code and a
 * message, then returned unchanged. A thrown exception is classified with parseExceptionType,
 * reported with code 0 and then rethrown, so callers still see the failure. The logging helper
 * sits in the companion so other code can call it too.
 */
package com.elleria.app.http

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.http.AnalyticsInterceptor
import io.sentry.android.core.SentryLogcatAdapter
import okhttp3.Interceptor
import okhttp3.Response

class AnalyticsInterceptorImpl : AnalyticsInterceptor {

    companion object {
        fun logErrorToAnalytics(url: String, code: Int, msg: String, t: Exception?) {
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.api,
                "api_error",
                msg,
                mapOf(
                    "api_url" to url,
                    "api_error_code" to code
                )
            )
            SentryLogcatAdapter.e("AnalyticsInterceptor", "logErrorToAnalytics: msg:$msg, code:$code, url:$url", t)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val response = chain.proceed(request)
            if (!response.isSuccessful) {
                val statusCode = response.code
                var message = response.message
                if (message.isEmpty()) {
                    // Fall back to the response body when the status message is empty
                    val errorMessage = response.peekBody(Long.MAX_VALUE).string()
                    message = errorMessage.ifEmpty { "Unknown error" }
                }
                logErrorToAnalytics(request.url.toString(), statusCode, message, null)
            }
            response
        } catch (e: Exception) {
            val exceptionType = e.parseExceptionType()
            val message = exceptionType.analyticMessage()
            // Code 0 marks that no HTTP status was received.
            logErrorToAnalytics(request.url.toString(), 0, message, e)
            throw e
        }
    }
}

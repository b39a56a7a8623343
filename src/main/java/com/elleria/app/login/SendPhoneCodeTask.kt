/*
 * Requests an SMS login code for the view model's workspace and reports progress through
 * loadingStatus: first Loading, then Loaded, then LoadedData or Failed. The "+" is stripped from
 * the country code for the request and for analytics, but the PhoneCode screen gets the original
 * value.
 */
package com.elleria.app.login

import com.common.extensions.lifecycle.postEvent
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.configs.LoadingStatus

internal class SendPhoneCodeTask(private val viewModel: LoginViewModel, private val countryCode: String, private val phoneNumber: String, private val isResend: Boolean) {

    suspend fun run() {
        viewModel.loadingStatus.value = LoadingStatus.Loading
        // Removes every plus sign, so "+44" becomes "44".
        val normalizedCountryCode = countryCode.replace("+", "")
        val result = viewModel.loginService.sendPhoneCode(normalizedCountryCode, phoneNumber, viewModel.workspaceName)
        viewModel.loadingStatus.value = LoadingStatus.Loaded
        when {
            result.isSuccess -> {

                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "sms_verification_code_sent", mapOf("country_code" to normalizedCountryCode))
                // On success the Result holds the server's msg string; the Unit default is not
                // reached on this branch.
                viewModel.loadingStatus.value = LoadingStatus.LoadedData(result.getOrDefault(Unit))
                // Only the first request opens the code screen; a resend stays on it.
                if (!isResend) viewModel.screens.postEvent(LoginViewModel.Screen.PhoneCode(phoneNumber, countryCode))

            }
            result.isFailure -> {

                // A fixed message is used when the exception has no message text.
                val message = result.exceptionOrNull()?.message
                    ?: "Server error. Please try again or contact support"
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "sms_verification_code_sent_failed", mapOf("country_code" to normalizedCountryCode, "error" to message))
                viewModel.loadingStatus.value = LoadingStatus.Failed(message)
            }
        }
    }
}

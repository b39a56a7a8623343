/*
 * Verifies a phone login code as an extension on LoginViewModel. It marks loading and calls
 * loginService.loginWithPhone with the workspace name. On success it tracks analytics and
 * completes loginCompletable; on failure it tracks the error and sets a Failed status.
 */
package app.login.actions

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginViewModel
import com.elleria.configs.LoadingStatus

internal suspend fun LoginViewModel.verifyPhoneCode(
    countryCode: String,
    phone: String,
    code: String,
) {
    loadingStatus.value = LoadingStatus.Loading
    // Every plus sign is removed, so "+44" becomes "44" for both the request and the analytics.
    val countryCodeReplaced = countryCode.replace("+", "")
    val result = loginService.loginWithPhone(countryCodeReplaced, phone, code, workspaceName)
    // Loaded is set as soon as the call returns; a failure then overwrites it with Failed.
    loadingStatus.value = LoadingStatus.Loaded
    result
        .onSuccess {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.signup,
                "phone_code_verification_success",
                mapOf("country_code" to countryCodeReplaced)
            )
            loginCompletable.onComplete()
        }
        .onFailure {
            val errorMessage = (it.message ?: "Server error. Please try again or contact support")

            AnalyticsTracker.trackAction(
                AnalyticsConstant.signup,
                "phone_code_verification_failed",
                mapOf(
                    "country_code" to countryCodeReplaced,
                    "error" to errorMessage
                )
            )
            loadingStatus.value = LoadingStatus.Failed(errorMessage)
        }
}

/*
 * Handles the two SSO steps for a provider: type 1 receives the provider's login URL and opens the
 * matching screen, and type 0 receives the final login result and marks the login loaded or
 * failed. The public constructors differ only in argument order, and that order picks the type:
 * (providerType, viewModel) gives 1 and (viewModel, providerType) gives 0.
 */
package app.login.actions

import android.net.Uri
import com.common.extensions.lifecycle.postEvent
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginViewModel
import com.elleria.configs.LoadingStatus

class SsoUrlHandler private constructor(
    val type: Int,
    val providerType: LoginViewModel.ProviderType,
    val viewModel: LoginViewModel,
) : Function1<Result<Any?>, Unit> {

    constructor(
        providerType: LoginViewModel.ProviderType,
        viewModel: LoginViewModel,
    ) : this(1, providerType, viewModel)

    constructor(
        viewModel: LoginViewModel,
        providerType: LoginViewModel.ProviderType,
    ) : this(0, providerType, viewModel)

    override fun invoke(result: Result<Any?>) {
        when (type) {
            0 -> {
                if (result.isSuccess) {
                    // The provider's metricName is stored as the login type, but only if current
                    // workspace prefs exist.
                    viewModel.prefsFactory.getCurrWorkspacePrefs()?.setLoginType(providerType.metricName)
                    viewModel.loginStatus.postValue(LoadingStatus.Loaded)
                    viewModel.loginCompletable.onComplete()
                } else if (result.isFailure) {
                    viewModel.loginStatus.postValue(LoadingStatus.Failed(result.exceptionOrNull()?.message ?: "Server error. Please try again or contact support"))
                }
            }
            else -> {
                if (result.isSuccess) {
                    // We got the service's specific login url, navigate to the next screen to finish the flow

                    val baseUrl = result.getOrThrow() as String
                    if (providerType == LoginViewModel.ProviderType.GOOGLE) {
                        // Take the part of Google's client ID in the baseUrl before the domain suffix
                        val clientId = Uri.parse(baseUrl).getQueryParameter("client_id")
                        // For a client_id of "abc123.apps.googleusercontent.com", the workspace ID
                        // is "abc123"; when the URL has no client_id, this is null.
                        val workspaceId = clientId?.substring(0, clientId.indexOf(".apps.googleusercontent.com"))
                        if (workspaceId != null) {
                            viewModel.screens.postEvent(LoginViewModel.Screen.SsoGoogle(workspaceId))
                        } else {
                            AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, "get_sso_login_url", "No Google client ID found in response")
                            viewModel.loginStatus.postValue(LoadingStatus.Failed("Server error. Please try again or contact support"))
                        }
                    } else {
                        // Providers other than Google finish in a web view that gets the full URL.
                        viewModel.screens.postEvent(
                            LoginViewModel.Screen.SsoWebview(baseUrl, providerType)
                        )
                    }
                } else if (result.isFailure) {
                    // Unlike type 0, the failure status here wraps the whole Result instead of a
                    // message.
                    viewModel.loginStatus.postValue(LoadingStatus.Failed(result))
                }
            }
        }
    }
}

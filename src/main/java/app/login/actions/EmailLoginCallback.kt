/*
 * Handles the result of sending an email login code: on success it stores the email and, unless
 * this is a resend, opens the code screen, then posts Loaded; on failure it posts Failed with the
 * whole Result.
 */
package app.login.actions

import androidx.lifecycle.MutableLiveData
import com.common.extensions.lifecycle.postEvent
import com.elleria.app.login.LoginViewModel
import com.elleria.configs.LoadingStatus

class EmailLoginCallback(
    val viewModel: LoginViewModel,
    val email: String,
    val isResend: Boolean,
    val status: MutableLiveData<LoadingStatus>,
) : Function1<Result<Unit>, Unit> {
    override fun invoke(result: Result<Unit>) {
        status.postValue(
            result.fold(
                onSuccess = {
                    viewModel.prefs.storeEmailAddress(email)

                    if (!isResend) {
                        // A resend posts no screen event, so only the first send navigates.
                        viewModel.screens.postEvent(LoginViewModel.Screen.Code)
                    }
                    LoadingStatus.Loaded
                },
                onFailure = {
                    LoadingStatus.Failed(result)
                }
            )
        )
    }
}

/*
 * Maps each result of a notification settings update onto the shared loading status, with
 * analytics events. On success it publishes the returned string as a one-off event on
 * mutableLockSettingsUpdate. On error it records the failure message in the status and leaves the
 * details state alone. The two flags are kept only for the failure analytics.
 */
package app.dratetor

import com.common.extensions.lifecycle.event
import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class NotificationSettingsCollector(
    private val viewModel: SmartDrateTorFragmentViewModel,
    private val adminEnabled: Boolean,
    private val residentEnabled: Boolean,
) : FlowCollector<Result<String>> {
    override suspend fun emit(result: Result<String>) {
        when (result) {
            is Result.Success -> {
                // The lock id is read from the currently loaded model, and 0 is used when none is
                // loaded.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "lock_notification_settings_update_success",
                    mapOf("ID" to (viewModel.mutableDrateTor.value?.lockId ?: 0L)),
                )
                viewModel.mutableLoadingStatus.value = LoadingStatus.Loaded
                // Null data is published as an empty string, so the event always carries text.
                viewModel.mutableLockSettingsUpdate.event(result.data ?: "")
            }

            is Result.Error -> {
                // Failure analytics carry the requested flags, not the lock id.
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "lock_notification_settings_update_failed",
                    result.exception.message ?: "",
                    mapOf(
                        "admin_notification_enable" to adminEnabled,
                        "resident_notification_enable" to residentEnabled,
                    ),
                )
                viewModel.mutableLoadingStatus.value = LoadingStatus.Failed(
                    result.exception.message ?: "",
                )
            }

            else -> viewModel.mutableLoadingStatus.value = LoadingStatus.Loading
        }
    }
}

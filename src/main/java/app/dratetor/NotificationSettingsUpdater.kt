/*
 * Sends the admin and resident notification flags for the lock currently loaded in the view model.
 * It suspends until the update flow completes.
 */
package app.dratetor

import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel

internal object NotificationSettingsUpdater {
    suspend fun perform(
        viewModel: SmartDrateTorFragmentViewModel,
        adminEnabled: Boolean,
        residentEnabled: Boolean,
    ) {
        // With no model loaded yet, the request uses lock id 0.
        viewModel.smartLocksService.updateLockNotifications(
            viewModel.mutableDrateTor.value?.lockId ?: 0L,
            adminEnabled,
            residentEnabled,
        ).collect(
            collector = NotificationSettingsCollector(
                viewModel = viewModel,
                adminEnabled = adminEnabled,
                residentEnabled = residentEnabled,
            ),
        )
    }
}

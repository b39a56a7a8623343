/*
 * One function object whose integer branch picks the coordinator callback it performs. Branches 0
 * and 1 handle the settings and skip buttons of the DND dialog, 4 and 5 the same buttons of the
 * battery optimisation dialog, 2 builds the combined status stream, and 3 turns a status pair into
 * the warning to show. The skip branches set coordinator.skipRequested and then call
 * refreshWarnings, so later runs of branch 3 pass over the DND and battery warnings. Branch 3
 * takes the same Pair shape that branch 2's stream emits, and it pushes its result into
 * warningRelay. Branch 2 returns an Observable, and every other branch returns Unit.
 */
package overview

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.widget.Toast
import androidx.core.content.ContextCompat
import analytics.AnalyticsEvents
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.app.http.parseExceptionType
import com.elleria.app.overview.OverviewWarningCoordinator
import com.elleria.appcomponent.interfaces.StidPermissionStatus
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.extension.isFalse
import com.elleria.utils.uiutils.extension.isNull
import extensions.isIgnoringBatteryOptimizations
import extensions.openBatteryOptimizationSettings
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

// `branch` selects which of the coordinator's callbacks this instance performs.
internal class WarningDialogActionHandler(
    private val coordinator: OverviewWarningCoordinator,
    private val branch: Int,
) : (Any?) -> Any? {

    /**
     * The input type depends on the branch: a DialogInterface for 0, 1, 4 and 5, a status Pair for
     * 3, and a Boolean permission result for 6 and the rest. Input of the wrong type throws on the
     * cast.
     */
    override fun invoke(input: Any?): Any? {
        when (branch) {
            0 -> {
                val dialog = input as DialogInterface
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.doors,
                    "dnd_mode_enabled_dialog_click_settings"
                )
                dialog.dismiss()
                // Opening DND settings may throw. On failure the parsed exception message is
                // tracked, and a short toast is shown in place of the settings screen.
                runCatching {
                    UIUtils.openDNDSettings(coordinator.activity)
                }.onFailure {
                    AnalyticsTracker.trackErrorAction(
                        AnalyticsConstant.doors,
                        "open_dnd_settings_error",
                        it.parseExceptionType().analyticMessage()
                    )
                    Toast.makeText(
                        coordinator.activity,
                        coordinator.activity.getString(R.string.dnd_open_setting_msg),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            1 -> {
                val dialog = input as DialogInterface
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.doors,
                    "dnd_mode_enabled_dialog_click_skip"
                )
                dialog.dismiss()
                // The flag is set before the refresh so the new evaluation skips the DND and
                // battery checks. This handler never clears it.
                coordinator.skipRequested = true
                coordinator.refreshWarnings()
            }

            2 -> {
                // startWith(NONE) gives the failure stream a first value, so combineLatest can
                // emit as soon as the permission status emits. The cast assumes the repository's
                // stream carries StidPermissionStatus.
                @Suppress("UNCHECKED_CAST")
                return Observable.combineLatest(
                    (coordinator.permissionRepository.getPermissionStatus() as Observable<StidPermissionStatus>),
                    (coordinator.failureTypes.startWith(FailureType.NONE)),
                    BiFunction(StatusFailurePairFunction.pairFactory)
                )
            }

            3 -> {
                val (stidPermissionStatus, failureType) = input as Pair<StidPermissionStatus, FailureType>
                // Conditions are checked in order and the first true one wins. For example, with
                // notifications on, DND on, skipRequested false and failureType SERVICES_DISABLED,
                // the result is DND_MODE_ENABLED, and GPS_OFF appears only after a skip.
                val warning = when {
                    ContextCompat.getSystemService(
                        coordinator.activity,
                        NotificationManager::class.java
                    )?.areNotificationsEnabled().isFalse() -> OverviewWarningCoordinator.Warning.NOTIFICATION_DISABLED

                    UIUtils.isDndEnabled(coordinator.activity) && !coordinator.skipRequested -> OverviewWarningCoordinator.Warning.DND_MODE_ENABLED
                    !isIgnoringBatteryOptimizations(coordinator.activity) && !coordinator.skipRequested -> OverviewWarningCoordinator.Warning.NOT_IGNORING_BATTERY_OPTIMIZATIONS
                    FailureType.SERVICES_DISABLED == failureType -> OverviewWarningCoordinator.Warning.GPS_OFF
                    FailureType.BLUETOOTH_DISABLED == failureType -> OverviewWarningCoordinator.Warning.BLUETOOTH_OFF
                    // The case where the adapter itself is missing is tested separately on the
                    // next line.
                    coordinator.bluetoothAdapter?.isEnabled.isFalse() -> OverviewWarningCoordinator.Warning.BLUETOOTH_OFF
                    coordinator.bluetoothAdapter.isNull() -> OverviewWarningCoordinator.Warning.BLUETOOTH_ADAPTER_MISSING
                    FailureType.PERMISSIONS_NOT_GRANTED == failureType -> OverviewWarningCoordinator.Warning.NO_LOCATION_PERMISSION
                    StidPermissionStatus.REJECTED == stidPermissionStatus -> OverviewWarningCoordinator.Warning.NO_STID_LOCATION_PERMISSION
                    else -> coordinator.workspacePrefsProvider.getCurrWorkspacePrefs()?.run {
                        if (hasPendingAnnouncement()) OverviewWarningCoordinator.Warning.PENDING_ANNOUNCEMENT else null
                    } ?: OverviewWarningCoordinator.Warning.NONE
                }
                // Every warning except NONE maps to a tag sent as the "data" parameter of a
                // show_warning event. NONE sends no event.
                when (warning) {
                    OverviewWarningCoordinator.Warning.NO_LOCATION_PERMISSION -> "no_location_permission"
                    OverviewWarningCoordinator.Warning.NO_STID_LOCATION_PERMISSION -> "no_stid_location_permission"
                    OverviewWarningCoordinator.Warning.NOT_IGNORING_BATTERY_OPTIMIZATIONS -> "not_ignoring_battery_optimizations"
                    OverviewWarningCoordinator.Warning.NOTIFICATION_DISABLED -> "notification_disabled"
                    OverviewWarningCoordinator.Warning.BLUETOOTH_OFF -> "disabled_bluetooth"
                    OverviewWarningCoordinator.Warning.BLUETOOTH_ADAPTER_MISSING -> "bluetooth_adapter_missing"
                    OverviewWarningCoordinator.Warning.GPS_OFF -> "disabled_gps"
                    OverviewWarningCoordinator.Warning.DND_MODE_ENABLED -> "dnd_mode_enabled"
                    OverviewWarningCoordinator.Warning.PENDING_ANNOUNCEMENT -> "pending_announcement"
                    OverviewWarningCoordinator.Warning.NONE -> null
                }?.let { warningTag ->
                    AnalyticsEvents.trackWithParam(
                        "data",
                        warningTag,
                        AnalyticsTracker,
                        AnalyticsConstant.doors,
                        "show_warning"
                    )
                }
                // The warning is pushed after tracking. NONE is pushed too, so the relay's
                // consumers also get the cleared state.
                coordinator.warningRelay.accept(warning)
            }

            4 -> {
                val dialog = input as DialogInterface
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.doors,
                    "battery_optimizations_dialog_click_settings"
                )
                // The dialog is dismissed before opening the battery settings. This branch does no
                // refresh.
                dialog.dismiss()
                openBatteryOptimizationSettings(coordinator.activity)
            }

            5 -> {
                val dialog = input as DialogInterface
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.doors,
                    "battery_optimizations_dialog_click_skip"
                )
                dialog.dismiss()
                // Same as the DND skip: the flag is set first, then warnings are re-evaluated.
                coordinator.skipRequested = true
                coordinator.refreshWarnings()
            }

            6 -> {
                // The foreground permission result is only reported, and the refresh then
                // re-evaluates warnings with the new permission state.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.doors,
                    "on_foreground_permission_req_result",
                    mapOf(AnalyticsConstant.IS_SUCCESS to (input as Boolean))
                )
                coordinator.refreshWarnings()
            }

            else -> {
                // Same pattern for the STID permission result.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.doors,
                    "on_stid_permission_req_result",
                    mapOf(AnalyticsConstant.IS_SUCCESS to (input as Boolean))
                )
                coordinator.refreshWarnings()
            }
        }
        // Every branch except 2 ends here with Unit.
        return Unit
    }
}

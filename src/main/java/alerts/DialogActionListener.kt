/*
 * Handles the positive-button click for several dialogs, where kind picks the action and target is
 * cast without a check to the type that kind needs. Kind 0 is handled inline: it tracks the click,
 * launches the save-contact intent for a CallSettingFragment and dismisses. Every other kind is
 * passed to doAction, which switches on kind again. That second switch runs an AlertDialogModel
 * callback, a permission request, the email app, a location permission request, a logout, the
 * app-update activity, or resets an UpdateStateHandler flag.
 */
package alerts

import android.app.Activity
import android.content.DialogInterface
import app.flow.SwitchedFunction1
import com.common.models.AlertDialogModel
import com.common.permissions.Permission
import com.common.permissions.PermissionManager
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.refactoring.BlePermissionRequester
import com.elleria.app.inappupdate.AppUpdateStartingActivity
import com.elleria.app.intercomsettings.call.CallSettingFragment
import com.elleria.app.login.fragments.DontKnowWorkspaceFragment
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.visitors.list.UpdateStateHandler
import com.elleria.utils.uiutils.UIUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Positive-button handler shared by several dialogs; [kind] selects the dialog and [target] its owner.
 */
class DialogActionListener(val target: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "save_contact_dialog_add_click"
                )
                val callSettingFragment: CallSettingFragment = target as CallSettingFragment
                // formattedPhoneNumber is force-unwrapped, so a null number throws before anything
                // is launched or dismissed.
                callSettingFragment.launcher.launch(
                    UIUtils.saveElleriaContact(
                        callSettingFragment.viewModel.formattedPhoneNumber!!,
                    )
                )
                dialog.dismiss()
            }
            1 -> {
                // Kinds 1 to 6 and the else branch all call doAction, and its own when uses the
                // same kind values, so each kind reaches the branch there with the same number.
                doAction(dialog, which)
            }
            2 -> {
                doAction(dialog, which)
            }
            3 -> {
                doAction(dialog, which)
            }
            4 -> {
                doAction(dialog, which)
            }
            5 -> {
                doAction(dialog, which)
            }
            6 -> {
                doAction(dialog, which)
            }
            else -> {
                doAction(dialog, which)
            }
        }
    }

    private fun doAction(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> {
                // Kind 1 dismisses before it runs the callback. If positiveAction or its callback
                // is null, the dialog still closes and nothing else happens.
                dialog.dismiss()
                val model = target as AlertDialogModel
                model.positiveAction?.callback?.invoke()
            }
            2 -> {
                val permissionManager = target as PermissionManager
                // If permissionLauncher is null, the request is skipped without any error.
                permissionManager.permissionLauncher?.launch(permissionManager.permissionsToRequest())
            }
            3 -> {
                val fragment = target as DontKnowWorkspaceFragment
                fragment.loginViewModel.openEmailApp()
            }
            4 -> {
                val mBlePermissionRequester = target as BlePermissionRequester
                // The rationale text comes from the activity's resources. The permission result
                // goes to SwitchedFunction1 20, which logs and tracks it.
                mBlePermissionRequester.permissionManager.request(Permission.FOREGROUND_LOCATION)
                    .rationale(mBlePermissionRequester.activity.getString(R.string.bluetooth_scanning_permission_explanation))
                    .checkPermission(SwitchedFunction1(mBlePermissionRequester, 20) as (Boolean) -> Unit)
            }
            5 -> {
                val mActivity: OverviewActivity = target as OverviewActivity
                // The logout runs on the IO scheduler and its result is observed on the main
                // thread. Both the success and the error handler are empty. The disposable is
                // stored in the activity's disposables so it is released with them.
                val disposable = mActivity.logoutService.logout(
                    UIUtils.getDeviceType(
                        mActivity
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { })
                mActivity.disposables.add(disposable)
            }
            6 -> {
                // target must be an Activity here, otherwise the cast throws.
                AppUpdateStartingActivity.start(target as Activity)
            }
            else -> {
                (target as UpdateStateHandler).errorShown = false
            }
        }
    }
}

/*
 * Dispatches overview-screen actions by a fixed integer kind and casts the single argument to the
 * type that kind expects: a pair holding a profile, a profile notification, a workspace list, a
 * warning, a door, intercom data, an error or a Boolean. Most branches start another activity or
 * show a dialog, toast or bottom sheet on the owning activity. Suspend work such as sending the
 * activation email or uploading the public key runs in the activity's lifecycleScope. Every branch
 * returns Unit except kind 2, which hands back the profile service's result.
 */
package overview

import com.elleria.app.inappupdate.AppUpdateService
import android.content.Intent
import android.content.toast
import android.view.View
import android.widget.setOnSingleClickListener
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.ContactSupportUiHelper
import com.elleria.app.R
import com.elleria.app.lanvelia.presentation.SmartLockActivity
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.announcement.presentation.AnnouncementActivity
import com.elleria.app.databinding.EditProfileBottomSheetDialogBinding
import com.elleria.app.facescan.presentation.FaceScansActivity
import com.elleria.app.health.HealthActivity
import com.elleria.app.health.HealthNavigator
import com.elleria.app.intercomsettings.IntercomSettingsActivity
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.lorrevia.presentation.LorreViaActivity
import com.elleria.app.pin.presentation.LockPinScreen
import com.elleria.app.pin.presentation.PinListActivity
import com.elleria.app.stid.presentation.StidOnboardingActivity
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceBottomSheet
import com.elleria.app.visitors.list.VisitorAccessListActivity
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.bluetoothapi.WarningNotification
import com.elleria.persistence.Door
import com.elleria.persistence.UserProfile
import com.elleria.persistence.Workspace
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.customfonts.AlertDialogCustomFont
import extensions.PermissionUtils
import extensions.requestPermissionsOrRationale
import io.reactivex.Notification
import kotlinx.coroutines.launch
import retrofit2.HttpException

// Runs one of OverviewActivity's callbacks, selected by kind.
class OverviewActionHandler(val activity: OverviewActivity, val kind: Int) : (Any?) -> Any? {
    /**
     * A wrong argument type for the given kind fails with a ClassCastException at the cast in that
     * branch.
     */
    override operator fun invoke(_it: Any?): Any? {
        when (kind) {
            0 -> {
                val pair = _it as Pair<*, *>
                // A profile whose email is a dummy gets the text-message wording, and any other
                // profile gets the email wording; the title and buttons are the same in both
                // cases.
                val resId = if ((pair.second as UserProfile).isEmailDummy)
                    R.string.confirm_send_text_body
                else
                    R.string.confirm_send_email_body
                // The email is sent only from the positive button, and the negative button just
                // closes the dialog; compare kinds 23 and 24, which send without asking.
                UIUtils.showAlertWithTwoButtons(
                    activity, R.string.confirm_send_email_title, resId, R.string.confirm_send_email_positive, { activity.lifecycleScope.launch { activity.sendActivationEmail() } }, R.string.confirm_send_email_negative, { }
                )
            }
            1 -> {
                // unlockLazy's value must be an AppUpdateService, or the cast throws before
                // support starts.
                ContactSupportUiHelper.startContactSupport(activity.unlockLazy.value as AppUpdateService, activity, activity.remoteConfigHelper)
            }
            2 -> {
                // This is the only branch whose return value is not Unit, so callers of kind 2
                // receive the profile service's result directly.
                return activity.profileService.getCurrentUserProfile()
            }
            3 -> {
                val notification = _it as Notification<UserProfile>
                with(activity) {
                    // Only a notification that carries a value opens the sheet; error and
                    // completion notifications have a null value and do nothing.
                    notification.value?.let {
                        // Any sheet already open is dismissed before the field is replaced, so at
                        // most one profile sheet stays on screen.
                        bottomSheetDialog?.dismiss()
                        val bottomSheetDialogBinding = EditProfileBottomSheetDialogBinding.inflate(layoutInflater)
                        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog).apply {
                            setContentView(bottomSheetDialogBinding.root)
                        }
                        bottomSheetDialogBinding.run {
                            // Delete is offered only when the profile already has an image URL; an
                            // empty URL hides it.
                            deleteProfilePhoto.visibility = if (it.imageUrl.isNotEmpty()) View.VISIBLE else View.GONE

                            // Indexes 0 to 3 tell ProfilePhotoOptionsClickListener which option
                            // was tapped; delete uses a single-click listener, unlike the other
                            // three.
                            cancelButton.setOnClickListener(ProfilePhotoOptionsClickListener(activity, 0))
                            takePhoto.setOnClickListener(ProfilePhotoOptionsClickListener(activity, 1))
                            chooseLibrary.setOnClickListener(ProfilePhotoOptionsClickListener(activity, 2))
                            deleteProfilePhoto.setOnSingleClickListener(ProfilePhotoOptionsClickListener(activity, 3))
                        }
                        bottomSheetDialog?.show()
                    }

                }
            }
            4 -> {
                // Only the exact strings SUCCESS and FAILURE show a toast; null or any other
                // status is ignored.
                when (_it as String?) {
                    "SUCCESS" -> activity.toast(activity.resources.getString(R.string.image_upload_success))
                    "FAILURE" -> activity.toast(activity.resources.getString(R.string.image_upload_error))
                }
            }
            5 -> {
                activity.startActivity(FaceScansActivity.getIntent(activity))
            }
            6 -> {
                val workspaces = _it as List<Workspace>
                AnalyticsTracker.trackAction(AnalyticsConstant.profile, "workspace_count", mapOf("number" to workspaces.size))
                // The selected id is null when the list is empty or no workspace matches the id
                // saved in prefs, which is logged as not selected.
                val selectedWorkspaceId = workspaces.firstOrNull { it.id == activity.prefs.currentWorkspace }?.id
                if (selectedWorkspaceId == null)
                    AnalyticsTracker.trackAction(AnalyticsConstant.workspace, "workspace_not_selected")
                else {
                    AnalyticsTracker.trackAction(AnalyticsConstant.workspace, "workspace_already_selected", mapOf("workspace_id" to selectedWorkspaceId))
                    // The subscription is kept in the activity's disposables; throwing inside
                    // doOnSuccess turns a workspace mismatch into an error on the stream, so it
                    // reaches subscribeDefault instead of the profile.
                    activity.disposables.add(
                        activity.profileService.getCurrentUserProfile().doOnSuccess { profile ->
                            if (profile.workspaceId != selectedWorkspaceId) {
                                throw RuntimeException("User doesn't belong to the saved workspace: $selectedWorkspaceId; profile workspace: ${profile.workspaceId}")
                            }
                        }.subscribeDefault()
                    )
                }
            }
            7 -> {
                activity.startActivity(Intent(activity, VisitorAccessListActivity::class.java))
            }
            8 -> {
                activity.startActivity(Intent(activity, LorreViaActivity::class.java))
            }
            9 -> {
                activity.startActivity(Intent(activity, IntercomSettingsActivity::class.java))
            }
            10 -> {
                activity.startActivity(Intent(activity, StidOnboardingActivity::class.java))
            }
            11 -> {
                activity.startActivity(Intent(activity, SmartLockActivity::class.java))
            }
            12 -> {
                activity.startActivity(HealthActivity.createIntent(activity, HealthNavigator.Screen.HEALTH_CHECK))
            }
            13 -> {
                activity.startActivity(AnnouncementActivity.getIntent(activity))
            }
            14 -> {
                SwitchWorkspaceBottomSheet.newInstance().show(activity.supportFragmentManager, "SwitchWorkspaceBottomSheet")
            }
            15 -> {
                // A null or unlisted warning falls through to the empty else branch.
                when (_it as WarningNotification?) {
                    WarningNotification.INCORRECT_DEVICE_TIME -> {
                        // The dialog cannot be dismissed by tapping outside; its OK button has an
                        // empty handler and only closes it.
                        AlertDialogCustomFont.Builder(activity)
                            .setCancelable(false)
                            .setTitle(R.string.dialog_warting_title)
                            .setMessage(R.string.error_incorrect_time)
                            .setPositiveButton(R.string.ok_button_text) { dialogInterface, i -> }.show()
                    }
                    WarningNotification.INCORRECT_PUBLIC_KEY -> {
                        activity.lifecycleScope.launch { activity.uploadPublicKey() }
                    }
                    else -> {}
                }
            }
            16 -> {
                // A failure here does not propagate: it is logged to analytics and recorded in
                // Crashlytics, and request code 4 identifies the permission result.
                try {
                    activity.requestPermissionsOrRationale(
                        PermissionUtils.MICROPHONE_PERMISSIONS,
                        "Please allow microphone permission in App Settings to use Intercom.",
                        4
                    )
                } catch (exception: Exception){
                    AnalyticsTracker.trackErrorAction(AnalyticsConstant.intercom, "microphone_permission_error", exception.message)
                    Firebase.crashlytics.recordException(exception)
                }

            }
            17 -> {
                // Kinds 17 to 19 all open PinListActivity for the door's id and differ only in the
                // screen shown; the analytics category is valdavo for 17 and 19 but velrono for
                // 18.
                val door = _it as Door
                AnalyticsTracker.trackAction(AnalyticsConstant.valdavo, "click_lock_pin_codes_button", mapOf("ID" to door.id, "screen" to "lock_pins"))
                activity.startActivity(PinListActivity.getIntent(door.id, activity, LockPinScreen.LOCK_PINS_VIEW))
            }
            18 -> {
                val door = _it as Door
                AnalyticsTracker.trackAction(AnalyticsConstant.velrono, "click_door_pin_codes_button", mapOf("ID" to door.id, "screen" to "door_pins"))
                activity.startActivity(PinListActivity.getIntent(door.id, activity, LockPinScreen.DOOR_PINS_VIEW))
            }
            19 -> {
                val door = _it as Door
                AnalyticsTracker.trackAction(AnalyticsConstant.valdavo, "click_lock_pin_logs_button", mapOf("ID" to door.id, "screen" to "lock_logs"))
                activity.startActivity(PinListActivity.getIntent(door.id, activity, LockPinScreen.LOCK_LOGS_VIEW))
            }
            20 -> {
                val data = _it as IntercomData
                activity.intercomManager.onStartCall(data)
            }
            21 -> {
                // The loaded profile drives the overview tabs.
                activity.pagesRelay.accept(_it as UserProfile)
            }
            22 -> {
                // Only an HTTP 403 triggers a reload: for example, code 403 launches
                // emitReloadSignal, while code 500 or a null error does nothing.
                val error = _it as Throwable?
                if (error is HttpException && error.code() == 403) {
                    activity.lifecycleScope.launch { activity.emitReloadSignal() }
                }
            }
            23 -> {
                // Kinds 23 and 24 behave the same, sending the activation email with no
                // confirmation dialog.
                activity.lifecycleScope.launch { activity.sendActivationEmail() }
            }
            24 -> {
                activity.lifecycleScope.launch { activity.sendActivationEmail() }
            }
            else -> {
                // Every kind not listed above lands here and must pass a non-null Boolean, where
                // true means the profile photo was deleted.
                if (_it as Boolean) {
                    activity.toast("Profile photo deleted successfully")
                } else {
                    activity.toast("Something went wrong while deleting photo")
                }
            }
        }
        return Unit
    }
}

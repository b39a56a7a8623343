/*
 * Handles taps on the profile photo options, and the constructor's integer decides what this
 * instance does: 0 closes the option sheet, 1 opens the camera, 2 opens the gallery picker, and
 * any other value asks to confirm removing the photo. The camera opens only once camera permission
 * is held. Otherwise it asks for permission, and if that request throws, the error is reported to
 * analytics and Crashlytics. The removal path builds its own confirmation dialog and passes that
 * dialog to the listeners on both of its buttons.
 */
package overview

import alerts.DialogDismissListener
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.lanvelia.unitlock.DialogButtonClickListener
import app.flow.ClickDispatcher
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.DialogRemoveConfirmationBinding
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.overview.TAG
import com.elleria.utils.uiutils.UIUtils
import android.widget.setOnSingleClickListener
import extensions.PermissionUtils
import extensions.requestPermissionsOrRationale

// `branch` selects the profile photo option: close, camera, gallery or remove.
internal class ProfilePhotoOptionsClickListener(
    private val activity: OverviewActivity,
    private val branch: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                // bottomSheetDialog may be null, and then this tap does nothing at all.
                activity.bottomSheetDialog?.dismiss()
            }

            1 -> {
                // With permission the camera starts at once. Without it, the call below passes the
                // rationale text and request code 2.
                if (PermissionUtils.hasCameraPermission(activity)) {
                    activity.launchCamera()
                } else {
                    try {
                        activity.requestPermissionsOrRationale(
                            PermissionUtils.CAMERA_PERMISSIONS,
                            "Please allow camera permission in app settings to take new photo.",
                            2
                        )
                    } catch (e: Exception) {
                        // An exception from the permission request is logged here and not
                        // rethrown, so this tap ends without opening the camera.
                        AnalyticsTracker.trackErrorAction(
                            AnalyticsConstant.profile,
                            "camera_permission_error",
                            e.message
                        )
                        Firebase.crashlytics.recordException(e)
                    }
                }
            }

            2 -> {
                try {
                    activity.getContentLauncher.launch("image/*")
                } catch (unused: Exception) {
                    TAG
                    UIUtils.showAlertWithOkButton(
                        activity,
                        activity.resources.getString(R.string.no_gallery_app_found), "",
                        DialogDismissListener(5)
                    )
                }
            }

            else -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.profile,
                    "remove_profile_photo_option_click"
                )
                // The option sheet is closed first, so only the confirmation dialog is left on
                // screen.
                activity.bottomSheetDialog?.dismiss()
                val inflate =
                    DialogRemoveConfirmationBinding.inflate(activity.layoutInflater)
                val create = AlertDialog.Builder(activity).setView(inflate.root).create()
                inflate.title.setText("Are you sure you want to remove your profile picture?")
                // Both button listeners take the created dialog, so it has to exist before they
                // are attached.
                inflate.confirm.setOnSingleClickListener(
                    ClickDispatcher(10, create, activity)
                )
                inflate.cancel.setOnSingleClickListener(DialogButtonClickListener(create, 1))
                // The transparent window background lets the inflated layout's own look replace
                // the default dialog background.
                create.window?.run {
                    setBackgroundDrawable(
                        ColorDrawable(
                            ContextCompat.getColor(
                                activity,
                                R.color.transparent
                            )
                        )
                    )
                }
                create.show()
            }
        }
    }
}

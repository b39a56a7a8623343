/*
 * Builds a click listener whose branch is fixed by the action number when it is created. The two
 * picker branches open a system chooser with startActivityForResult under a request code held by
 * the activity, so the chosen item returns through the activity's result handling. When no app can
 * take the intent, they show an OK alert instead.
 */
package app.helpcenter.coroutines

import alerts.DialogDismissListener
import android.content.Intent
import android.content.isSafeIntent
import android.provider.MediaStore
import android.view.View
import com.elleria.app.R
import com.elleria.app.helpcenter.HelpCenterActivity
import com.elleria.utils.uiutils.UIUtils

// action 0 closes the dialog, 1 picks an image from the gallery, anything else picks a PDF file.
fun HelpCenterClickListener(activity: HelpCenterActivity, action: Int) = View.OnClickListener block@ {
    when (action) {
        0 -> {
            activity.bottomSheetDialog?.dismiss()
            return@block
        }
        1 -> {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
            }
            // The chooser is launched only when the intent passes isSafeIntent; otherwise the user
            // gets the no-gallery alert.
            if (intent.isSafeIntent(activity)) {
                val s = "Select gallery app"
                val createChooser = Intent.createChooser(intent, s)
                // The result comes back under galleryRequestCode, which marks it as an image pick.
                val i = activity.galleryRequestCode
                activity.startActivityForResult(createChooser, i)
            } else {
                val resources = activity.resources
                val s = resources.getString(R.string.no_gallery_app_found)
                val dialogDismissListener = DialogDismissListener(8)
                UIUtils.showAlertWithOkButton(activity, s, "", dialogDismissListener)
            }
        }
        else -> {
            // CATEGORY_OPENABLE limits the picker to PDFs that can be opened as a stream.
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "application/pdf"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            if (intent.isSafeIntent(activity)) {
                val s = "Choose a file"
                val createChooser = Intent.createChooser(intent, s)
                // The result comes back under chooseFileRequestCode, which marks it as a file
                // pick.
                val i = activity.chooseFileRequestCode
                activity.startActivityForResult(createChooser, i)
            } else {
                val resources = activity.resources
                val s = resources.getString(R.string.no_file_app_found)
                val dialogDismissListener = DialogDismissListener(9)
                UIUtils.showAlertWithOkButton(activity, s, "", dialogDismissListener)
            }
        }
    }
}

/*
 * Handles activity results for profile photos. Branch 0 reads the result as a camera-success
 * Boolean, and any other branch reads it as a nullable gallery Uri. After a successful capture,
 * the file named by the activity's photoFileName is rotated through ImageUtils and uploaded. A
 * picked image is uploaded directly from its Uri. Each upload is added to the activity's
 * disposables and observed on the main thread, and every success or cancel is tracked in
 * analytics.
 */
package overview

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.functional.ActionSwitchFunction
import app.login.actions.FunctionDispatcher
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.overview.TAG
import com.elleria.app.utils.ImageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.sentry.android.core.SentryLogcatAdapter

// `branch` 0 handles the camera result, any other value the gallery pick.
internal class ProfilePhotoResultHandler(
    private val activity: OverviewActivity,
    private val branch: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (branch) {
            0 -> {
                // A null or non-Boolean result throws on this cast. False covers a cancelled or
                // failed capture.
                if (result as Boolean) {
                    // If no photoFileName is recorded, a true result is dropped with no analytics
                    // event.
                    activity.photoFileName?.let { photoFileName ->
                        val pictureFile =
                            ImageUtils.getPictureFile(activity, photoFileName)
                        // The file can be missing even after a true result. That case is logged
                        // and tracked as failed, and no upload is made.
                        if (pictureFile.exists().not()) {
                            SentryLogcatAdapter.e(TAG, "file is not found after taking a picture")
                            AnalyticsTracker.trackAction(
                                AnalyticsConstant.profile,
                                "photo_take_from_camera.failed"
                            )
                        } else {
                            AnalyticsTracker.trackAction(
                                AnalyticsConstant.profile,
                                "photo_take_from_camera.success"
                            )
                            // Only upload errors are handled (they are logged), and the success
                            // callback does nothing.
                            activity.disposables.add(
                                activity.profileService.uploadProfilePicture(ImageUtils.getRotatedBitmapFile(pictureFile))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({}, { SentryLogcatAdapter.e(TAG, "profile picture upload failed", it) })
                            )
                        }
                    }
                } else {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.profile,
                        "photo_take_from_camera.cancelled"
                    )
                }
            }

            else -> {
                val imageUri = result as Uri?
                if (imageUri != null) {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.profile,
                        "photo_choose_from_gallery.success"
                    )
                    // Successful values first pass through the FunctionDispatcher mapping.
                    // onErrorReturnItem turns an error into Unit, so subscribe() with no error
                    // callback never receives an error.
                    activity.disposables.add(
                        activity.profileService
                            .uploadProfilePicture(imageUri, activity)
                            .map<Any>(FunctionDispatcher(ActionSwitchFunction(15), 20))
                            .onErrorReturnItem(Unit)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                    )
                } else {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.profile,
                        "photo_choose_from_gallery.cancelled"
                    )
                }
            }
        }
    }
}

package com.elleria.app.ui.ml.dordavel

import android.graphics.Bitmap

import androidx.lifecycle.addDisposable

import com.common.extensions.lifecycle.postEvent
import com.elleria.app.App
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ui.ml.dordavel.interfaces.ITakePictureCallback
import com.elleria.app.utils.ImageUtils
import com.elleria.appcomponent.rx.subscribeDefault

import extensions.saveToCacheDir

import java.util.Date

/**
 * When taken a picture, show it to the user.
 * Save on the device.
 * Call [successCallback] when API upload finished.
 * Pass [errorCallback] with the posted error when an error occurred
 * */
internal class TakePictureAndUploadCallback(
        private val analyticsParams: Map<String, Any?>,
        private val viewModel: MLKitDordaVelActivityViewModel,
        private val successCallback: () -> Unit,
        private val errorCallback: () -> Unit
): ITakePictureCallback {

    override fun onSuccess(bmp: Bitmap) {
        AnalyticsTracker.trackAction(
                AnalyticsConstant.faceScan,
                "photo_taken",
                analyticsParams)

        val compressedBitmap = ImageUtils.compress(
                bmp,
                viewModel.imageWidth.get(),
                viewModel.imageHeight.get()
        )
        // The original bitmap is recycled here, so only compressedBitmap may be used from this
        // point on.
        bmp.recycle()
        viewModel.cameraBitmap.postValue(compressedBitmap)

        // Named by the current epoch millis, so two captures in the same millisecond share a file
        // name.
        val picture = compressedBitmap.saveToCacheDir(
                viewModel.getApplication(),
                "${Date().time}.jpg"
        )
        // Registered on the view model, so the upload's lifetime follows the view model rather
        // than this callback.
        viewModel.addDisposable(viewModel.profileService.uploadUserImages(picture)
                .doOnSuccess { response ->

                    if (response.isSuccessful) {
                        // successCallback runs before pictureFile is set, so it cannot read the
                        // new file from the view model.
                        successCallback.invoke()
                        viewModel.pictureFile = picture
                    } else {
                        // A non-successful response is logged with its code, message and error
                        // body, then shown with the same message as a capture failure.
                        AnalyticsTracker.trackErrorAction(
                                AnalyticsConstant.faceScan,
                                "picture uploading",
                                "${response.code()}: ${response.message()}, details=${response.errorBody()?.string()}",
                                analyticsParams
                        )
                        viewModel.error.postEvent(MLKitDordaVelActivityViewModel.Error(
                                (viewModel.getApplication<App>()).getString(R.string.taking_photo_failed),
                                errorCallback
                        ))
                    }
                }
                .subscribeDefault())
    }

    /**
     * Reached for camera errors and also when there is no camera source at all.
     */
    override fun onFailed(throwable: Throwable) {
        AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.faceScan,
                "photo_taken",
                throwable.message,
                analyticsParams
        )
        viewModel.error.postEvent(MLKitDordaVelActivityViewModel.Error(
                (viewModel.getApplication<App>()).getString(R.string.taking_photo_failed),
                errorCallback
        ))
    }

}

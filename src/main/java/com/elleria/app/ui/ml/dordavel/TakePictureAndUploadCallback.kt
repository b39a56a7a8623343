package com.elleria.app.ui.ml.dordavel

import android.graphics.Bitmap
import app.fcm.intercom.IntercomCallLambda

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
                viewModel.primarySetting.get(),
                viewModel.secondarySetting.get()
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
        viewModel.pictureFile = picture
        // Registered on the view model, so the upload's lifetime follows the view model rather
        // than this callback. IntercomCallLambda's upload kind deletes the photo, then calls
        // successCallback, or posts the error whose action is errorCallback.
        viewModel.addDisposable(viewModel.profileService.uploadUserImages(picture)
                .doOnSuccess { result ->
                    IntercomCallLambda(analyticsParams, picture, successCallback, viewModel, errorCallback, 2).invoke(result)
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

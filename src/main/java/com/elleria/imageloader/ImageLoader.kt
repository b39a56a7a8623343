/*
 * Turns an image load into a Single<Boolean>. When a caller subscribes, load passes a fresh
 * SingleSubject and the request to CallbackDispatcher. Disposing cancels the pending Picasso
 * request for the view. ImageRequest holds the target view and its options, and builds a sized
 * URL.
 */
package com.elleria.imageloader

import android.widget.ImageView
import app.dispatch3.CallbackDispatcher
import com.squareup.picasso.Picasso
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.SingleSubject
import java.io.File

class ImageLoader constructor(internal val picasso: Picasso, internal val serviceEndpoint: String) {

    /**
     * hide() hands callers only a Single, so they cannot emit into the subject. Both subscribing
     * and disposing are moved onto the main thread.
     */
    fun load(imageRequest: ImageRequest): Single<Boolean> = SingleSubject.create<Boolean>().let { subject ->
        subject
            .hide()
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { CallbackDispatcher(imageRequest, this, 0, subject)(it) }
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                with(imageRequest) {
                    picasso.cancelRequest(imageView)
                }
            }
    }

    data class ImageRequest(val url: String = "",
                            val imageView: ImageView,
                            val placeHolder: Int = -1,
                            val grayscale: Boolean = false,
                            val file: File? = null) {

        /**
         * The endpoint is used exactly as given. For example, endpoint "E/" and url "a.jpg" with
         * the defaults give "E/width=290,quality=75/a.jpg".
         */
        fun getOptimisedUrl(serviceEndpoint: String,
                            width: Int = IMAGE_WIDTH,
                            quality: Int = IMAGE_QUALITY) = serviceEndpoint + "width=" + width + ",quality=" + quality + "/" + url

        companion object {
            const val IMAGE_WIDTH = 290
            const val IMAGE_QUALITY = 75
        }
    }
}

package com.elleria.imageloader

import com.squareup.picasso.Callback
import io.reactivex.subjects.SingleSubject

/**
 * Turns Picasso results into the subject's value; load errors emit false instead of failing the
 * Single.
 */
internal class ImageLoadCallback(private val subject: SingleSubject<Boolean>, private val request: ImageLoader.ImageRequest) : Callback {
    override fun onSuccess() {
        // Loading only the placeholder for an empty url does not count as a loaded image
        subject.onSuccess(request.url.isNotEmpty())
    }

    override fun onError(e: Exception) {
        subject.onSuccess(false)
    }
}

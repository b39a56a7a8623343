/*
 * Video view that, on each frame resolution change, posts an AspectRatioRunnable to its message
 * queue. It passes 0 for landscape frames and 1 otherwise.
 */
package com.elleria.app.intercom

import android.content.Context
import android.util.AttributeSet
import app.intercom.tasks.AspectRatioRunnable
import com.twilio.video.VideoView

class SLVideoView @JvmOverloads constructor(
    contextApp: Context,
    attrs: AttributeSet? = null
) : VideoView(contextApp, attrs) {

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        super.onFrameResolutionChanged(videoWidth, videoHeight, rotation)

        // A zero height yields Infinity, which counts as landscape. Zero by zero yields NaN, which
        // fails the comparison and counts as portrait.
        val ratio = videoWidth.toFloat() / videoHeight

        // Landscape and portrait frames get different layout adjustments
        if (ratio > 1) {
            post(AspectRatioRunnable(this, 0))
        } else {
            post(AspectRatioRunnable(this, 1))
        }
    }
}

/*
 * Listens for an animation to end and then closes the given activity, so a closing animation
 * finishes the screen.
 */
package com.elleria.app.ui.ml.dordavel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity

/**
 * Closes [MLKitDordaVelActivity] with an OK result when animation ends.
 * */
internal class AnimationEndFinisher(
        private val activity: MLKitDordaVelActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The result must be set before finish() so that it reaches the caller.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

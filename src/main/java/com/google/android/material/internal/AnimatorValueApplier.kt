/*
 * As a single-method interface, it can be written as a lambda for the per-view step of an animator
 * update.
 */
package com.google.android.material.internal

import android.animation.ValueAnimator
import android.view.View

/**
 * Applies an animator's current value to one of the views that it drives.
 */
fun interface AnimatorValueApplier {
    fun b(animator: ValueAnimator, view: View)
}

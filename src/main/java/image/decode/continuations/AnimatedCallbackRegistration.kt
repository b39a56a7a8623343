/*
 * Registers start and end callbacks on an animated drawable; the file-level suppression lets this
 * code call Coil's otherwise invisible animatable2CallbackOf helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image.decode.continuations

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import coil.util.animatable2CallbackOf

private fun registerCallback(drawable: Drawable, start: () -> Unit, end: () -> Unit) {
    // Any other Drawable type makes this cast throw ClassCastException.
    val imageDrawable = drawable as AnimatedImageDrawable
    val animatable2CallbackOf = animatable2CallbackOf(start, end)
    imageDrawable.registerAnimationCallback(animatable2CallbackOf)
}

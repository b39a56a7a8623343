/*
 * Gives Animator callbacks whose invoke does nothing for any kind, so endAction (kind 0) and
 * cancelAction (kind 1) differ only in kind.
 */
package app.animation

import android.animation.Animator

class AnimatorCallback(val kind: Int) : Function1<Animator, Unit> {
    override fun invoke(animator: Animator) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    companion object {
        val endAction = AnimatorCallback(0)
        val cancelAction = AnimatorCallback(1)
    }
}

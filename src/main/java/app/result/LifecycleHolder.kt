/*
 * Pairs a Lifecycle with a mutable list of pending lifecycle effects.
 */
package app.result

import androidx.lifecycle.Lifecycle

class LifecycleHolder(val lifecycle: Lifecycle) {
    val pendingLifecycleEffects: ArrayList<Any?> = ArrayList()
}

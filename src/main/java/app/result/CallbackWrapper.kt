/*
 * Adapts one lambda to three interfaces: an activity-result callback, a snapshot observer handle
 * and a color-space double function.
 */
package app.result

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.graphics.colorspace.DoubleFunction

class CallbackWrapper(
    val callback: (Any?) -> Any?,
    val kind: Int,
) : ActivityResultCallback<Any?>, ObserverHandle, DoubleFunction {
    override fun dispose() {
        // Under the snapshot lock, replaces SnapshotKt.i with a copy that lacks the first
        // occurrence of callback, then advances the global snapshot outside the lock.
        synchronized(SnapshotKt.getLock()) {
            SnapshotKt.i = (SnapshotKt.i as Iterable<Any?>).minus(callback)
        }
        SnapshotKt.`_access$advanceGlobalSnapshot`()
    }

    override fun invoke(p1: Double): Double {
        // The lambda must return a Number, or this throws ClassCastException.
        return (callback(p1) as Number).toDouble()
    }

    override fun onActivityResult(result: Any?) {
        callback(result)
    }
}

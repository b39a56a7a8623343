/*
 * Holds a timeout length, a Handler on the constructing thread's looper (which must exist, or
 * construction throws), and an optional pending task.
 */
package ai

import android.os.Handler
import android.os.Looper

class CallTimeout(val timeoutSeconds: Long) {
    val handler = Handler(Looper.myLooper()!!)
    var timeoutTask: (() -> Unit)? = null
}

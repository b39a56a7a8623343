/*
 * Runs one action picked by kind. Kind 0 sets the owning holder's second field, an AtomicBoolean,
 * to true, and other kinds do nothing.
 */
package o

import app.dispatch.MultiTypeHolder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A task that a holder schedules. Kind 0: the error timeout of a camera reopen (kind 16
 * MultiTypeHolder) has run out, so the holder's node is done.
 */
class DelayedTask(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ((owner as MultiTypeHolder).second as AtomicBoolean).set(true)
        }
    }
}

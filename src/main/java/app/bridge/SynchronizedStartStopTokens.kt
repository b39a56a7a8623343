/*
 * Wraps a StartStopTokens delegate so that removal, lookup and token creation from different
 * threads never interleave inside it.
 */
package app.bridge

import androidx.work.impl.StartStopToken
import androidx.work.impl.StartStopTokens
import androidx.work.impl.model.WorkGenerationalId

// Serializes every access to the delegate store through a single lock.
class SynchronizedStartStopTokens(val delegate: StartStopTokens) : StartStopTokens {

    /**
     * This lock is public, so outside code that synchronizes on it also blocks these four calls.
     */
    val lock = Any()

    override fun remove(id: WorkGenerationalId): StartStopToken? = synchronized(lock) {
        delegate.remove(id)
    }

    override fun remove(workSpecId: String): List<StartStopToken> = synchronized(lock) {
        delegate.remove(workSpecId)
    }

    override fun contains(id: WorkGenerationalId): Boolean = synchronized(lock) {
        delegate.contains(id)
    }

    override fun tokenFor(id: WorkGenerationalId): StartStopToken = synchronized(lock) {
        delegate.tokenFor(id)
    }
}

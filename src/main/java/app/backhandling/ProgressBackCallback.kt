/*
 * Bridges OnBackPressedCallback events to BackEventSession: a gesture start opens a session that
 * receives progress events, a commit closes its channel so the handler's flow completes, and a
 * cancel cancels the session. scope and block must be set before any back event arrives, since
 * they are lateinit.
 */
package app.backhandling

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Back callback that forwards back progress events to a session per gesture.
 */
class ProgressBackCallback(
    isEnabled: Boolean
) : OnBackPressedCallback(isEnabled) {

    lateinit var scope: CoroutineScope
    lateinit var block: suspend (Flow<BackEventCompat>) -> Unit
    var session: BackEventSession? = null

    override fun handleOnBackCancelled() {
        super.handleOnBackCancelled()
        val currentSession = this.session
        if (currentSession != null) {
            currentSession.cancel()
            // Marks the session as not accepting progress, so the next handleOnBackPressed
            // discards it and builds a fresh one.
            currentSession.progressEnabled = false
        }
    }

    override fun handleOnBackPressed() {
        val currentSession = this.session
        // A session without progress, whether cancelled or left over from an earlier press, is
        // discarded; a press with no started gesture then gets a new session whose channel is
        // closed at once, so the handler sees an empty flow.
        if (currentSession != null && !currentSession.progressEnabled) {
            currentSession.cancel()
            this.session = null
        }
        if (this.session == null) {
            this.session = BackEventSession(this.scope, false, this.block, this)
        }
        val activeSession = this.session
        if (activeSession != null) {
            activeSession.events.close()
        }
        val releasedSession = this.session
        if (releasedSession != null) {
            releasedSession.progressEnabled = false
        }
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        super.handleOnBackProgressed(backEvent)
        val currentSession = this.session
        if (currentSession != null) {
            currentSession.events.trySend(backEvent)
        }
    }

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        super.handleOnBackStarted(backEvent)
        val currentSession = this.session
        if (currentSession != null) {
            currentSession.cancel()
        }
        if (this.isEnabled) {
            this.session = BackEventSession(this.scope, true, this.block, this)
        }
    }
}

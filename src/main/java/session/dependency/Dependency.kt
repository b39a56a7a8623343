package session.dependency

import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

/**
 * Holds a session subscriber together with its mutex.
 */
data class Dependency(
    val mutex: Mutex,
    var subscriber: SessionSubscriber? = null
)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package session.dependency

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended lookup of the registered session subscribers.
 */
internal class RegisteredSubscribersContinuation(
    val dependencies: FirebaseSessionsDependencies,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var suspendState = 0

    /**
     * The iterator, current name and mutex are kept so the walk over registered dependencies picks
     * up at the same entry after a suspension.
     */
    var iterator: MutableIterator<Map.Entry<SessionSubscriber.Name, Dependency>>? = null
    var result: Any? = null
    var subscriber: SessionSubscriber.Name? = null
    var mutex: Mutex? = null
    var registry: MutableMap<SessionSubscriber.Name, Dependency>? = null
    var subscribers: MutableMap<SessionSubscriber.Name, SessionSubscriber>? = null
    var savedState: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume and leaves the lower bits unchanged.
        suspendState = suspendState or Int.MIN_VALUE
        // The suspend call entered with this continuation, as the compiled call does (a callable
        // reference to the internal function crashes the compiler's backend).
        val lookup: suspend () -> Any? = { dependencies.getRegisteredSubscribers() }
        return lookup.startCoroutineUninterceptedOrReturn(this)
    }
}

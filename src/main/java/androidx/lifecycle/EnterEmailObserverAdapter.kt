/*
 * Adapts a LiveData Observer to the state function: each change builds a new
 * EnterEmailStateObserver with the same fragment and kind and calls it with the value.
 */
package androidx.lifecycle

import app.login.listeners.EnterEmailStateObserver
import com.elleria.app.login.fragments.EnterEmailFragment

/**
 * Observer of the e-mail screen: each value goes to EnterEmailStateObserver of the same kind
 * (1 = a request's loading status).
 */
class EnterEmailObserverAdapter(val fragment: EnterEmailFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        EnterEmailStateObserver(fragment, kind)(value)
    }
}

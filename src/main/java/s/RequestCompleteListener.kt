/*
 * Mutable holder for the completer of a CallbackToFutureAdapter future, null until it is assigned.
 */
package s

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * A request-complete listener: b is the completer of the future that waits for the request; it is
 * set when the future is made.
 */
class RequestCompleteListener {
    @JvmField
    var b: CallbackToFutureAdapter.Completer<Any?>? = null
}

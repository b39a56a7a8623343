package io.sentry

/**
 * Called with the current session (null when there is none) of a scope.
 */
fun interface n_2 {
    fun a(session: Session?)
}

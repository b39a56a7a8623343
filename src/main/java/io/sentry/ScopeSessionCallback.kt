/*
 * Single-method hook that receives a scope's session, or null when there is none.
 */
package io.sentry

/**
 * Called with the current session (null when there is none) of a scope.
 */
fun interface ScopeSessionCallback {
    fun a(session: Session?)
}

/*
 * Supplies one optional value each time its single method is called.
 */
package io.sentry

/**
 * Gives a value on request (c); null when there is none.
 */
fun interface z_2 {
    fun c(): Any?
}

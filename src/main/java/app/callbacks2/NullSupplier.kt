/*
 * A shared no-argument function that returns null on every call.
 */
package app.callbacks2

import kotlin.jvm.functions.Function0

object NullSupplier : Function0<Any?> {
    override fun invoke(): Any? = null
}

/*
 * apply returns the wrapped function's result and throws NullPointerException when that result is
 * null, which RxJava functions may not return.
 */
package app.rxfunctions

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to RxJava's Function; kind names the subscription that made it.
 */
class FlatMapAdapter(
    private val function: (Any?) -> Any?,
    private val kind: Int
) : Function<Any, Any> {
    override fun apply(value: Any): Any = function(value)!!
}

package mappers

import io.reactivex.functions.Function

/**
 * Uses the wrapped mapping as an Rx Function; kind names its place.
 */
class LambdaFunction(private val function: (Any?) -> Any?, private val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any): Any? = function(value)
}

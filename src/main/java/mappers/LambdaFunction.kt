/*
 * Adapts a Kotlin function to RxJava's Function: apply hands the value over and casts the answer
 * to non-null R.
 */
package mappers

import io.reactivex.functions.Function

/**
 * Uses the wrapped mapping as an Rx Function; kind names its place.
 */
class LambdaFunction<T, R>(private val function: (Any?) -> Any?, private val kind: Int) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T & Any): R & Any = function(value) as (R & Any)
}

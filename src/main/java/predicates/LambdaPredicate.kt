/*
 * Adapts a Kotlin function to RxJava's Predicate; test casts the answer to Boolean, so a null or
 * non-Boolean answer throws.
 */
package predicates

import io.reactivex.functions.Predicate

/**
 * Uses the wrapped check, which answers a Boolean, as an Rx Predicate; kind names its place.
 */
class LambdaPredicate(private val function: (Any?) -> Any?, private val kind: Int) : Predicate<Any?> {
    override fun test(value: Any): Boolean = function(value) as Boolean
}

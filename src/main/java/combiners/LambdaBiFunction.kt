/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction, so Rx operators can call it
 * directly.
 */
package combiners

import io.reactivex.functions.BiFunction

/**
 * Uses the wrapped two-argument function as an Rx BiFunction (e.g. for combineLatest); kind names
 * its place.
 */
class LambdaBiFunction<A, B, R>(private val function: (A, B) -> R, private val kind: Int) : BiFunction<A, B, R> {
    /**
     * The !! throws NullPointerException if the function returns null, because RxJava does not
     * accept null results.
     */
    override fun apply(first: A & Any, second: B & Any): R & Any = function(first, second)!!
}

/*
 * Lets a Kotlin (Any?) -> Any? function stand where RxJava wants a Consumer; accept runs it and
 * ignores its result.
 */
package app.rxconsumers

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to RxJava's Consumer; kind names the subscription that made it.
 */
class ConsumerAdapter(
    private val function: (Any?) -> Any?,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}

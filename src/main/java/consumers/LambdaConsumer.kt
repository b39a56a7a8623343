/*
 * Adapts a Kotlin callback to RxJava's Consumer interface.
 */
package consumers

import io.reactivex.functions.Consumer

/**
 * Hands each value to the wrapped callback as an Rx Consumer; kind names the callback's place in
 * its owner and does not change what happens.
 */
class LambdaConsumer(private val function: (Any?) -> Any?, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // The callback's return value is discarded, because accept returns nothing.
        function(value)
    }
}

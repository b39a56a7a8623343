package app.lists

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/** Forwards every element of [channel] that matches [predicate] to the producer scope. */
class ChannelFilterProducer<E>(
    private val channel: ReceiveChannel<out E>,
    private val predicate: suspend (E) -> Boolean
) : suspend (ProducerScope<E>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<E>) {
        // The loop ends when the channel is closed; elements keep their order, and send suspends
        // while the consumer is behind.
        for (element in channel) {
            if (predicate(element)) {
                scope.send(element)
            }
        }
    }
}

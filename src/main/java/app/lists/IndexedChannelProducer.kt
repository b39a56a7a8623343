package app.lists

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/** Forwards every element of [channel] paired with its position, starting at zero. */
class IndexedChannelProducer<E>(
    private val channel: ReceiveChannel<out E>
) : suspend (ProducerScope<IndexedValue<E>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<IndexedValue<E>>) {
        var index = 0
        for (element in channel) {
            // The first element is paired with 0 and the second with 1, in channel order.
            scope.send(IndexedValue(index++, element))
        }
    }
}

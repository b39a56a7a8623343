/*
 * Starts a ChannelFlow's producer coroutine in the calling scope and passes every value it
 * produces on to the given collector.
 */
package calrelix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.plus

@OptIn(InternalCoroutinesApi::class)
suspend fun CoroutineScope.produceFlow(collector: FlowCollector<Any?>, flow: ChannelFlow<Any?>) {
    // Adding the flow's context after the scope's lets the flow's own elements, such as its
    // dispatcher, override the scope's for the producer.
    val produced = flow.produceImpl(this + flow.context)
    collector.emitAll(produced)
}

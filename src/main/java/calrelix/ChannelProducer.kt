/*
 * Copies each value from the source channel into this producer's channel until the source closes,
 * suspending whenever a send must wait.
 */
package calrelix

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun ProducerScope<Any?>.forwardChannel(channel: ReceiveChannel<Any?>) {
    for (value in channel) send(value)
}

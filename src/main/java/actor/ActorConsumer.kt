/*
 * Receives from c and hands each element to b until decrementing d yields zero.
 */
package actor

import androidx.datastore.core.SimpleActor
import kotlinx.coroutines.ensureActive

suspend fun <T> SimpleActor<T>.ActorConsumer() {
    check(d.get() > 0)
    do {
        a.ensureActive()
        b.invoke(c.receive())
    } while (d.decrementAndGet() != 0)
}

/*
 * One class serves all three steps of the subscription. The kind fixed at construction picks which
 * body runs, and every call returns Unit.
 */
package app.recentitems

import com.elleria.bluetooth.RecentItemsBuffer
import timber.log.Timber
import java.util.Date

/**
 * The steps of a RecentItemsBuffer subscription: kind 0 takes a newly seen item, 1 logs an error
 * of the source, and any other kind (the ticker) drops the items not seen for longer than the
 * buffer's delay.
 */
class RecentItemsCallback(
    private val buffer: RecentItemsBuffer<*>,
    private val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (buffer as RecentItemsBuffer<Any>).onNew(value!!)
            1 -> Timber.e(value as Throwable)
            else -> synchronized(buffer) {
                // Items last seen before now minus the delay are dropped: with a 30000 ms delay at
                // time 100000, anything before 70000 goes. publishItems runs only if something was
                // removed.
                val oldest = Date().time - buffer.stayInRecentMillis.get()
                if (buffer.recentItems.entries.removeAll { it.value < oldest }) buffer.publishItems()
            }
        }
        return Unit
    }
}

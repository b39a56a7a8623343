/*
 * The Nordic library calls this once per packet; true tells it the merged stream is complete.
 */
package app.ble.merge

import com.elleria.app.ble.refactoring.END_OF_MSG_MARKER
import no.nordicsemi.android.ble.data.DataMerger
import no.nordicsemi.android.ble.data.DataStream

/**
 * Joins the notification packets of one reader response: a response may span several packets of
 * at most MTU - 3 bytes, and it is complete once the end-of-message marker has arrived.
 */
class NotificationMerger(private val kind: Int) : DataMerger {

    override fun merge(output: DataStream, lastPacket: ByteArray?, index: Int): Boolean {
        if (lastPacket != null) output.write(lastPacket)
        // The whole buffer is decoded as UTF-8 each time, so the marker is found even when it is
        // split across two packets.
        return output.toByteArray().toString(Charsets.UTF_8).endsWith(END_OF_MSG_MARKER)
    }
}

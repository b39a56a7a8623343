/*
 * Converts a loaded history page into the Item list held in HistoryService live data. Each branch
 * maps the API entries to records. When page is above 1 it first keeps the earlier records of the
 * same kind, then appends the new ones. It adds a LoadMore marker when the server reports another
 * page, then posts the whole list.
 */
package app.history.bindings

import android.graphics.Color
import com.elleria.app.history.HistoryService
import com.elleria.app.history.api.IntercomHistoryDTO
import com.elleria.app.history.api.VisitorHistoryDTO
import com.elleria.app.utils.PaginationLoader
import com.elleria.configs.Item

// Turns a loaded history page into list items; type 0 handles visitor records, 1 intercom calls, anything else missed calls.
class HistoryPageHandler(
    private val page: Int,
    private val service: HistoryService,
    pageSize: Int,
    loader: PaginationLoader,
    private val type: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> {
                val result = p1 as VisitorHistoryDTO

                val receivedRecords: List<HistoryService.VisitorRecord> = result.data.events_feed.map {
                    // A missing pass name becomes "--" and a null colour stays null. A malformed
                    // colour string makes Color.parseColor throw IllegalArgumentException. A
                    // created_at that fails to parse only gives a null date, because of
                    // runCatching.
                    HistoryService.VisitorRecord(
                        passName = it.pass_name ?: "--",
                        accessPointName = it.access_point_name,
                        accessPointColor = it.access_point_color?.let { color -> Color.parseColor(color) },
                        image = it.photo_path,
                        date = runCatching { service.dateParser.parse(it.created_at) }.getOrNull(),
                        siteName = it.site_name
                    )
                }

                val hasNextPage = result.metadata.has_next
                // Starting from an empty list means that page 1, or any page number below 2,
                // replaces the previous records instead of appending to them.
                val records = mutableListOf<Item>()
                // Later pages append to the records already loaded
                if (page > 1) {
                    // Only Item.Data entries of this record type are kept from the current value,
                    // so the old LoadMore marker is dropped and added again once at the end. For
                    // example, page 2 with 20 earlier records, 10 new ones and has_next true posts
                    // 30 data items followed by one LoadMore.
                    records.addAll(
                        ((service.getVisitorRecords().value) ?: emptyList()).filterIsInstance<Item.Data<HistoryService.VisitorRecord>>()
                    )
                }

                receivedRecords.onEach {
                    records.add(Item.Data(it))
                }

                if (hasNextPage) records.add(Item.LoadMore)

                // postValue may be called off the main thread. If it is called several times
                // before dispatch, observers get only the last value. toList hands them a copy of
                // records.
                service.getVisitorRecords().postValue(records.toList())
            }
            1 -> {
                val result = p1 as IntercomHistoryDTO
                val receivedRecords: List<HistoryService.IntercomRecord> = result.data.call_history.map {
                    // A call counts as accepted for any status other than exactly "missed". The
                    // name of whoever answered the call is stored as roomName.
                    HistoryService.IntercomRecord(
                        accessPointName = it.access_point_name,
                        accepted = (it.status != "missed"),
                        image = it.visitor_photo_path,
                        date = runCatching { service.dateParser.parse(it.created_at) }.getOrNull(),
                        siteName = it.site_name,
                        roomName = it.call_answered_by
                    )
                }

                val hasNextPage = result.metadata.has_next
                val records = mutableListOf<Item>()
                // This is the same merge as the visitor branch, keeping only earlier
                // IntercomRecord data items.
                if (page > 1) {
                    records.addAll(
                        ((service.getIntercomRecords().value) ?: emptyList()).filterIsInstance<Item.Data<HistoryService.IntercomRecord>>()
                    )
                }

                receivedRecords.onEach {
                    records.add(Item.Data(it))
                }

                if (hasNextPage) records.add(Item.LoadMore)

                service.getIntercomRecords().postValue(records.toList())
            }
            else -> {
                val result = p1 as IntercomHistoryDTO

                // Missed calls are read from the same IntercomHistoryDTO shape as intercom calls.
                // They keep the room id and access point id instead of an accepted flag.
                val receivedRecords = result.data.call_history.map {
                    HistoryService.MissedCallRecord(
                        accessPointName = it.access_point_name,
                        image = it.visitor_photo_path,
                        date = runCatching { service.dateParser.parse(it.created_at) }.getOrNull(),
                        siteName = it.site_name,
                        roomId = it.room_id,
                        doorId = it.access_point_id
                    )
                }

                val hasNextPage = result.metadata.has_next
                val records = mutableListOf<Item>()
                if (page > 1) {
                    records.addAll(
                        ((service.getMissedCallRecords().value) ?: emptyList()).filterIsInstance<Item.Data<HistoryService.MissedCallRecord>>()
                    )
                }

                receivedRecords.onEach {
                    records.add(Item.Data(it))
                }

                if (hasNextPage) records.add(Item.LoadMore)

                service.getMissedCallRecords().postValue(records.toList())
            }
        }
    }
}

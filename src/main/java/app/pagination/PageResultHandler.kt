/*
 * Turns one paged network response into UI state, with the integer kind choosing what that means.
 * Kinds 1, 2 and 3 and the fallback branch each map a response object, send an analytics action
 * and publish a list. For these, a page of 1 or lower starts the list fresh and later pages append
 * to what owner or state already holds. Kind 0 instead takes a start index and passes a slice of
 * owner's text, at most page characters long, to state. owner and state are untyped and cast
 * inside each branch, so they must match the kind or a ClassCastException follows.
 */
package app.pagination

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.announcement.data.model.Announcement
import com.elleria.app.announcement.data.model.AnnouncementDTO
import com.elleria.app.announcement.data.model.AnnouncementData
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel1
import com.elleria.app.api.HealthAccessResponseDTO
import com.elleria.app.api.HealthCheckHistoryResponseDTO
import com.elleria.app.api.HealthEmergencyContactDTO
import com.elleria.app.api.HealthEmergencyContactsResponseDTO
import com.elleria.app.health.HealthAccess
import com.elleria.app.health.HealthAccessFragmentViewModel
import com.elleria.app.health.HealthAccessFragmentViewModelOnAttach1
import com.elleria.app.health.HealthActivityFeedFragmentViewModel
import com.elleria.app.health.HealthActivityFeedFragmentViewModelOnAttach1
import com.elleria.app.health.HealthContactsFragmentViewModel
import com.elleria.app.health.HealthContactsFragmentViewModelOnAttach1
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.room.HealthCheckFeed
import com.elleria.utils.uiutils.UIUtils

/**
 * page means a page number in the list branches but a maximum slice length in kind 0, and kind
 * alone decides which casts owner and state must satisfy.
 */
class PageResultHandler<in SOURCE, TARGET>(
    private val page: Int, private val owner: Any, private val kind: Int,
    private val state: Any
) : Function1<SOURCE, TARGET> {

    /**
     * Always sets kind to 1, the announcement branch; owner comes before page here, unlike the
     * primary constructor.
     */
    constructor(
        owner: AnnouncementsListFragmentViewModel,
        page: Int,
        state: AnnouncementsListFragmentViewModel1
    ) : this(page, owner, kind = 1, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: SOURCE): TARGET {
        // Any kind other than 0 to 3 falls through to the emergency contacts branch.
        when (kind) {
            1 -> {
                val response: AnnouncementDTO = p1 as AnnouncementDTO
                // updated_at is parsed with state.httpDateFormat, and a value it cannot parse
                // makes the !! throw, failing the whole page; site takes the first site's name, or
                // a blank when sites is null or empty.
                val listDataResponse: List<Announcement> = response.data.map {
                    state as AnnouncementsListFragmentViewModel1
                    Announcement(
                        it.id,
                        state.httpDateFormat.parse(it.updated_at)!!.time,
                        it.announcement_title,
                        it.announcement_html_body,
                        true,
                        type = it.announcement_type,
                        site = it.sites?.firstOrNull()?.name ?: ""
                    )
                }
                // Display strings are filled in only after every Announcement has its epoch date.
                listDataResponse.forEach {
                    state as AnnouncementsListFragmentViewModel1
                    it.dateFormatted = state.dateFormat.format(it.date)
                }

                // LAST reports the newest date in milliseconds on this page, or 0 when the page is
                // empty.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.announcement,
                    "load_announcements",
                    mapOf(
                        "number" to listDataResponse.size,
                        "new_number" to listDataResponse.count { it.isNew },
                        AnalyticsConstant.LAST to (listDataResponse.maxByOrNull { it.date }?.date ?: 0L)
                    )
                )
                owner as AnnouncementsListFragmentViewModel
                owner.loadingStatus.postValue(LoadingStatus.Loaded)

                // Later pages extend the list already held by state.relay, and the !! requires the
                // relay to hold a value before any page above 1 arrives.
                val oldList =
                    if (page <= 1) listOf()
                    else {
                        state as AnnouncementsListFragmentViewModel1
                        state.relay.value!!.list
                    }

                // The earlier items keep their order, and only this page is sorted newest first
                // before being appended after them.
                val newList = ArrayList<Announcement>(oldList.size + listDataResponse.size)
                newList.addAll(oldList)
                newList.addAll(listDataResponse.sortedByDescending { it.date })
                state as AnnouncementsListFragmentViewModel1
                // The merged list and has_next are emitted together as one AnnouncementData.
                state.relay.accept(
                    AnnouncementData(
                        newList,
                        response.metadata.has_next
                    )
                )
                // The list branches produce no value of their own, so TARGET must accept Unit for
                // this cast to succeed.
                return kotlin.Unit as TARGET
            }

            0 -> {
                // Passes at most `page` characters of the text, starting at the given index
                val startIndex = p1 as Int
                // For example, page 10 and start 25 give an end of 35, which is clamped to the
                // text length if it runs past the end; a negative sum from Int overflow is clamped
                // the same way.
                val endIndex = page + startIndex
                owner as CharSequence
                // A start index below zero or past the text length still makes subSequence throw.
                val chunk = owner.subSequence(
                    startIndex,
                    if (endIndex < 0 || endIndex > owner.length) owner.length else endIndex
                )
                state as Function1<CharSequence, TARGET>
                return state.invoke(chunk)
            }

            3 -> {
                val response: HealthCheckHistoryResponseDTO = p1 as HealthCheckHistoryResponseDTO
                val dataResponse: List<HealthCheckFeed> =
                    response.data.health_check_feed.map {
                        owner as HealthActivityFeedFragmentViewModelOnAttach1
                        // created_at is parsed with owner.sdfRemote, and the page is sorted newest
                        // first before it is merged.
                        HealthCheckFeed(it.isSuccess(), owner.sdfRemote.parse(it.created_at)!!.time)
                    }.sortedByDescending { it.time }
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_LOAD_HEALCH_CHECK_HISTORY,
                    mapOf(
                        "number" to dataResponse.size,
                        AnalyticsConstant.LAST to (dataResponse.maxByOrNull { it.time }?.time ?: 0L)
                    )
                )
                owner as HealthActivityFeedFragmentViewModelOnAttach1
                // owner.list accumulates across calls, so the first page clears it instead of
                // appending to stale entries.
                if (page <= 1) owner.list.clear()
                owner.list.addAll(dataResponse)

                state as HealthActivityFeedFragmentViewModel
                state.loadingStatus.postValue(LoadingStatus.Loaded)
                // When more pages exist, a LoadMore item follows the data items; for example, 20
                // stored entries give 21 items.
                state.data.postValue(
                    if (response.data.metadata.has_next) ArrayList<Item>(owner.list.size + 1).apply {
                        addAll(owner.list.map { Item.Data(it) })
                        add(Item.LoadMore)
                    } else owner.list.map { Item.Data(it) })
                return kotlin.Unit as TARGET
            }

            2 -> {
                val response: HealthAccessResponseDTO = p1 as HealthAccessResponseDTO
                owner as HealthAccessFragmentViewModelOnAttach1
                if (page <= 1) owner.list.clear()
                val dataResponse: List<HealthAccess> = response.data.user_schedules.map {
                    HealthAccess(it.schedule_name, ArrayList<String>().apply {
                        // A schedule without standard_schedule becomes a single 24/7 access line;
                        // otherwise each slot of each day becomes one line of the form day - start
                        // to end.
                        it.standard_schedule?.let { stdSch ->
                            stdSch.forEach { (day, timeSlot) ->
                                timeSlot.slots.forEach { slot ->
                                    add("$day - ${UIUtils.formatHours24AndMinutes(slot.start_hour, slot.start_minutes)} to ${UIUtils.formatHours24AndMinutes(slot.end_hour, slot.end_minutes)}")
                                }
                            }
                        } ?: add("24/7 access")
                    })
                }
                owner.list.addAll(dataResponse)
                // The count covers only this page's schedules, not the accumulated list.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_LOAD_HEALCH_SCHEDULES,
                    mapOf("number" to response.data.user_schedules.size)
                )
                state as HealthAccessFragmentViewModel
                state.loadingStatus.postValue(LoadingStatus.Loaded)
                state.data.postValue(
                    if (response.metadata.has_next) ArrayList<Item>(owner.list.size + 1).apply {
                        addAll(owner.list.map { Item.Data(it) })
                        add(Item.LoadMore)
                    } else owner.list.map { Item.Data(it) })
                return kotlin.Unit as TARGET
            }

            else -> {
                val response: HealthEmergencyContactsResponseDTO =
                    p1 as HealthEmergencyContactsResponseDTO
                // Contacts are stored as the response objects themselves, with no mapping step.
                val dataResponse: List<HealthEmergencyContactDTO> = response.data
                owner as HealthContactsFragmentViewModelOnAttach1
                if (page <= 1) owner.list.clear()
                owner.list.addAll(dataResponse)
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_LOAD_EMERGENCY_CONTACTS,
                    mapOf("number" to dataResponse.size)
                )
                state as HealthContactsFragmentViewModel
                state.loadingStatus.postValue(LoadingStatus.Loaded)
                // This follows the same LoadMore pattern as the other list branches, and its size
                // counts every stored contact, not just this page.
                state.data.postValue(
                    if (response.metadata.has_next)
                        ArrayList<Item>(owner.list.size + 1).apply {
                            addAll(owner.list.map { Item.Data(it) })
                            add(Item.LoadMore)
                        }
                    else owner.list.map { Item.Data(it) }
                )
                return kotlin.Unit as TARGET
            }
        }
    }
}

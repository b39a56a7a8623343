/*
 * Maps an optional id to the request for one page of data, sending the id as text together with
 * the given limit and page. Kind 0 returns an Observable and the others return a Single.
 */
package app.health.check

import com.elleria.app.announcement.data.service.AnnouncementService
import com.elleria.app.health.HealthService
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import io.reactivex.Single

// kind 0 loads the check history, 1 the emergency contacts, any other the announcement
class PagedHealthFetcher(
        private val page: Int,
        private val limit: Int,
        private val kind: Int,
        private val target: Any
): (Optional<Int>) -> Any {
    override fun invoke(t: Optional<Int>): Any {
        return when (kind) {
            0 -> if (t.isPresent()) {
                (target as HealthService).api.getCheckHistory(t.get().toString(), limit, page).toObservable()
            } else {
                // Without an id the history stream completes at once and emits nothing.
                Observable.empty<Any>()
            }
            1 -> if (t.isPresent()) {
                (target as HealthService).api.getEmergencyContacts("HEALTH", t.get().toString(), limit, page)
            } else {
                // Without an id this Single never emits or ends, so a subscriber waits until it
                // disposes.
                Single.never<Any>()
            }
            else -> if (t.isPresent()) {
                (target as AnnouncementService).api.getAnnouncement(t.get().toString(), limit, page)
            } else {
                Single.never<Any>()
            }
        }
    }
}

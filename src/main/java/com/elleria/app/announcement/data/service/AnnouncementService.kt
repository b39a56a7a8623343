/*
 * Wraps the announcements API and the local read-state store, and scopes calls to the current
 * workspace. Fetches and read marks first take one workspace value from the prefs stream and then
 * run on the io scheduler. Unread marks only touch the store and report to analytics afterwards.
 */
package com.elleria.app.announcement.data.service

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.announcement.data.model.Announcement
import com.elleria.app.announcement.data.model.AnnouncementDTO
import com.elleria.app.announcement.data.remote.AnnouncementApi
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.persistence.ReadAnnouncementRepository
import com.elleria.persistence.room.ReadAnnouncement

import events.AnalyticsEvents

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AnnouncementService(
    internal val api: AnnouncementApi,
    @JvmField internal val repository: ReadAnnouncementRepository,
    private val prefs: IPrefs,
) {
    /**
     * pageIndex is 1-based, as the list's PaginationLoader counts pages.
     */
    fun announcements(pageIndex: Int, pageSize: Int): Single<AnnouncementDTO> {
        // firstOrError takes only the current workspace and errors if the stream completes empty,
        // so later workspace changes never re-send the request.
        return prefs.observeCurrentWorkspace.firstOrError().flatMap {
            api.getAnnouncement(it.get().toString(), pageSize, pageIndex)
        }.subscribeOn(Schedulers.io())
    }

    fun markAsRead(item: Announcement): Completable {
        return prefs.observeCurrentWorkspace.firstOrError().flatMapCompletable {
            // The read record keeps the item's id and date along with the workspace value.
            Completable.fromAction { repository.insert(ReadAnnouncement(item.id, item.date, it.get())) }
        }.subscribeOn(Schedulers.io())
    }

    fun markAsUnRead(item: Announcement): Completable {
        return Completable.fromCallable {
            repository.deleteById(item.id)
        }.subscribeOn(Schedulers.io())
            .doOnComplete {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.announcement,
                    AnalyticsConstant.A_MARK_AS_UNREAD,
                    AnalyticsEvents.eventParams(item.id, "ID")
                )
            }
    }

    fun readAll(): Observable<List<ReadAnnouncement>> {
        return repository.all()
    }
}

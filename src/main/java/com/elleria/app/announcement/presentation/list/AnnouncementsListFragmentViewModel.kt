package com.elleria.app.announcement.presentation.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.callbacks3.AnnouncementErrorHandler
import app.callbacks3.AnnouncementMarkAsNewAction
import app.callbacks3.UiActionHandler
import app.pagination.PageResultHandler
import com.elleria.app.ApplicationComponent
import com.elleria.app.announcement.data.model.Announcement
import com.elleria.app.announcement.data.model.AnnouncementDTO
import com.elleria.app.announcement.data.model.AnnouncementData
import com.elleria.app.announcement.data.service.AnnouncementService
import com.elleria.app.announcement.di.DaggerAnnouncementComponent
import com.elleria.app.utils.PaginationLoader
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The workspace's announcements, page by page, newest first; an announcement that was read on
 * this device shows as read. Opening the list clears the workspace's pending-announcement mark.
 */
class AnnouncementsListFragmentViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var service: AnnouncementService

    @Inject
    lateinit var errorMapper: ErrorMapper

    @Inject
    lateinit var prefsFactory: IPrefsFactory

    val data = MutableLiveData<List<Item>>()
    val loadingStatus = MutableLiveData<LoadingStatus>()
    val disposables = CompositeDisposable()

    private val loader: AnnouncementsListFragmentViewModel1

    init {
        DaggerAnnouncementComponent.builder()
            .withAppDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
            .withContext(application)
            .build()
            .inject(this)
        loader = AnnouncementsListFragmentViewModel1(this)
        // The pages loaded so far, with those read on this device marked as read.
        disposables.add(
            Observable.combineLatest(loader.relay, service.readAll(), BiFunction<AnnouncementData, List<com.elleria.persistence.room.ReadAnnouncement>, Unit> { page, read ->
                UiActionHandler(this, 0).invoke(page, read)
                Unit
            }).subscribeDefault()
        )
        prefsFactory.getCurrWorkspacePrefs()?.updateHasPendingAnnouncement(false)
        refresh()
    }

    fun refresh() {
        disposables.add(loader.loadFirstPage().subscribeDefault())
    }

    fun loadMore() {
        disposables.add(loader.loadNextPage().subscribeDefault())
    }

    /**
     * Marks the announcement as read and opens it.
     */
    fun onItemClick(announcement: Announcement, open: (Any?) -> Any?) {
        markAsRead(announcement)
        open.invoke(announcement)
    }

    fun markAsRead(announcement: Announcement) {
        disposables.add(service.markAsRead(announcement).subscribeDefault())
    }

    /**
     * Marks the announcement as unread again, then, on the main thread, shows it as new (onDone
     * redraws the list).
     */
    fun markAsUnRead(announcement: Announcement, onDone: () -> Any?) {
        disposables.add(
            service.markAsUnRead(announcement)
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Completable.fromAction(AnnouncementMarkAsNewAction(this, announcement, onDone)))
                .subscribeDefault()
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}

/**
 * The announcements loader: each page goes through PageResultHandler's announcements kind, which
 * parses the backend dates, appends the page to relay's list and posts the loading status.
 */
class AnnouncementsListFragmentViewModel1(private val viewModel: AnnouncementsListFragmentViewModel) : PaginationLoader() {
    val httpDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
    val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.US)
    val relay: BehaviorRelay<AnnouncementData> = BehaviorRelay.create()

    override fun loadPageInternal(pageIndex: Int, pageSize: Int): Completable =
        viewModel.service.announcements(pageIndex, pageSize)
            .map { PageResultHandler<AnnouncementDTO, Unit>(viewModel, pageIndex, this).invoke(it) }
            .doOnError { AnnouncementErrorHandler(pageIndex, pageSize, 0, viewModel, this).invoke(it) }
            .ignoreElement()
            .doOnSubscribe { viewModel.loadingStatus.postValue(LoadingStatus.Loading) }
}

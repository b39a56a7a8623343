package com.elleria.app.history

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.history.bindings.HistoryPageHandler
import app.history.bindings.HistoryPageLoadedAction
import app.history.bindings.HistoryResultHandler
import com.jakewharton.rxrelay2.BehaviorRelay
import com.elleria.app.history.api.IHistoryApi
import com.elleria.app.utils.PaginationLoader
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.Parcelize

/**
 * The history of the Overview's history tab: answered intercom calls, missed calls and the
 * visitor PIN unlocks, page by page, narrowed by the filter (time and doors). One instance per
 * activity; the pages are handed to the lists through LiveData, the totals through relays.
 */
class HistoryService(
    private val api: IHistoryApi,
    internal val errorMapper: ErrorMapper,
    private val context: AppCompatActivity,
    private val remoteConfigHelper: IRemoteConfigHelper,
    private val profileService: IProfileService
) {
    /**
     * The backend's time format; Locale.US and UTC match its English day names and 'GMT'. A new
     * parser per read: the three lists parse at once on io threads, and SimpleDateFormat is not
     * thread-safe.
     */
    val dateParser get() = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("Etc/UTC") }
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    val loadingStatus = MutableLiveData<LoadingStatus>()
    private val intercomRecords = MutableLiveData<List<Item>>()
    private val missedCallRecords = MutableLiveData<List<Item>>()
    private val visitorRecords = MutableLiveData<List<Item>>()

    /** Set from the profile: each is true while the plan gates that log (HistoryResultHandler 3). */
    val intercomLogsEnabled = MutableLiveData<Boolean>()
    val intercomLogsVisible = MutableLiveData<Boolean>()
    val pinLogsEnabled = MutableLiveData<Boolean>()

    val intercomTotalCount: BehaviorRelay<Int> = BehaviorRelay.create()
    val missedCallTotalCount: BehaviorRelay<Int> = BehaviorRelay.create()
    val visitorTotalCount: BehaviorRelay<Int> = BehaviorRelay.create()
    val enabledRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    private var filter = Filter()
    private val disposables = CompositeDisposable()

    private val intercomPaginator = object : PaginationLoader() {
        override fun loadPageInternal(pageIndex: Int, pageSize: Int): Completable =
            api.getIntercoms(pageSize, pageIndex, createdAfter(), doorIds())
                .doOnSuccess { HistoryPageHandler(pageIndex, this@HistoryService, pageSize, this, 1)(it) }
                .ignoreElement()
    }

    private val missedCallPaginator = object : PaginationLoader() {
        override fun loadPageInternal(pageIndex: Int, pageSize: Int): Completable =
            api.getMissedCalls(MISSED, pageSize, pageIndex, createdAfter(), doorIds())
                .doOnSuccess { HistoryPageHandler(pageIndex, this@HistoryService, pageSize, this, 2)(it) }
                .ignoreElement()
    }

    private val visitorPaginator = object : PaginationLoader() {
        override fun loadPageInternal(pageIndex: Int, pageSize: Int): Completable =
            api.getPinUnlocks(pageSize, pageIndex, createdAfter(), doorIds())
                .doOnSuccess { HistoryPageHandler(pageIndex, this@HistoryService, pageSize, this, 0)(it) }
                .ignoreElement()
    }

    init {
        profileService.observeCurrentUserProfile()
            .doOnNext { HistoryResultHandler(this, 3)(it) }
            .subscribeDefault()
            .addTo(disposables)
        // Every list starts once history is known to be on.
        remoteConfigHelper.observeHistoryEnabled()
            .distinctUntilChanged()
            .doOnNext { HistoryResultHandler(this, 2)(it) }
            .doOnNext { if (it) refreshCounts() }
            .subscribeDefault()
            .addTo(disposables)
    }

    fun getIntercomRecords(): MutableLiveData<List<Item>> = intercomRecords
    fun getMissedCallRecords(): MutableLiveData<List<Item>> = missedCallRecords
    fun getVisitorRecords(): MutableLiveData<List<Item>> = visitorRecords

    fun getIntercomRecordsCount(): Observable<Int> = intercomTotalCount
    fun getMissedCallRecordsCount(): Observable<Int> = missedCallTotalCount
    fun getVisitorRecordsCount(): Observable<Int> = visitorTotalCount

    /**
     * A copy: the filter dialog edits it, and only an applied one reaches setFilter.
     */
    fun getFilter(): Filter = filter.copy(doorIds = filter.doorIds.toMutableSet())

    /**
     * Every list and total is read again for the new filter.
     */
    fun setFilter(filter: Filter) {
        this.filter = filter
        loadIntercomsFirstPage()
        loadMissedCallFirstPage()
        loadVisitorsFirstPage()
        refreshCounts()
    }

    fun loadIntercomsFirstPage() = run(intercomPaginator.loadFirstPage(), 2, 5)
    fun loadIntercomNextPage() = run(intercomPaginator.loadNextPage(), 4, 13)
    fun loadMissedCallFirstPage() = run(missedCallPaginator.loadFirstPage(), 3, 12)
    fun loadMissedCallNextPage() = run(missedCallPaginator.loadNextPage(), 1, 1)
    fun loadVisitorsFirstPage() = run(visitorPaginator.loadFirstPage(), 5, 0)
    fun loadVisitorsNextPage() = run(visitorPaginator.loadNextPage(), 0, 4)

    /**
     * Shows the load, then its end (HistoryPageLoadedAction [loaded]) or its error with a retry
     * (HistoryResultHandler [failed]).
     */
    private fun run(load: Completable, loaded: Int, failed: Int) {
        load.subscribeOn(Schedulers.io())
            .doOnSubscribe { loadingStatus.postValue(LoadingStatus.Loading) }
            .doOnComplete(HistoryPageLoadedAction(this, loaded))
            .doOnError { HistoryResultHandler(this, failed)(it) }
            .subscribeDefault()
            .addTo(disposables)
    }

    /**
     * The totals of the three lists for the tab labels: one record each, for its total_count.
     */
    private fun refreshCounts() {
        api.getIntercoms(1, 1, createdAfter(), doorIds())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { HistoryResultHandler(this, 10)(it) }
            .doOnError { HistoryResultHandler(this, 11)(it) }
            .subscribeDefault()
            .addTo(disposables)
        api.getMissedCalls(MISSED, 1, 1, createdAfter(), doorIds())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { HistoryResultHandler(this, 6)(it) }
            .doOnError { HistoryResultHandler(this, 7)(it) }
            .subscribeDefault()
            .addTo(disposables)
        api.getPinUnlocks(1, 1, createdAfter(), doorIds())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { HistoryResultHandler(this, 8)(it) }
            .doOnError { HistoryResultHandler(this, 9)(it) }
            .subscribeDefault()
            .addTo(disposables)
    }

    /** The first day the filter's time keeps, or null for all time. */
    private fun createdAfter(): String? = filter.time?.let { time ->
        dayFormat.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -time.days) }.time)
    }

    private fun doorIds(): List<Long>? = filter.doorIds.toList().ifEmpty { null }

    fun release() {
        disposables.clear()
    }

    /**
     * What the lists show: records of the last [time] (all when null) at the chosen doors (all
     * when none).
     */
    data class Filter(
        var time: Time? = null,
        val doorIds: MutableSet<Long> = mutableSetOf()
    ) {
        enum class Time(val days: Int) {
            LAST_WEEK(7),
            DAYS_30(30),
            DAYS_90(90)
        }

        fun isNotEmpty(): Boolean = time != null || doorIds.isNotEmpty()
    }

    data class IntercomRecord(
        val accessPointName: String,
        val accepted: Boolean,
        val image: String?,
        val date: Date?,
        val siteName: String?,
        val roomName: String?
    ) {
        val doorName: String get() = accessPointName
        val answered: Boolean get() = accepted
        val timestamp: Date? get() = date
        val answeredBy: String? get() = roomName
    }

    @Parcelize
    data class MissedCallRecord(
        val accessPointName: String,
        val image: String?,
        val date: Date?,
        val siteName: String?,
        val roomId: String?,
        val doorId: String
    ) : Parcelable {
        val doorName: String get() = accessPointName
        val timestamp: Date? get() = date
    }

    data class VisitorRecord(
        val passName: String,
        val accessPointName: String,
        val accessPointColor: Int?,
        val image: String?,
        val date: Date?,
        val siteName: String?
    ) {
        val name: String get() = passName
        val doorName: String get() = accessPointName
        val color: Int? = accessPointColor
        val timestamp: Date? get() = date
    }

    companion object {
        /** The status of a missed call in the call history. */
        private const val MISSED = "missed"
    }
}

/*
 * Holds the state behind the door list: it merges the selected workspace's doors and unit locks,
 * pairs each with the latest unlock result and publishes the rows and an empty-placeholder id
 * through LiveData. onAttach must run first, because it injects the lateinit services from
 * OverviewActivity and then subscribes every stream. UI callbacks push doors into unlockRequests,
 * and the unlock pipeline sends its states into unlockResults, which feeds back into the row
 * stream. Remote config supplies the unlocked-display seconds and the long-tap animation time,
 * kept in AtomicLong fields.
 */
package com.elleria.app.doors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.common.extensions.lifecycle.event
import com.common.models.Event
import com.common.mvvm.BaseMvvmFragmentViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.elleria.app.DoorService
import com.elleria.app.R
import com.elleria.app.UnitLockService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.inappreview.InAppReviewService
import com.elleria.app.overview.OverviewActivity
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.AppUsageRepository
import com.elleria.persistence.Door
import com.elleria.utils.SecondTimer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Named
import kotlin.Pair
import kotlin.Unit

/**
 * favOnly restricts both the door and unit-lock streams to favourites and picks the favourites
 * placeholder text.
 */
class DoorListFragmentViewModel(internal val favOnly: Boolean) : BaseMvvmFragmentViewModel() {
    private val disposables2 = CompositeDisposable()

    @Inject
    lateinit var appUsageRepository: AppUsageRepository

    @Inject
    lateinit var doorService: DoorService

    @Inject
    lateinit var prefs: IPrefs

    @Inject
    lateinit var unitLockService: UnitLockService

    @Inject
    lateinit var remoteConfigHelper: IRemoteConfigHelper

    @Inject
    @Named("contact_support")
    lateinit var contactSupportEmitter: Relay<Unit>

    @Inject
    @Named("show_door_details")
    lateinit var showDoorDetailsEmitter: Relay<Door>

    @Inject
    lateinit var inAppReviewService: InAppReviewService

    /**
     * Carries doors from onUnlock into the throttled unlock pipeline set up in onAttach.
     */
    private val unlockRequests = PublishRelay.create<Door>()
    /**
     * Starts at 2 seconds until remote config delivers a value.
     */
    internal val showDoorUnlockedSeconds = AtomicLong(2L)
    /**
     * Receives PROCESSING and final states from the unlock pipeline and joins them to the rows.
     */
    private val unlockResults = PublishRelay.create<Unlock>()

    val data = MutableLiveData<List<Pair<Door, Unlock>>>()

    /**
     * Starting at -1 keeps the placeholder hidden until the first list arrives; afterwards it
     * holds -1 or a string resource id.
     */
    val emptyPlaceholder = MutableLiveData<Int>().apply { value = -1 }

    val showTapToUnlockDialog: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * Zero until remote config sends the long-tap duration.
     */
    val doorUnlockAnimationMillis = AtomicLong()

    override fun onAttach(context: Context) {
        // The lateinit fields are filled by the injector below before any stream uses them; a host
        // activity other than OverviewActivity makes the cast throw.
        super.onAttach(context)
        (context as OverviewActivity).injector.inject(this)

        // Only a selected workspace passes. switchMap drops the previous workspace's door list
        // when the workspace changes. Doors come before unit locks; both start empty, so the list
        // shows as soon as either has data.
        val doors = prefs.observeCurrentWorkspace
                .distinctUntilChanged()
                .filter { it.isPresent() }
                .switchMap {
                    // Example: doors [A, B] and unit locks [C] give [A, B, C]; before unit locks
                    // arrive the list is just [A, B].
                    Observable.combineLatest(
                        doorService.observeDoorsInWorkspace(it.get(), favOnly).startWith(listOf<Door>()),
                        unitLockService.observeInWorkspace(it.get(), favOnly).startWith(listOf<Door>()),
                        BiFunction<List<Door>, List<Door>, List<Door>> { doorList, unitLocks -> doorList + unitLocks })
                }
                .distinctUntilChanged()

        // startWith(DEFAULT) lets the list show before any unlock has happened. The latest unlock
        // result goes with its own door; the others show no unlock. An empty list shows the
        // empty placeholder of its kind.
        addDisposable(Observable.combineLatest(doors, unlockResults.startWith(Unlock.DEFAULT), BiFunction<List<Door>, Unlock, List<Pair<Door, Unlock>>> { list, unlock ->
                    list.map { Pair(it, if (it.id == unlock.id) unlock else Unlock.DEFAULT) }
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { doorsWithUnlock ->
                    emptyPlaceholder.value = if (doorsWithUnlock.isNotEmpty()) -1 else if (favOnly) R.string.fav_doors_empty_placeholder_text else R.string.doors_empty_placeholder_text
                    // The placeholder is set before the rows, so its observer has already run when
                    // the new list is drawn. Example: favOnly with an empty list gives
                    // fav_doors_empty_placeholder_text.
                    data.value = doorsWithUnlock
                }
                .subscribeDefault())

        // Repeated config values are skipped, so the AtomicLong is written only on change.
        addDisposable(remoteConfigHelper.observeShowDoorUnlockedSeconds()
                .distinctUntilChanged()
                .doOnNext(showDoorUnlockedSeconds::set)
                .subscribeDefault())

        // Requests within 500 ms after an accepted one are dropped. switchMap cancels an unlock
        // still running when a new one is accepted. PROCESSING is emitted first so the UI reacts
        // at once.
        addDisposable(unlockRequests
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .switchMap { door ->
                    val timer = SecondTimer()
                    (if (door.isUnitLock) unitLockService.unlock(door) else doorService.unlock(door))
                            .startWith(Unlock(door.id, Unlock.Status.PROCESSING))
                            .map { Pair(timer, it) }
                }
                .flatMap { (timer, unlock) ->
                    // A final result reaches unlockResults only after its usage record is stored;
                    // a success then offers the in-app review.
                    if (unlock.isSuccess || unlock.isFailed) {
                        // The SecondTimer is made per accepted request inside switchMap, so each
                        // stored record uses the timer of its own attempt.
                        appUsageRepository.insertUnlock(unlock.isSuccess, timer.seconds)
                                .andThen(if (unlock.isSuccess) inAppReviewService.startAppReviewWizardIfNeed() else Completable.complete())
                                .andThen(Observable.just(unlock))
                    } else {
                        // PROCESSING and other non-final states skip storage and go straight to
                        // unlockResults.
                        Observable.just(unlock)
                    }
                }
                .doOnNext { unlockResults.accept(it) }
                .subscribeDefault())

        addDisposable(remoteConfigHelper.observeDoorUnlockLongTapDurationMillis()
                .doOnNext { durationMs ->
                    doorUnlockAnimationMillis.set(durationMs)
                }
                .subscribeDefault())
    }

    /**
     * Analytics and the hint flag are set on every call, even when the 500 ms throttle then drops
     * the request; taps at 0, 300 and 600 ms unlock at 0 and 600 only.
     */
    fun onUnlock(door: Door) {
        AnalyticsTracker.trackAction(AnalyticsConstant.doors, "unlock", mapOf("door_id" to door.id))

        prefs.tapLongPressToUnlockDialogShown = true

        unlockRequests.accept(door)
    }

    /**
     * The how-to hint is raised only until onUnlock has set the flag; after that, cancels do
     * nothing.
     */
    fun onUnlockClickCancelled() {
        if (!prefs.tapLongPressToUnlockDialogShown) {
            AnalyticsTracker.trackAction(AnalyticsConstant.doors, "show_how_to_unlock_dialog")
            showTapToUnlockDialog.event(Unit)
        }
    }

    fun onDoorClicked(door: Door) {
        AnalyticsTracker.trackAction(AnalyticsConstant.doors, "show_details", mapOf("door_id" to door.id))

        showDoorDetailsEmitter.accept(door)
    }

    fun contactSupport() {
        AnalyticsTracker.trackAction(AnalyticsConstant.doors, "show_contact_support")
        contactSupportEmitter.accept(Unit)
    }

    /**
     * If no workspace is selected yet, no sync starts and callback waits until one is chosen.
     */
    fun onRefresh(callback: () -> Unit) {
        AnalyticsTracker.trackAction(AnalyticsConstant.doors, "swipe_to_refresh")

        // Each swipe takes the first selected workspace, syncs it once and calls callback when
        // that sync ends.
        addDisposable(prefs.observeCurrentWorkspace
                .distinctUntilChanged()
                .filter { it.isPresent() }
                .take(1)
                .flatMapSingle { doorService.syncWithBackend(it.get()).doFinally { callback() } }
                .subscribeDefault())
    }

    override fun onStop() {
        disposables2.clear()
    }

    /**
     * Needed because the view model takes favOnly in its constructor, which NewInstanceFactory
     * cannot supply; modelClass is ignored, so this type is always returned.
     */
    class Factory(val favOnly: Boolean) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DoorListFragmentViewModel(favOnly) as T
        }
    }
}

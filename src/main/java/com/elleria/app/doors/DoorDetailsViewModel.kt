package com.elleria.app.doors

import android.content.Context
import android.view.View
import app.callbacks5.DomainMapper
import app.doors.ui.DayItem
import app.doors.ui.DoorCallClickListener
import app.doors.ui.DoorDetailsBindingUpdater
import app.doors.ui.DoorDetailsClickListener
import app.doors.ui.DoorDetailsRx
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.elleria.app.DoorService
import com.elleria.app.R
import com.elleria.app.UnitLockService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentDoorDetailsBinding
import com.elleria.app.inappreview.InAppReviewService
import com.elleria.app.intercom.IntercomNetworkService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.bluetoothapi.Unlock
import com.elleria.imageloader.ImageLoader
import com.elleria.persistence.AppUsageRepository
import com.elleria.persistence.Door
import com.elleria.persistence.GatedFeature
import com.elleria.persistence.UserProfile
import com.elleria.utils.SecondTimer
import com.elleria.utils.uiutils.UIUtils
import com.elleria.recyclerview.ItemViewModelAbs
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.ui.actions.ClickDispatcher
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class DoorDetailsViewModel(
    internal val remoteConfigHelper: IRemoteConfigHelper,
    internal val doorService: DoorService,
    internal val appUsageRepository: AppUsageRepository,
    internal val inAppReviewService: InAppReviewService,
    internal val contactSupport: Relay<Unit>,
    internal val unitLockService: UnitLockService,
    internal val intercomNetworkService: IntercomNetworkService,
    private val imageLoader: ImageLoader,
    private val profileService: IProfileService,
    internal val prefs: IPrefs,
) : ItemViewModelAbs<FragmentDoorDetailsBinding>(R.layout.fragment_door_details) {
    internal val disposables = CompositeDisposable()

    internal val doorIdRelay = BehaviorRelay.create<Long>()
    internal val doorRelay = BehaviorRelay.create<Door>()

    /**
     * Whether the door (first) or the unit lock (second) of this id is a favourite.
     */
    internal val dayRelay2 = BehaviorRelay.create<Pair<Boolean, Boolean>>()
    internal val liveViewUpdate = PublishRelay.create<Door>()

    private val weekdaysRelay = BehaviorRelay.create<List<DayItem>>()
    internal val dayRelay = BehaviorRelay.create<DoorDay>()
    internal val selectedDayRelay = BehaviorRelay.create<DoorDay>()
    internal val selectedSlotRelay = BehaviorRelay.create<List<SlotWithTimezone>>()

    internal val liveViewRequestCount = AtomicLong(2L)
    internal val unlockDoor = PublishRelay.create<Door>()
    private val unlockRelay = PublishRelay.create<Unlock>()

    var liveViewRequested = false

    val requestMicPermission: PublishRelay<Unit> = PublishRelay.create()

    val toVideoCall: PublishRelay<IntercomData> = PublishRelay.create()
    val toUnitPinDetails: Relay<Door> = PublishRelay.create()
    val toDoorPinDetails: Relay<Door> = PublishRelay.create()
    val toAccessLogs: Relay<Door> = PublishRelay.create()
    val toRestrictionScreen: Relay<Pair<Door, String>> = PublishRelay.create()
    val doorClicked: Relay<Door> = PublishRelay.create()

    private val liveViewErrorRelay = PublishRelay.create<String>()

    val doorId: BehaviorRelay<Long>
        get() = doorIdRelay

    override fun bindInternal(binding: FragmentDoorDetailsBinding) {
        val context = binding.root.context

        AnalyticsTracker.trackPageView("doors.door_details")

        // Each changed remote value overwrites liveViewRequestCount, so it stays at 2 only until
        // the config first emits.
        disposables.add(
            remoteConfigHelper.observeShowDoorUnlockedSeconds()
                .distinctUntilChanged()
                .doOnNext(liveViewRequestCount::set)
                .subscribeDefault()
        )

        // Negative ids are ignored. Each accepted id starts observing that door (or unit lock) and
        // whether it is a favourite; every door it emits replaces the current value in doorRelay.
        disposables.add(
            doorIdRelay
                .filter { id -> id >= 0L }
                .doOnNext { id -> DoorDetailsRx(this, 1)(id) }
                .subscribeDefault()
        )

        // Any change of selected day rebuilds the whole week. The builder reads
        // selectedDayRelay.value itself, so the emitted day is not passed on.
        disposables.add(
            selectedDayRelay
                .doOnNext { doorDay -> emitWeekdaySchedules() }
                .subscribeDefault()
        )

        // Nothing renders until the billing flag, a profile and a door have each emitted at least
        // once. Live view and call-back are limited when billing is on for the app and the
        // profile and the plan gates them (first live view, second call-back).
        // distinctUntilChanged skips a re-render when both the limits and the door equal the
        // previous emission.
        disposables.add(
            Observable.combineLatest(
                Observable.combineLatest(
                    remoteConfigHelper.observeBillingEnabled(),
                    profileService.observeCurrentUserProfile()
                        .filter { profile -> profile.isPresent() }
                        .map { profile -> profile.get() },
                    BiFunction { billingEnabled: Boolean, profile: UserProfile ->
                        Pair(
                            billingEnabled && profile.isBillingEnabled && profile.gatedFeatures.contains(GatedFeature.LIVE_VIEW),
                            billingEnabled && profile.isBillingEnabled && profile.gatedFeatures.contains(GatedFeature.INTERCOM_CALLBACK)
                        )
                    }
                ),
                doorRelay,
                BiFunction { pair: Pair<Boolean, Boolean>, door: Door -> Pair(pair, door) }
            )
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (pair, door) ->
                    val (liveViewLimited, callbackLimited) = pair
                    with(binding) {
                        doorName.text = door.name
                        address.text = door.site.name
                        // Live view and call-back are offered only on doors that have them.
                        val liveView = if (door.isLiveViewAndCallbackEnabled) View.VISIBLE else View.GONE
                        liveViewLabel.visibility = liveView
                        liveViewImage.visibility = liveView
                        liveViewInfo.visibility = liveView
                        btnRefreshLiveView.visibility = liveView
                        callbackBackground.visibility = liveView
                        callbackTextview.visibility = liveView
                        if (door.isLiveViewAndCallbackEnabled) {
                            liveViewInfo.text = UIUtils.getRelativeTime(door.liveViewData.lastUpdatedAt)
                            disposables.add(imageLoader.load(ImageLoader.ImageRequest(door.liveViewData.photoUrl.orEmpty(), liveViewImage)).subscribeDefault())
                        }
                        btnRefreshLiveView.setOnClickListener(DoorCallClickListener(this@DoorDetailsViewModel, door, liveViewLimited, binding))
                        callbackBackground.setOnClickListener(DoorCallClickListener(callbackLimited, this@DoorDetailsViewModel, door, binding))

                        // The unlock button shows only when some way to unlock the door is on.
                        val unlock = if (door.isUnlockEnabled) View.VISIBLE else View.GONE
                        unlockBackground.visibility = unlock
                        unlockTextview.visibility = unlock
                        unlockBackground.setOnClickListener(DoorDetailsClickListener(this@DoorDetailsViewModel, door, 0))

                        // PIN settings open the unit's or the door's PINs; logs are a unit lock's.
                        btnPinSettings.setOnClickListener(DoorDetailsClickListener(door, this@DoorDetailsViewModel))
                        btnUnitLogs.visibility = if (door.isUnitLock) View.VISIBLE else View.GONE
                        btnUnitLogs.setOnClickListener { toAccessLogs.accept(door) }
                        favIcon.setOnClickListener(ClickDispatcher(this@DoorDetailsViewModel, door, 4, binding.root.context))
                    }
                }
                .subscribeDefault()
        )

        // The favourite mark follows the door's (or unit lock's) stored state.
        disposables.add(
            dayRelay2
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (doorFav, unitFav) ->
                    val isFav = if (doorRelay.value?.isUnitLock == true) unitFav else doorFav
                    binding.favIcon.isSelected = isFav
                    binding.favIcon.alpha = if (isFav) 1F else 0.4F
                }
                .subscribeDefault()
        )

        // startWith renders the button before any unlock has run. It is disabled while an unlock
        // runs and shows "Unlocked" after a success.
        disposables.add(
            unlockRelay
                .startWith(Unlock.DEFAULT)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { unlock ->
                    with(binding) {
                        when (unlock.status) {
                            Unlock.Status.SUCCESS -> {
                                unlockTextview.text = "Door\nUnlocked"
                                unlockBackground.isEnabled = false
                            }
                            Unlock.Status.PROCESSING -> {
                                progressBar.visibility = View.VISIBLE
                                unlockBackground.isEnabled = false
                            }
                            else -> {
                                progressBar.visibility = View.GONE
                                unlockTextview.text = "Press to\nUnlock"
                                unlockBackground.isEnabled = true
                            }
                        }
                        if (unlock.status != Unlock.Status.PROCESSING) progressBar.visibility = View.GONE
                    }
                }
                .subscribeDefault()
        )

        // Taps within 500 ms of an accepted tap are dropped. Each accepted tap unlocks the door it
        // was made on; the final result records usage, offers the review after a success and
        // holds for liveViewRequestCount seconds (DoorDetailsRx 0 and its last mode).
        disposables.add(
            unlockDoor
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .switchMap { door ->
                    (DoorDetailsRx(this, 5)(door) as Observable<Pair<SecondTimer, Unlock>>)
                        .startWith(Pair(SecondTimer(), Unlock(door.id, Unlock.Status.PROCESSING)))
                }
                .switchMap { DoorDetailsRx(this, 0)(it) as Observable<Unlock> }
                .doOnNext(unlockRelay)
                .subscribeDefault()
        )

        // A granted live-view request is followed by one fetch of the door, which brings its new
        // picture and time; every outcome resets the refresh controls (ActionDispatcher 21).
        disposables.add(
            liveViewUpdate
                .switchMapSingle { door ->
                    doorService.doorsApi.getDoor(door.id, door.company_id)
                        .map { (DomainMapper(4)(it) as List<Door>).first() }
                        .doOnSuccess { doorService.doorDataRepository.update(it) }
                        .onErrorReturnItem(door)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { door ->
                    binding.liveViewInfo.text = UIUtils.getRelativeTime(door.liveViewData.lastUpdatedAt)
                    binding.btnRefreshLiveView.text = "Refresh"
                    binding.liveViewLoader.visibility = View.GONE
                    binding.btnRefreshLiveView.isEnabled = true
                    liveViewRequested = false
                }
                .subscribeDefault()
        )
    }

    /**
     * clear() rather than dispose() keeps the container reusable, so the next bind can add
     * subscriptions again.
     */
    override fun unbindInternal(binding: FragmentDoorDetailsBinding) {
        disposables.clear()
    }

    fun requestLiveView(
        door: Door,
        restricted: Boolean,
        binding: FragmentDoorDetailsBinding
    ) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.doorDetails,
            "on_request_live_view",
            mapOf(
                "ID" to door.id
            )
        )
        // The restricted path never calls the service. It completes at once with an empty success,
        // so the loading indicator is never shown.
        val single = if (restricted) {
            // Restricted users are sent to the restriction screen instead of requesting a live view
            AnalyticsTracker.trackAction(
                AnalyticsConstant.doorDetails,
                "on_live_view_refresh_click_limited"
            )
            toRestrictionScreen.accept(door to "Live View is unavailable")
            Single.just(Result.success(""))
        } else {
            // This is set before the request runs and is cleared once the door is fetched again.
            liveViewRequested = true
            doorService.requestLiveView(door, liveViewUpdate)
                .doOnSubscribe { DoorDetailsBindingUpdater(binding, 2)(Unit) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { result ->
                    result.getOrThrow()
                }
        }
        // The refresh controls are reset when the door is fetched again after the request. The
        // subscription joins disposables, so it is cleared on unbind.
        single
            .subscribeDefault()
            .let(disposables::add)
    }

    /**
     * Nothing is emitted when there is no door, the schedule is null, or every schedule entry is
     * empty. A day is marked as having slots if any entry has slots for it. The selection comes
     * from the current selected day, and none is marked when no day is selected yet.
     */
    fun emitWeekdaySchedules() {
        val schedule = doorRelay.value?.schedule

        schedule?.let {
            // Only emit the week when at least one schedule has slots
            if (it.any { slot ->
                    slot.isNotEmpty
                }) {
                val selectedDay = selectedDayRelay.value
                val monday = DayItem(
                    DoorDay.MONDAY,
                    hasRecords = doorRelay.value?.schedule?.any { it.monday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.MONDAY
                )
                val tuesday = DayItem(
                    DoorDay.TUESDAY,
                    hasRecords = doorRelay.value?.schedule?.any { it.tuesday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.TUESDAY
                )
                val wednesday = DayItem(
                    DoorDay.WEDNESDAY,
                    hasRecords = doorRelay.value?.schedule?.any { it.wednesday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.WEDNESDAY
                )
                val thursday = DayItem(
                    DoorDay.THURSDAY,
                    hasRecords = doorRelay.value?.schedule?.any { it.thursday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.THURSDAY
                )
                val friday = DayItem(
                    DoorDay.FRIDAY,
                    hasRecords = doorRelay.value?.schedule?.any { it.friday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.FRIDAY
                )
                val saturday = DayItem(
                    DoorDay.SATURDAY,
                    hasRecords = doorRelay.value?.schedule?.any { it.saturday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.SATURDAY
                )
                val sunday = DayItem(
                    DoorDay.SUNDAY,
                    hasRecords = doorRelay.value?.schedule?.any { it.sunday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.SUNDAY
                )

                // The list is always Monday first and Sunday last.
                weekdaysRelay.accept(
                    listOf(
                        monday,
                        tuesday,
                        wednesday,
                        thursday,
                        friday,
                        saturday,
                        sunday
                    )
                )
            }
        }
    }

    data class SlotWithTimezone(
        val slot: Door.Slot,
        val timezone: String
    )
}

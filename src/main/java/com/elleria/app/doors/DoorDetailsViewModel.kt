package com.elleria.app.doors

import android.content.Context
import android.view.View
import app.doors.ui.DayItem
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
import com.elleria.recyclerview.ItemViewModelAbs
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class DoorDetailsViewModel(
    private val remoteConfigHelper: IRemoteConfigHelper,
    private val doorService: DoorService,
    private val appUsageRepository: AppUsageRepository,
    private val inAppReviewService: InAppReviewService,
    private val contactSupport: Relay<Unit>,
    private val unitLockService: UnitLockService,
    private val intercomNetworkService: IntercomNetworkService,
    private val imageLoader: ImageLoader,
    private val profileService: IProfileService,
    private val prefs: IPrefs,
) : ItemViewModelAbs<FragmentDoorDetailsBinding>(R.layout.fragment_door_details) {
    private val disposables = CompositeDisposable()

    private val doorIdRelay = BehaviorRelay.create<Long>()
    private val doorRelay = BehaviorRelay.create<Door>()

    private val weekdaysRelay = BehaviorRelay.create<List<DayItem>>()
    private val dayRelay = BehaviorRelay.create<DoorDay>()
    private val selectedDayRelay = BehaviorRelay.create<DoorDay>()
    private val selectedSlotRelay = BehaviorRelay.create<SlotWithTimezone>()

    private val liveViewRequestCount = AtomicLong(2L)
    private val throttledUnlockRelay = PublishRelay.create<Unit>()
    private val unlockRelay = PublishRelay.create<Unlock>()

    var isLiveViewRequested = false

    val requestMicPermission: PublishRelay<Unit> = PublishRelay.create()

    val toVideoCall: PublishRelay<IntercomData> = PublishRelay.create()
    val toUnitPinDetails: Relay<Door> = PublishRelay.create()
    val toDoorPinDetails: Relay<Door> = PublishRelay.create()
    val toAccessLogs: Relay<Door> = PublishRelay.create()
    val toRestrictionScreen: Relay<Pair<Door, String>> = PublishRelay.create()

    private val liveViewErrorRelay = PublishRelay.create<String>()

    fun getDoorId(): BehaviorRelay<Long> {
        return doorIdRelay
    }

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

        // Negative ids are ignored. Each accepted id starts a lookup, and every door it emits
        // replaces the current value in doorRelay.
        disposables.add(
            doorIdRelay
                .filter { id -> id >= 0L }
                .doOnNext { id ->
                    doorService.getDoorById(id)
                        .doOnNext { door ->
                            doorRelay.accept(door)
                        }
                        .subscribeDefault()
                }
                .subscribeDefault()
        )

        // Any change of selected day rebuilds the whole week. The builder reads
        // selectedDayRelay.value itself, so the emitted day is not passed on.
        disposables.add(
            selectedDayRelay
                .doOnNext { doorDay -> emitWeekdaySchedules() }
                .subscribeDefault()
        )

        // Nothing renders until the billing flag, a Resident profile and a door have each emitted
        // at least once. Non-resident profiles are filtered out, so they never reach this block.
        // distinctUntilChanged skips a re-render when both the flags and the door equal the
        // previous emission.
        disposables.add(
            Observable.combineLatest(
                Observable.combineLatest(
                    remoteConfigHelper.observeBillingEnabled(),
                    profileService.observeCurrentUserProfile()
                        .filter { profile -> profile is ExtendedProfile.Resident }
                        .map { profile -> (profile as ExtendedProfile.Resident).isPremiumUser },
                    BiFunction { b1: Boolean, b2: Boolean -> Pair(b1, b2) }
                ),
                doorRelay,
                BiFunction { pair: Pair<Boolean, Boolean>, door: Door -> Pair(pair, door) }
            )
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (pair, door) ->
                    val (billingEnabled,premiumUser) = pair
                    // context.run lets getString resolve against the binding's view context.
                    context.run {
                        with(binding) {
                            tvUnitName.text = door.getTitle()

                            tvCompanyName.text = door.companyName
                            // Image
                            imageLoader.loadImage(
                                imageView = ivUnitImage,
                                urlOrPath = door.coverImage ?: "",
                                errorResource = R.drawable.img_skeleton_unit
                            )
                            // Hide the Ask A Question button if intercom is not available
                            btAskQuestion.visibility =
                                if (remoteConfigHelper.getIntercomEnabled() && door.isIntercomAvailable) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                            // Duration in days
                            if (door.isPermanent()) {
                                // Permanent doors show a single "every day" label instead of
                                // listing their default days.
                                tvUnitDays.text = getString(R.string.label_every_day)
                            } else {
                                tvUnitDays.text = door.defaultDays.formattedString()
                            }

                            ivLiveView.visibility =
                                if (door.hasReader) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                            ivUnlock.visibility =
                                if (door.canUnlock) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                            // The unit edit, unit pin and door pin buttons all depend on
                            // PERMISSION_EDIT_DOOR.
                            ivEditUnit.visibility =
                                if (door.hasPermission(Door.PERMISSION_EDIT_DOOR)) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                            ivUnitPin.visibility =
                                if (door.hasPermission(Door.PERMISSION_EDIT_DOOR)) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                            ivDoorPin.visibility =
                                if (door.hasPermission(Door.PERMISSION_EDIT_DOOR)) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                            ivSchedule.visibility =
                                if (door.hasPermission(Door.PERMISSION_CHANGE_SCHEDULE)) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            // The tag is true when the user is premium, billing is off, or the
                            // door doesn't require premium. For example, billing on, a non-premium
                            // user and a door that requires premium give false.
                            ivLiveView.tag = premiumUser || billingEnabled.not() || !door.isPremiumRequired
                        }

                        imageLoader.loadImage(binding.ivIntercomLogo, door.connectorIconUrl)
                        imageLoader.loadImage(binding.ivUnitLogo, door.companyLogo)
                    }
                }
                .subscribeDefault()
        )

        // startWith renders the icon before any unlock has run. Only CLOSED leaves the button
        // enabled; OPEN and UNLOCKING disable it, so taps are ignored while a door is open or
        // unlocking.
        disposables.add(
            unlockRelay
                .startWith(Unlock.DEFAULT)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { unlock ->
                    context.run {
                        with(binding) {
                            when (unlock) {
                                Unlock.CLOSED -> {
                                    ivUnlock
                                        .setImageResource(R.drawable.ic_unlock)
                                    ivUnlock.isEnabled = true
                                }
                                Unlock.OPEN -> {
                                    ivUnlock
                                        .setImageResource(R.drawable.ic_unlocked)
                                    ivUnlock.isEnabled = false
                                }
                                Unlock.UNLOCKING -> {
                                    ivUnlock
                                        .setImageResource(R.drawable.ic_unlock)
                                    ivUnlock.isEnabled = false
                                }
                            }
                        }
                    }
                }
                .subscribeDefault()
        )

        // Taps within 500 ms of an accepted tap are dropped. Each accepted tap takes the latest
        // door once, waiting for the first door if none has arrived yet. The unlock states it
        // returns drive the icon through unlockRelay.
        disposables.add(
            throttledUnlockRelay
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .switchMap { doorRelay.take(1) }
                .flatMap { doorService.unlock(it, this) }
                .doOnNext(unlockRelay)
                .subscribeDefault()
        )

        // Every event, whether value, error or completion, hides the loading indicator. The error
        // text is not shown here.
        disposables.add(
            liveViewErrorRelay
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { dispatch ->
                    binding.toggleLoading(false)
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
            // This is set before the request runs and stays true even if the request later fails.
            isLiveViewRequested = true
            doorService.requestLiveView(door, liveViewErrorRelay)
                .doOnSubscribe { binding.toggleLoading(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { result ->
                    result.getOrThrow()
                }
        }
        // doOnTerminate runs on both success and error, so loading is hidden either way. The
        // subscription joins disposables, so it is cleared on unbind.
        single
            .doOnTerminate { binding.toggleLoading(false) }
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
                    slot.isNotEmpty()
                }) {
                val selectedDay = selectedDayRelay.value
                val monday = DayItem(
                    DoorDay.MONDAY,
                    hasSlotsInSchedule = doorRelay.value?.schedule?.any { it.monday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.MONDAY
                )
                val tuesday = DayItem(
                    DoorDay.TUESDAY,
                    hasSlotsInSchedule = doorRelay.value?.schedule?.any { it.tuesday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.TUESDAY
                )
                val wednesday = DayItem(
                    DoorDay.WEDNESDAY,
                    hasSlotsInSchedule = doorRelay.value?.schedule?.any { it.wednesday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.WEDNESDAY
                )
                val thursday = DayItem(
                    DoorDay.THURSDAY,
                    hasSlotsInSchedule = doorRelay.value?.schedule?.any { it.thursday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.THURSDAY
                )
                val friday = DayItem(
                    DoorDay.FRIDAY,
                    hasSlotsInSchedule = doorRelay.value?.schedule?.any { it.friday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.FRIDAY
                )
                val saturday = DayItem(
                    DoorDay.SATURDAY,
                    hasSlotsInSchedule = doorRelay.value?.schedule?.any { it.saturday.isNotEmpty() }
                        ?: false,
                    isSelected = selectedDay == DoorDay.SATURDAY
                )
                val sunday = DayItem(
                    DoorDay.SUNDAY,
                    hasSlotsInSchedule = doorRelay.value?.schedule?.any { it.sunday.isNotEmpty() }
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

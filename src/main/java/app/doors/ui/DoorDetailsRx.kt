/*
 * Runs the door-details reactive steps, choosing one by mode and sharing the view model's relays
 * and disposables. Any mode outside 0 to 4 starts an unlock and pairs it with a SecondTimer. Mode
 * 0 takes that pair, stores a finished unlock's outcome and duration, and re-emits the unlock.
 * Mode 1 subscribes to the door and favourite streams of an id, with modes 3 and 4 serving as its
 * filter and remote-config join. Mode 2 recomputes the selected slot from the current door and
 * day.
 */
package app.doors.ui

import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.Door
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.utils.SecondTimer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
class DoorDetailsRx(
    private val viewModel: DoorDetailsViewModel,
    private val mode: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (mode) {
            0 -> {
                // The timer was created just before the unlock request was issued.
                val (timer, unlock) = value as Pair<SecondTimer, Unlock>
                when (unlock.status) {
                    Unlock.Status.SUCCESS, Unlock.Status.FAILED -> {
                        val success = Unlock.Status.SUCCESS == unlock.status
                        // Only SUCCESS and FAILED are recorded; the review wizard step runs only
                        // after a successful record is written, and the subscription is kept in
                        // the view model's disposables.
                        viewModel.disposables.add(
                            viewModel.appUsageRepository
                                .insertUnlock(success, timer.seconds)
                                .andThen(if (Unlock.Status.SUCCESS == unlock.status) {
                                    viewModel.inAppReviewService.startAppReviewWizardIfNeed()
                                }
                                else {
                                    Completable.complete()
                                })
                                .subscribeDefault()
                        )

                        // startWith(Unit) makes switchMap subscribe to the relay first; after the
                        // delay, doOnNext pushes the unlock into it, so the unlock arrives once.
                        // Success waits liveViewRequestCount seconds, so 2 means a 2-second wait;
                        // FAILED waits 0.
                        val relay = PublishRelay.create<Unlock>()
                        Observable.fromCallable<Any> { unlock }
                            .delay(if (Unlock.Status.SUCCESS == unlock.status) {
                                viewModel.liveViewRequestCount.get().toLong()
                            }
                            else 0L, TimeUnit.SECONDS)
                            .doOnNext { relay.accept(unlock) }
                            .startWith(Unit)
                            .switchMap { relay.hide() }
                    }
                    else -> Observable.just(unlock)
                }
            }
            1 -> {
                val id = value as Long
                // Modes 3 and 4 of this class serve as the filter and the remote-config step.
                val isSelectedDoor = DoorDetailsRx(viewModel, 3)
                val withRemoteConfig = DoorDetailsRx(viewModel, 4)
                // Whichever source emits for the selected id updates doorRelay; switchMap drops
                // the older remote-config stream on each new emission.
                viewModel.disposables.add(
                    Observable.merge(viewModel.doorService.doorById(id), viewModel.unitLockService.observeById(id))
                        .filter { isSelectedDoor(it) as Boolean }
                        .switchMap { withRemoteConfig(it) as Observable<Any> }
                        .doOnNext {
                            val (door, _) = it as Pair<Optional<Door>, Pair<Boolean, Boolean>>
                            door.getOrNull()?.let { loaded -> viewModel.doorRelay.accept(loaded) }
                        }
                        .subscribeDefault()
                )

                // dayRelay2 gets a new (door, unit) favourite pair whenever either flag changes,
                // once both sources have emitted.
                viewModel.disposables.add(
                    Observable.combineLatest(
                        viewModel.doorService.observeIsFav(id),
                        viewModel.unitLockService.observeIsFav(id),
                        BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { doorFav, unitFav -> Pair(doorFav, unitFav) }
                    )
                        .doOnNext { viewModel.dayRelay2.accept(it) }
                        .subscribeDefault()
                )
                Unit
            }
            2 -> {
                viewModel.emitWeekdaySchedules()
                // If doorRelay or dayRelay has no value yet, the selected slot is left unchanged.
                val door = viewModel.doorRelay.value
                if (door != null) {
                    val day = viewModel.dayRelay.value
                    if (day != null) {
                        viewModel.selectedSlotRelay.accept(day.mapper(door))
                    }
                }
                Unit
            }
            3 -> {
                val optional = value as Optional<Door>
                if (optional.isPresent()) {
                    // An empty Optional, or a door whose id differs from doorIdRelay, is filtered
                    // out.
                    optional.getOrNull()?.id == viewModel.doorIdRelay.value
                } else {
                    false
                }
            }
            4 -> {
                val door = value as Optional<Door>
                val remoteConfigHelper = viewModel.remoteConfigHelper
                // Repeated identical flag pairs are dropped, and each new pair is sent together
                // with the same door.
                Observable.combineLatest(
                    remoteConfigHelper.observeLiveViewEnabled(),
                    remoteConfigHelper.observeStidEnabled(),
                    BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { liveViewEnabled, stidEnabled ->
                        Pair(liveViewEnabled, stidEnabled)
                    }
                )
                    .distinctUntilChanged()
                    .map { door to it }
            }
            else -> {
                val door = value as Door
                val timer = SecondTimer()

                // Unit locks and other doors use separate services, but both yield a (timer,
                // unlock) pair for mode 0.
                if (door.isUnitLock) {
                    viewModel.unitLockService.unlock(door)
                        .map { Pair(timer, it) }
                }
                else {
                    viewModel.doorService.unlock(door)
                        .map { Pair(timer, it) }
                }
            }
        }
    }
}

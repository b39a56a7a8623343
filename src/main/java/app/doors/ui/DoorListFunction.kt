/*
 * Turns each stage of the door list pipeline into a function object chosen by kind. Each kind
 * expects its own input type, and a wrong type fails its cast with ClassCastException. Kind 0 maps
 * a door to its unlock stream, kind 1 records and replays the result, kind 2 builds the door and
 * unit lock list for a workspace, kind 3 stores the animation length, and any other kind publishes
 * a list to the view model.
 */
package app.doors.ui

import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.R
import com.elleria.app.doors.DoorListFragmentViewModel
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.Door
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.utils.SecondTimer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

class DoorListFunction(val model: DoorListFragmentViewModel,
                       val kind: Int) : Function1<Any, Any> {
    override fun invoke(p : Any): Any {
        return when (kind) {
            0 -> {
                val door = p as Door
                // The timer is created before the unlock stream is built and travels in the Pair,
                // so kind 1 can read the elapsed seconds from it.
                val timer = SecondTimer()
                // Unit locks go through unitLockService and all other doors through doorService;
                // both results carry the same timer.
                if (door.isUnitLock) {
                    model.unitLockService.unlock(door).map { Pair(timer, it) }
                } else {
                    model.doorService.unlock(door).map { Pair(timer, it) }
                }
            }
            1 -> {
                val pair = p as Pair<SecondTimer, Unlock>
                val timer = pair.first
                val unlock = pair.second

                when (unlock.status) {
                    // Only these two outcomes are recorded and replayed; any other status passes
                    // through once via Observable.just.
                    Unlock.Status.SUCCESS, Unlock.Status.FAILED -> {
                        val unlockSuccess = Unlock.Status.SUCCESS == unlock.status
                        // The usage record, and on success only the review prompt, run as a
                        // separate subscription kept in the model's disposables, apart from the
                        // returned stream.
                        model.appUsageRepository
                            .insertUnlock(unlockSuccess, timer.seconds)
                            .andThen(if (unlockSuccess) model.inAppReviewService.startAppReviewWizardIfNeed()
                            else Completable.complete())
                            .subscribeDefault()
                            .also { model.addDisposable(it) }

                        // startWith(Unit) makes switchMap subscribe to the relay before
                        // fromCallable pushes the first value; the relay never completes, so the
                        // returned stream stays open after both emissions.
                        val relay =
                            PublishRelay.create<Unlock>()
                        // A success waits showDoorUnlockedSeconds before the second emission,
                        // while a failure uses a zero delay.
                        val delaySeconds =
                            if (unlockSuccess) model.showDoorUnlockedSeconds.get().toLong() else 0L
                        // Emits the result right away, then again once the delay has passed
                        Observable.fromCallable { relay.accept(unlock) }.delay(
                            delaySeconds, TimeUnit.SECONDS
                        ).doOnNext { relay.accept(unlock) }.startWith(Unit).switchMap { relay }
                    }
                    else -> Observable.just(unlock)
                }
            }
            2 -> {
                // An absent workspace id yields a single empty list without any query.
                val workspaceId = p as Optional<Long>
                if (workspaceId.isPresent()) {
                    // distinctUntilChanged drops repeats of the same doors and flag pair.
                    // Offline STid unlock shows only where remote config enables it (the door
                    // keeps its own flag when enabled).
                    val doorsObservable = Observable.combineLatest(
                        model.doorService.observeDoorsInWorkspace(workspaceId.get(), model.favOnly),
                        model.remoteConfigHelper.observeStidEnabled(),
                        BiFunction<List<Door>, Boolean, Pair<List<*>, Boolean>> { doors, enabled -> DoorsFlagPairConstructorRef(doors, enabled) }
                    ).distinctUntilChanged()
                        .map { (doorsList, offlineStidEnabled) ->
                            doorsList.map {
                                (it as Door).copy(stidUnlockEnabled = it.stidUnlockEnabled && offlineStidEnabled)
                            } as List<Any>
                        }.startWith(listOf<Any>())

                    // Both sources start with an empty list so the outer combineLatest emits as
                    // soon as either side has data; doors come first, so two doors and one unit
                    // lock give three items.
                    val unitLocksObservable = model.unitLockService.observeInWorkspace(workspaceId.get(), model.favOnly)
                        .startWith(listOf<Door>())

                    Observable.combineLatest(
                        doorsObservable, unitLocksObservable,
                        BiFunction<List<Any>, List<Door>, List<Any>> { doors, unitLockList ->
                            val data = mutableListOf<Any>()
                            data.addAll(doors)
                            data.addAll(unitLockList)
                            data
                        })
                } else {
                    Observable.just(emptyList<Any>())
                }
            }
            3 -> {
                model.doorUnlockAnimationMillis.set(p as Long)
                Unit
            }
            else -> {
                val doors = p as List<Door>
                // Each door shows without an unlock result.
                model.data.value = doors.map { Pair(it, Unlock.DEFAULT) }
                // -1 marks a non-empty list; an empty list picks the favourites text when favOnly
                // is set, else the general doors text.
                model.emptyPlaceholder.value =
                if (doors.isNotEmpty()) -1 else if (model.favOnly) R.string.fav_doors_empty_placeholder_text else R.string.doors_empty_placeholder_text
                Unit
            }
        }
    }
}

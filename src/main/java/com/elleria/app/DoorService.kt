/*
 * Joins stored door data with the set of doors the Bluetooth service reports as connected, and
 * runs door unlocks over up to three channels. Each door stream from DoorDataRepository is
 * combined with that set so every emitted Door carries an isNearby flag. unlock reads that flag,
 * together with the door's STid and remote flags, to decide which channels to start, then merges
 * their results into one status stream. syncWithBackend writes fetched doors into the repository,
 * and requestLiveView turns an API reply into a Result and pushes the door to a relay.
 */
package com.elleria.app

import android.util.Log
import app.callbacks5.DomainMapper
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.api.IDoorsApi
import com.elleria.app.remoteunlock.RemoteUnlockService
import com.elleria.appcomponent.interfaces.IStidService
import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.IBleConsumerService
import com.elleria.bluetoothapi.Unlock
import com.elleria.bluetoothapi.WarningNotification
import com.elleria.http.ErrorMapper
import com.elleria.persistence.Door
import com.elleria.persistence.DoorDataRepository
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.utils.uiutils.UIUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import kotlin.Result
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DoorService(
    internal val doorsApi: IDoorsApi,
    private val remoteUnlockService: RemoteUnlockService,
    internal val bleConsumerService: IBleConsumerService,
    internal val doorDataRepository: DoorDataRepository,
    internal val errorMapper: ErrorMapper,
    internal val stidService: IStidService,
) {
    fun getDoorById(id: Long): Optional<Door> {
        return doorDataRepository.getDoorById(id)
    }

    /**
     * The BLE stream starts with an empty set so combineLatest emits as soon as the repository
     * does, with every door not nearby until a real set arrives; distinctUntilChanged drops a list
     * equal to the previous one, such as when a new connected set changes nothing for these doors.
     */
    fun observeDoorsInWorkspace(companyId: Long, isFavourite: Boolean): Observable<List<Door>> {
        return Observable.combineLatest(
            doorDataRepository.observeDoorsInWorkspaceOrdered(companyId, isFavourite)
                .toObservable(),
            bleConsumerService
                .observeConnectedDoors()
                .startWith(HashSet<Long>()),
            BiFunction { doors: List<Door>, availability: Set<Long> ->
                doors.map { door ->
                    door.copy(isNearby = availability.contains(door.id))
                }
            }
        )
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
    }

    fun observeIsFav(doorId: Long): Observable<Boolean> {
        return doorDataRepository.observeIsFav(doorId).toObservable()
    }

    fun setIsFav(door: Door, isFavourite: Boolean): Completable {
        return doorDataRepository.setIsFav(door, isFavourite)
    }

    /**
     * Same join as observeDoorsInWorkspace, but with no subscribeOn(io) and no
     * distinctUntilChanged, so it subscribes on the caller's thread and can emit equal lists in a
     * row.
     */
    fun observeDoorsBySiteIds(companyId: Long, siteIds: List<Long>): Observable<List<Door>> {
        return Observable.combineLatest(
            doorDataRepository.observeDoorsBySiteIds(companyId, siteIds)
                .toObservable(),
            bleConsumerService
                .observeConnectedDoors()
                .startWith(HashSet<Long>()),
            BiFunction { doors: List<Door>, availableIds: Set<Long> ->
                doors.map { door ->
                    door.copy(isNearby = availableIds.contains(door.id))
                }
            }
        )
    }

    fun observeAllCount(companyId: Long, isFavorite: Boolean): Observable<Int> {
        return doorDataRepository.observeAllCount(companyId, isFavorite).toObservable()
    }

    /**
     * The connected-id set is reduced to one Boolean for this id; for example, with connected ids
     * {3, 7} and id 7 the door is marked nearby, with id 5 it is not.
     */
    fun doorById(id: Long): Observable<Optional<Door>> {
        return Observable.combineLatest(
            doorDataRepository.observeDoorById(id)
                .subscribeOn(Schedulers.io())
                .toObservable(),
            bleConsumerService
                .observeConnectedDoors()
                .startWith(HashSet<Long>())
                .map { availableIds: Set<Long> ->
                    availableIds.contains(id)
                },
            BiFunction { door: Optional<Door>, isNearby: Boolean ->
                if (door.isPresent()) return@BiFunction door.mapOptional {
                    it.copy(isNearby = isNearby)
                }
                // An empty Optional passes through unchanged, so subscribers still see that the
                // door is missing.
                door
            }
        )
    }

    // Runs the Bluetooth unlock and forwards only its final result (neither PROCESSING nor NONE).
    private fun bleUnlock(doorUnlockData: DoorUnlockData): Observable<Unlock> {
        // runBlocking holds the subscribing thread until the BLE result arrives, which is why
        // unlock subscribes on io. The request is sent once the result stream is subscribed, so
        // the result cannot pass before it is listened for.
        return Observable.create { emitter ->
            runBlocking {
                bleConsumerService.unlockEvent
                    .onStart { launch { bleConsumerService.unlock(doorUnlockData) } }
                    .filter { it.status != Unlock.Status.PROCESSING && it.status != Unlock.Status.NONE }
                    .first()
                    .let { emitter.onNext(it) }
            }
        }
    }

    /**
     * Each channel yields an Observable<Unlock>; a channel that is off becomes a single PROCESSING
     * placeholder so combineLatest still gets a value from all three sources, and errors on
     * enabled channels become FAILED instead of ending the stream.
     */
    fun unlock(door: Door): Observable<Unlock> {
        val canBleUnlock = door.isNearby
        val isStidUnlockEnabled = door.stidUnlockEnabled
        val canRemoteUnlock = door.remoteUnlockEnabled
        val doorUnlockData = DoorUnlockData(door.id, UIUtils.generateSessionId())
        // BLE is tried only when the passed Door was already marked nearby, as by the observers
        // above; a Door built without that flag skips BLE.
        val bleResult: Observable<Unlock> = if (canBleUnlock) {
            bleUnlock(doorUnlockData)
                .subscribeOn(Schedulers.io())
                .doOnNext { unlock ->
                    Log.d("DoorService", "BLE unlock ${doorUnlockData.doorId}: ${unlock.status}")
                }
                .onErrorReturn {
                    Unlock(doorUnlockData.doorId, Unlock.Status.FAILED)
                }
        } else {
            Observable.just(Unlock(doorUnlockData.doorId, Unlock.Status.PROCESSING))
        }

        val stidResult: Observable<Unlock> = if (isStidUnlockEnabled) {
            // No scheduler is set on this chain, so stidService.unlock runs and blocks on
            // whichever thread subscribes to the combined result.
            Observable.create<Unlock> { emitter ->
                emitter.onNext(stidService.unlock(doorUnlockData))
            }.doOnNext { unlock ->
                Log.d("DoorService", "STid unlock ${doorUnlockData.doorId}: ${unlock.status}")
            }.onErrorReturn {
                Unlock(doorUnlockData.doorId, Unlock.Status.FAILED)
            }
        } else {
            Observable.just(Unlock(doorUnlockData.doorId, Unlock.Status.PROCESSING))
        }

        val cloudResult: Observable<Unlock> = if (canRemoteUnlock) {
            // now is taken when unlock is called, not on subscription, so the logged duration also
            // counts any wait before subscribe.
            val now = System.currentTimeMillis()
            remoteUnlockService.postRemoteUnlock(doorUnlockData)
                .doOnNext {
                    Log.d(
                        "DoorService",
                        "Remote unlock ${doorUnlockData.doorId} took ${now.calculateDurationSeconds()} s"
                    )
                }
                .doOnNext { unlock ->
                    Log.d("DoorService", "Remote unlock ${doorUnlockData.doorId}: ${unlock.status}")
                }
                .onErrorReturn {
                    Unlock(doorUnlockData.doorId, Unlock.Status.FAILED)
                }
        } else {
            Observable.just(Unlock(doorUnlockData.doorId, Unlock.Status.PROCESSING))
        }

        // combineLatest emits only after all three sources have emitted once, then again on each
        // new value; distinctUntilChanged drops an identical triple.
        return Observable.combineLatest(
            bleResult,
            stidResult,
            cloudResult,
            Function3 { ble: Unlock, stid: Unlock, cloud: Unlock -> Triple(ble, stid, cloud) }
        ).distinctUntilChanged().map { (ble, stid, cloud) ->
            // Only the channels enabled for this door take part in the overall result.
            val results = listOfNotNull(
                ble.takeIf { door.isNearby },
                stid.takeIf { isStidUnlockEnabled },
                cloud.takeIf { door.remoteUnlockEnabled },
            )
            // Priority is SUCCESS, then PROCESSING, then FAILED: with BLE FAILED and remote
            // PROCESSING the result is PROCESSING, and a later remote SUCCESS turns it into
            // SUCCESS. With no channel enabled the list is empty and NONE is returned.
            results.firstOrNull { it.status == Unlock.Status.SUCCESS }
                ?: results.firstOrNull { it.status == Unlock.Status.PROCESSING }
                ?: results.firstOrNull { it.status == Unlock.Status.FAILED }
                ?: Unlock(door.id, Unlock.Status.NONE)
        }
    }

    fun observeWarnings(): Observable<WarningNotification> {
        // droppedSec is created per call and shared by every subscription to the returned
        // Observable, so only the first warning passes and each later one is filtered out.
        var droppedSec = false
        return bleConsumerService
            .observeWarnings()
            .filter {
                !droppedSec
            }
            .doOnNext {
                droppedSec = true
            }
    }

    /**
     * Unit is emitted only after refreshDoorsInWorkspace has run, since doOnSuccess sits before
     * the final map.
     */
    fun syncWithBackend(companyId: Long): Single<Unit> {
        // A failed fetch leaves the stored doors as they are, and the returned Single errors.
        return doorsApi.getDoors(companyId)
            .map { DomainMapper(4)(it) as List<Door> }
            .doOnSuccess { doors -> doorDataRepository.refreshDoorsInWorkspace(companyId, doors) }
            .map { Unit }
    }

    /**
     * An error becomes Result.failure, so the Single itself does not fail; the relay gets the door
     * on a successful Result and on an error, but not when the mapped Result is a failure.
     */
    fun requestLiveView(door: Door, liveViewUpdate: PublishRelay<Door>): Single<Result<String>>{
        return doorsApi.requestLiveView(door.id)
            .map { DomainMapper(2)(it) as Result<String> }
            .doOnSuccess { result ->
                if (result.isSuccess) liveViewUpdate.accept(door)
            }
            .onErrorReturn { error ->
                liveViewUpdate.accept(door)
                Result.failure(error)
            }
    }
}

/*
 * Serves unit locks as Door records. It fetches them from the backend, stores them through
 * UnitLockRepository, streams the stored data back out and sends remote unlock commands. Each
 * observe method restarts its repository query when the remote-config unit-locks flag emits, while
 * syncWithBackend reads that flag once to choose unit locks or lobby locks. Unlock results drive
 * unlockingRelay, which is reset on error or by clearIsUnlockingState.
 */
package com.elleria.app

import app.callbacks5.DomainMapper
import app.callbacks5.UnitFetchErrorHandler
import app.callbacks5.UnitLockFetcher
import com.jakewharton.rxrelay2.BehaviorRelay
import com.elleria.app.api.IUnitLocksApi
import com.elleria.app.remoteunlock.RemoteUnlockService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.bluetoothapi.Unlock
import com.elleria.http.ErrorMapper
import com.elleria.persistence.Door
import com.elleria.persistence.UnitLockRepository
import com.elleria.persistence.UnitModel
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt
import retrofit2.HttpException

class UnitLockService(internal val unitLocksApi: IUnitLocksApi,
                      private val remoteUnlockService: RemoteUnlockService,
                      internal val unitLockRepository: UnitLockRepository,
                      internal val errorMapper: ErrorMapper,
                      private val remoteConfigHelper: IRemoteConfigHelper) {

    companion object {
        /**
         * Rounds the milliseconds since thatTime to the nearest whole second: 5,400 ms gives 5.4
         * and then 5.0f, while 5,600 ms gives 6.0f.
         */
        internal fun elapsedSecondsSince(thatTime: Long) =
            (((System.currentTimeMillis() - thatTime) / 1000.0) * 100.0 / 100.0).roundToInt().toFloat()
    }

    /**
     * Seeded with false so every new subscriber gets a value at once.
     */
    @JvmField internal val unlockingRelay = BehaviorRelay.create<Boolean>().apply { accept(false) }

    fun clearIsUnlockingState() {
        unlockingRelay.accept(false)
    }

    /**
     * With myUnits true the first API argument is 1, otherwise null; companyId is forwarded as
     * given, null included.
     */
    fun getUnitBySiteId(siteIds: List<Long>, companyId: Long? = null, myUnits: Boolean = false): Single<List<UnitModel>> {
        return unitLocksApi.getUnitLocksBySiteId(if(myUnits) 1 else null, siteIds, companyId)
            .map { model -> DomainMapper(23)(model) as List<UnitModel> }
            .doOnSuccess { }
            // A failed fetch is logged and gives no units.
            .onErrorReturn { error -> UnitFetchErrorHandler(this, companyId, siteIds, myUnits).apply(error) as List<UnitModel> }
    }


    /**
     * switchMap re-runs the repository query each time the flag emits and drops the previous
     * query, so a flag change re-reads the stored locks; distinctUntilChanged then suppresses a
     * list equal to the one just emitted.
     */
    fun observeInWorkspace(companyId: Long, isFavourite: Boolean): Observable<List<Door>> {
        // The stored locks are the unit locks, or the lobby locks when unit locks are off (see
        // syncWithBackend).
        return remoteConfigHelper.observeIsUnitLocksEnabled()
                .switchMap {
                    unitLockRepository.observeInWorkspace(companyId, isFavourite).toObservable()
                }
                .doOnNext { }
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
    }

    /**
     * Uses the same restart-on-flag pattern as observeInWorkspace, but without subscribeOn, so
     * subscription happens on the caller's thread.
     */
    fun observeAllCount(companyId: Long, isFavorite: Boolean): Observable<Int> {
        return remoteConfigHelper.observeIsUnitLocksEnabled()
            .switchMap {
                unitLockRepository.observeAllCount(companyId, isFavorite).toObservable()
            }
    }
    fun observeById(id: Long): Observable<Optional<Door>> {
        return remoteConfigHelper.observeIsUnitLocksEnabled()
            .switchMap {
                unitLockRepository.observeById(id).toObservable()
            }
            .subscribeOn(Schedulers.io())
    }

    fun setIsFav(door: Door, isFavourite: Boolean): Completable {
        return unitLockRepository.setIsFav(door, isFavourite)
    }

    fun observeIsFav(doorId: Long): Observable<Boolean> {
        return unitLockRepository.observeIsFav(doorId = doorId).toObservable()
    }

    /**
     * Performs storing of the fetched unit locks in the data source.
     * Makes the necessary network calls
     *
     * @param companyId Company (workspace) id.
     * @param myUnits [boolean] value for unit locks
     * @return Single emitting error or
     * write to db
     */
    fun syncWithBackend(companyId: Long, myUnits: Boolean = false): Single<Unit> {
        // firstOrError reads the current flag once; if the flag stream completes without a value,
        // the Single fails with NoSuchElementException.
        return remoteConfigHelper.observeIsUnitLocksEnabled().firstOrError()
                .flatMap { isEnabled ->
                    when {
                        isEnabled -> unitLocksApi.getUnitLocks(if (myUnits) 1 else null)
                        else -> unitLocksApi.getLobbyUnitLocks(companyId) // Lobby Locks if false
                    }
                        .map { entity -> DomainMapper(24)(entity) as List<Door> }
                        .doOnSuccess { entityList ->
                            UnitLockFetcher(this, companyId, 1)(entityList)
                        }
                }
                .onErrorReturn { throw errorMapper.map(it) }
                .map { }
    }


    /**
     * Sends the unlock command for the given unit lock to the IoT device.
     *
     * @param door the unit lock to send the command to
     * @exception [ErrorMapper] exceptions
     */
    fun unlock(door: Door): Observable<Unlock> = when {
            // Only doors with remote unlock reach the network; the others emit PROCESSING at once
            // without a call.
            door.remoteUnlockEnabled -> {
                val startTime = System.currentTimeMillis()
                remoteUnlockService.unitLockRemoteUnlock(door.id)
                    .onErrorReturn { error: Throwable ->
                        val responseCode: Int = (error as? HttpException)?.code() ?: 0
                        // Order matters: the time check runs first, so any error after more than 5
                        // rounded seconds fails. A quick 404 or network error is instead reported
                        // as PROCESSING, while a quick 500 or 503 fails.
                        when {
                            elapsedSecondsSince(startTime) > 5.0f -> {
                                throw(errorMapper.map(error))
                            }
                            responseCode == 503 /* Service Unavailable */ -> {
                                throw(errorMapper.map(error))
                            }
                            responseCode == 500 /* Internal server error */ -> {
                                throw(errorMapper.map(error))
                            }
                            else -> Unlock(door.id,
                                Unlock.Status.PROCESSING)
                        }
                    }
            }
            else -> Observable.just(Unlock(door.id, Unlock.Status.PROCESSING))
        }
        .doOnNext { unlock ->
            unlockingRelay.accept(unlock.status == Unlock.Status.PROCESSING)
        }
        .doOnError {
            // An error resets the relay so it cannot stay true from an earlier PROCESSING
            // emission.
            clearIsUnlockingState()
        }

}

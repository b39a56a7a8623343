/*
 * Sends remote unlock requests for a door or a unit lock and reports their progress as Unlock
 * items keyed by that id.
 */
package com.elleria.app.remoteunlock

import com.elleria.app.api.IRemoteUnlock
import com.elleria.app.api.RemoteUnlockRequestDTO
import com.elleria.app.api.UnitLockUnlockRequestDTO
import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.Unlock
import com.elleria.http.ErrorMapper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RemoteUnlockService(
    private val api: IRemoteUnlock,
    internal val mapper: ErrorMapper,
) {
    /**
     * Emits PROCESSING at once, then one SUCCESS or FAILED item. A failed request becomes a
     * FAILED item carrying the mapped error instead of an error signal.
     */
    fun postRemoteUnlock(data: DoorUnlockData): Observable<Unlock> {
        // The door and session ids go to the API as strings, subscribeOn runs the request on the
        // IO scheduler, and startWith emits PROCESSING on subscription, before any result.
        return api.postRemoteUnlock(RemoteUnlockRequestDTO(data.doorId.toString(), data.sessionId.toString()))
            .map { Unlock(data.doorId, Unlock.Status.SUCCESS) }
            .onErrorReturn { Unlock(data.doorId, Unlock.Status.FAILED, mapper.mapError(it)) }
            .subscribeOn(Schedulers.io())
            .toObservable()
            .startWith(Unlock(data.doorId, Unlock.Status.PROCESSING))
    }

    /**
     * Emits the same items in the same order as postRemoteUnlock, but sends the numeric unit id
     * and keys results by it.
     */
    fun unitLockRemoteUnlock(unitId: Long): Observable<Unlock> {
        return api.unitLockRemoteUnlock(UnitLockUnlockRequestDTO(unitId))
            .map { Unlock(unitId, Unlock.Status.SUCCESS) }
            .onErrorReturn { Unlock(unitId, Unlock.Status.FAILED, mapper.mapError(it)) }
            .subscribeOn(Schedulers.io())
            .toObservable()
            .startWith(Unlock(unitId, Unlock.Status.PROCESSING))
    }
}

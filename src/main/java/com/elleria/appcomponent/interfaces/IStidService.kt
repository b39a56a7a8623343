/*
 * Contract for a card-based unlock service. Enablement and card status arrive as Flows, while
 * permission status arrives as an Observable of a nullable value. unlock is synchronous: it
 * returns an Unlock directly and is declared to throw InterruptedException. setup and terminate
 * form a lifecycle pair.
 */
package com.elleria.appcomponent.interfaces

import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.Unlock

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

interface IStidService {
    val isEnabled: Flow<Boolean>
    fun setup()
    fun terminate()

    fun doCheckPermission()

    @Throws(InterruptedException::class)
    fun unlock(data: DoorUnlockData): Unlock

    fun getPermissionStatus(): Observable<StidPermissionStatus?>
    fun getCardsStatus(): Flow<StidCardsStatus>
}

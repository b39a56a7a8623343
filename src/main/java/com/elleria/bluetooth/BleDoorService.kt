/*
 * In-memory hub between door-unlock producers and consumers. unlock and onUnlockStatus push
 * requests and results into shared flows. updateConnectedDoors and postWarning feed Rx relays that
 * observers read. The flows have no replay and no buffer, so emit suspends until every current
 * collector has taken the value, and a value emitted with no collector is dropped. The
 * connected-doors relay replays its latest set to each new observer, while a warning reaches only
 * observers already subscribed.
 */
package com.elleria.bluetooth

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.IBleDoorService
import com.elleria.bluetoothapi.Unlock
import com.elleria.bluetoothapi.WarningNotification
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BleDoorService : IBleDoorService {

    private val unlockRequestSource = MutableSharedFlow<DoorUnlockData>()
    private val unlockRequestFlow: SharedFlow<DoorUnlockData> = unlockRequestSource.asSharedFlow()
    override val unlockRequest: Flow<DoorUnlockData>
        get() = unlockRequestFlow

    private val unlockEventSource = MutableSharedFlow<Unlock>()
    private val unlockEventFlow: SharedFlow<Unlock> = unlockEventSource.asSharedFlow()
    override val unlockEvent: Flow<Unlock>
        get() = unlockEventFlow

    private val connectedDoorsRelay = BehaviorRelay.create<Set<Long>>()
    override fun observeConnectedDoors(): Observable<Set<Long>> {
        // hide() hands out a plain Observable, so callers cannot push sets into the relay.
        return connectedDoorsRelay.hide()
    }

    private val warningsRelay = PublishRelay.create<WarningNotification>()
    override fun observeWarnings(): Observable<WarningNotification> {
        return warningsRelay
    }

    override suspend fun onUnlockStatus(event: Unlock) {
        unlockEventSource.emit(event)
    }

    override fun postWarning(notification: WarningNotification) {
        warningsRelay.accept(notification)
    }

    override suspend fun unlock(data: DoorUnlockData) {
        unlockRequestSource.emit(data)
    }

    override fun updateConnectedDoors(connectedDoorIds: Set<Long>) {
        connectedDoorsRelay.accept(connectedDoorIds)
    }
}

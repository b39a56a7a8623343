/*
 * Feeds the overview's warning. At construction and on every refresh or tab change, the handler's
 * kind 2 is run with null, and the stream it returns gives pairs of permission status and BLE
 * failure. Each pair reaches kind 3 on the main thread. status passes a warning on to its
 * subscribers only when it differs from the last one.
 */
package com.elleria.app.overview

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IStidService
import com.elleria.appcomponent.interfaces.StidPermissionStatus
import com.elleria.appcomponent.rx.subscribeDefault
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.asObservable
import overview.WarningDialogActionHandler

/**
 * Works out the one warning the overview shows (notifications, Do Not Disturb, battery
 * optimisation, location services, Bluetooth, permissions, a pending announcement) from the
 * device state, the BLE scanner's failures and the STid permission status. The choice itself is
 * WarningDialogActionHandler's (kinds 2 and 3); it is made again on every refresh.
 */
class OverviewWarningCoordinator(
    internal val activity: OverviewActivity,
    internal val permissionRepository: IStidService,
    selectedTabRelay: Observable<Any>,
    internal val workspacePrefsProvider: IPrefsFactory,
) {
    enum class Warning {
        NO_LOCATION_PERMISSION,
        NO_STID_LOCATION_PERMISSION,
        NOT_IGNORING_BATTERY_OPTIMIZATIONS,
        NOTIFICATION_DISABLED,
        BLUETOOTH_OFF,
        BLUETOOTH_ADAPTER_MISSING,
        GPS_OFF,
        DND_MODE_ENABLED,
        PENDING_ANNOUNCEMENT,
        NONE
    }

    /**
     * Set by the skip buttons: the Do Not Disturb and battery warnings are not chosen again.
     */
    internal var skipRequested = false

    internal val warningRelay: BehaviorRelay<Warning> = BehaviorRelay.create()

    /**
     * Null when the system has no Bluetooth service, or when that service has no adapter.
     */
    internal val bluetoothAdapter: BluetoothAdapter? =
        (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter

    /**
     * asObservable makes a cold Observable, so each subscription collects the activity's failure
     * flow anew.
     */
    internal val failureTypes: Observable<FailureType> = activity.bleFailureFlow.asObservable()

    private val refreshRelay = PublishRelay.create<Unit>()
    private val disposables = CompositeDisposable()

    /**
     * The warning shown now; a new subscriber gets the latest one at once.
     */
    val status: Observable<Warning> = warningRelay.distinctUntilChanged()

    /**
     * startWith runs the choice once at construction, before any refresh arrives. switchMap drops
     * the previous inner stream whenever a new refresh or tab change comes in, so only the newest
     * read feeds kind 3.
     */
    init {
        // A refresh or a tab change re-reads the device state; the status and failure streams
        // re-run the choice on their own.
        @Suppress("UNCHECKED_CAST")
        disposables.add(
            Observable.merge(refreshRelay, selectedTabRelay)
                .startWith(Unit)
                .switchMap { WarningDialogActionHandler(this, 2)(null) as Observable<Pair<StidPermissionStatus, FailureType>> }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { WarningDialogActionHandler(this, 3)(it) }
                .subscribeDefault()
        )
    }

    fun refreshWarnings() {
        refreshRelay.accept(Unit)
    }

    fun onResume() {
        refreshWarnings()
    }

    /**
     * After clear the pipeline is gone and is never rebuilt, so refreshWarnings and onResume no
     * longer start a new read.
     */
    fun release() {
        disposables.clear()
    }
}

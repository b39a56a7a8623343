/*
 * Collects a one-off map of app state with readable keys. get combines three remote config flags,
 * the current workspace, the current profile and a locally built map, then returns the first
 * combined result as a Single. buildAppState supplies the location permission flag, and the device
 * public key is added to that map on the io scheduler.
 */
package com.elleria.app.state

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.PermissionChecker
import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AppStateProvider(
    private val context: Context,
    private val remoteConfigHelper: IRemoteConfigHelper,
    internal val profileService: IProfileService,
    private val multiWorkspaceService: IMultiWorkspaceService,
    private val prefsFactory: IPrefsFactory,
    private val deviceKeysService: IDeviceKeysService,
) {
    /**
     * combineLatest emits only after all six sources have emitted once. firstOrError then ends the
     * subscription, or fails with NoSuchElementException if the stream completes without emitting.
     */
    @SuppressLint("MissingPermission")
    fun get(): Single<Map<String, Any>> = Observable
        .combineLatest(
            remoteConfigHelper.observeIntercomEnabled(),
            remoteConfigHelper.observeVisitorsEnabled(),
            remoteConfigHelper.observeDordaVelWithNewCameraSdk(),
            multiWorkspaceService.observeCurrent(),
            Single.fromCallable(::buildAppState)
                .flatMap { appState ->
                    deviceKeysService.getDevicePublicKey()
                        .map { publicKey -> appState + ("devicePublicKey" to publicKey) }
                }
                .subscribeOn(Schedulers.io())
                .toObservable(),
            profileService.observeCurrentUserProfile()
        ) { intercomEnabled,
            visitorsCheckinCheckoutEnabled,
            faceSdk,
            current,
            appState,
            profile ->
            appState.toMutableMap().apply {
                // The result holds isGeolocationEnabled, devicePublicKey and these three entries,
                // five keys in all.
                this["Face Sdk Version"] = faceSdk.toString()
                this["Intercom Enabled"] = intercomEnabled
                this["Visitors Checkin-Checkout Enabled"] = visitorsCheckinCheckoutEnabled
            }.toMap()
        }
        .firstOrError()

    private fun buildAppState(): Map<String, Any> {
        // Checked when the Single subscribes, and true only when fine location is granted, not
        // coarse.
        val isGeolocationEnabled = PermissionChecker.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PermissionChecker.PERMISSION_GRANTED

        return mapOf(
            "isGeolocationEnabled" to isGeolocationEnabled
        )
    }
}

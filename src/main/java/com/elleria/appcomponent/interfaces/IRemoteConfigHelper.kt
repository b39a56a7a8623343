/*
 * Exposes remote-configuration values as typed streams: feature switches, numeric tuning values
 * and one structured InAppReviewSettings. Most values are RxJava Observables. A few are also, or
 * only, offered as coroutine Flows, so callers can use whichever fits their code. The interface
 * fixes only the value types; how values are read, defaulted or re-emitted is up to each
 * implementation.
 */
package com.elleria.appcomponent.interfaces

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

interface IRemoteConfigHelper {

    fun observeAnnouncementsEnabled(): Observable<Boolean>
    fun observeInAppReviewEnabled(): Observable<Boolean>
    fun observeInAppReviewPlayStoreReviewEnabled(): Observable<Boolean>
    /**
     * Delivers the whole review policy as one nested InAppReviewSettings value rather than
     * separate primitives.
     */
    fun observeInAppReviewSettings(): Observable<InAppReviewSettings>
    fun observeBillingEnabled(): Observable<Boolean>
    fun observeAmazonChimeEnabled(): Observable<Boolean>
    fun observeWebAdminDashboardEnabled(): Observable<Boolean>
    fun observeVisitorsEnabled(): Observable<Boolean>
    fun observeHistoryEnabled(): Observable<Boolean>
    fun observeLiveViewEnabled(): Observable<Boolean>
    /**
     * Typed Long, not Boolean or Int, unlike the switches around it.
     */
    fun observeElleriaContactNo(): Observable<Long>
    fun observeIntercomEnabled(): Observable<Boolean>
    fun observeIntercomSupportEnabled(): Observable<Boolean>
    fun observeAdminCenterEnabled(): Observable<Boolean>
    fun observeHelpCenterEnabled(): Observable<Boolean>
    fun observeIsUnitLocksEnabled(): Observable<Boolean>
    fun observeDordaVelImageQuality(): Observable<Int>
    fun observeDordaVelImageSize(): Observable<Int>
    fun observeDordaVelWithNewCameraSdk(): Observable<Boolean>
    fun observeFaceScanAngleAccuracy(): Observable<Int>
    fun observeEnablePhoneLogin(): Observable<Boolean>
    fun observeEnableBackupHost(): Observable<Boolean>
    fun observeUserPinEnabled(): Observable<Boolean>
    fun observeGeofencingUnlockEnabled(): Observable<Boolean>
    fun observeDoorUnlockLongTapDurationMillis(): Observable<Long>
    fun observeShowDoorUnlockedSeconds(): Observable<Long>
    fun observeUploadFcmTokenScheduleEnable(): Observable<Boolean>
    fun observeUploadFcmInstantly(): Observable<Boolean>
    fun observeBleConnectionRetryCounter(): Observable<Int>
    fun observeBleConnectionRetryDelayMillis(): Observable<Long>
    fun observeBleConnectionTtl(): Observable<Long>
    fun observeUploadFcmWhenAppIsConnected(): Observable<Boolean>
    fun observeStidEnabled(): Observable<Boolean>
    /**
     * Note the prefix "observer" rather than "observe" when searching for this member.
     */
    fun observerZendeskChatEnabled(): Observable<Boolean>
    fun observeBleDeviceStayNearbyDelayMillis(): Observable<Long>
    fun observeBleScannerStartRetryCounter(): Observable<Int>
    fun observeHandleBackendErrorMsgViaBLE(): Observable<Boolean>
    fun observeIntercomCallCheckStatusEnabled(): Observable<Boolean>
    fun observeIntercomCallStartTimeThreshold(): Observable<Long>
    fun observeIntercomCallDelayTimeout(): Observable<Long>
    fun observeIntercomIntercomRingingTimeoutSeconds(): Observable<Long>
    fun observeCheckCallIsActiveEnabled(): Observable<Boolean>
    fun observeCheckCallIsActiveMs(): Observable<Long>
    fun observeCustomReferralsEnabled(): Observable<Boolean>
    fun observeCustomPinEnabled(): Observable<Boolean>
    fun observeHealthCheckHideTemperatureBypassSwitch(): Observable<Boolean>
    /**
     * Flow counterpart of observeBleConnectionRetryCounter, with the same Int type.
     */
    fun bleConnectionRetryCounterFlow(): Flow<Int>
    /**
     * Flow counterpart of observeBleConnectionRetryDelayMillis, but typed Int rather than Long.
     */
    fun bleConnectionRetryDelayMillisFlow(): Flow<Int>
    /**
     * Flow counterparts of observeBleConnectionTtl and observeBleDeviceStayNearbyDelayMillis, both
     * typed Long.
     */
    fun bleConnectionTtlFlow(): Flow<Long>
    fun bleDeviceStayNearbyDelayMillisFlow(): Flow<Long>
    /**
     * Flow counterpart of observeIntercomSupportEnabled, named without the observe prefix.
     */
    fun intercomSupportEnabled(): Flow<Boolean>
    /**
     * Flow counterpart of observeStidEnabled.
     */
    fun stidEnabledFlow(): Flow<Boolean>


    // Intercom
    fun intercomVideoQuality(): Flow<Int>
    fun intercomVideoFps(): Flow<Int>
    fun intercomBitrateQuality(): Flow<Int>

    // STID
    fun stidDownloadRetryIntervalMs(): Flow<Long>
}

/*
 * Coordinates the STID feature for the app. setup launches coroutines on one main-thread scope.
 * These mirror the remote flag, publish the permission status, run the pid provider and card
 * downloader, and start or stop the scanner and client. STID runs only while the flag, the
 * permission and a non-empty pid set all hold. The started flag guards startStid and stopStid, so
 * a repeated start or stop does nothing. unlock blocks the calling thread to read the first pid,
 * asks the lazy client to open the door and turns the outcome into an Unlock. terminate cancels
 * everything launched on the scope.
 */
package com.elleria.app.stid

import android.content.Context
import com.common.SLException
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IStidService
import com.elleria.appcomponent.interfaces.StidCardsStatus
import com.elleria.appcomponent.interfaces.StidPermissionStatus
import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.Unlock
import io.reactivex.disposables.CompositeDisposable
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

class StidService(
    internal val context: Context,
    internal val profileService: IProfileService,
    private val remoteConfigHelper: IRemoteConfigHelper,
    internal val cardDownloader: StidCardDownloader,
    internal val scanner: StidScanner,
    internal val lazyClient: StidLazyClient,
    internal val stidPidsProvider: StidPidsProvider,
) : IStidService {

    /**
     * SupervisorJob keeps a failure in one launched collector from cancelling its siblings. Within
     * this class, started and stidJob change only from the combine collector that runs on this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val disposables = CompositeDisposable()

    /**
     * A BehaviorRelay replays its latest value to each new subscriber. It holds IGNORE until the
     * first permission check in setup publishes GRANTED or REJECTED.
     */
    internal val permissionStatusRelay =
        BehaviorRelay.create<StidPermissionStatus?>().apply {
            accept(StidPermissionStatus.IGNORE)
        }
    /**
     * Holds only the remote flag, not the permission or pid state. It stays false until setup
     * collects the first flag value.
     */
    internal val enabledFlow = MutableStateFlow(false)
    internal val cardsStatusFlow = MutableStateFlow(StidCardsStatus.DOWNLOADING)
    /**
     * This shared flow has no replay and no buffer. A tick emitted while nothing collects is
     * dropped, which is why hasPermissionFlow adds its own start tick.
     */
    internal val permissionChangeFlow = MutableSharedFlow<Unit>()

    /**
     * Holds the scanner coroutine so that stopStid can cancel it; it is null while STID is
     * stopped.
     */
    private var stidJob: Job? = null
    private var started: Boolean = false

    override fun getPermissionStatus(): Observable<StidPermissionStatus?> = permissionStatusRelay

    override val isEnabled: MutableStateFlow<Boolean>
        get() = enabledFlow

    override fun getCardsStatus(): Flow<StidCardsStatus> = cardsStatusFlow

    /**
     * emit is a suspend call, hence the launch. The tick reaches both hasPermissionFlow collectors
     * started in setup, and each of them re-reads the permission on its own.
     */
    override fun doCheckPermission() {
        scope.launch {
            // Trigger a fresh permission check
            permissionChangeFlow.emit(Unit)
        }
    }

    override fun setup() {
        // Mirror the remote feature flag
        scope.launch {
            featureEnabledFlow().collect { enabledFlow.value = it }
        }

        // Start or stop STID depending on feature flag, permission and pids
        scope.launch {
            // combine emits only after each of the three flows has emitted once, and then again on
            // any change. For example, flag true, permission true and an empty pid set gives
            // false. Because of distinctUntilChanged, only transitions reach the collector.
            combine(
                featureEnabledFlow(),
                hasPermissionFlow(),
                hasPidsFlow()
            ) { featureEnabled, hasPermission, hasPids ->
                featureEnabled && hasPermission && hasPids
            }
                .distinctUntilChanged()
                .collect { shouldRun ->
                    if (shouldRun) {
                        // A repeated true is absorbed by the started guard inside startStid.
                        startStid()
                    } else {
                        // The first false arrives when STID was never started, so this call
                        // returns at once.
                        stopStid()
                    }
                }
        }

        // Collect permission changes
        scope.launch {
            // This is a separate collection from the one inside combine, so each permission tick
            // triggers its own isGranted check here.
            hasPermissionFlow().collect { granted ->
                permissionStatusRelay.accept(
                    if (granted) StidPermissionStatus.GRANTED else StidPermissionStatus.REJECTED
                )
            }
        }

        // Publish the pids of the profiles; the scanner reads them from the provider
        scope.launch {
            stidPidsProvider.setup()
        }

        // Download the cards of the current pid, and report their status
        scope.launch {
            cardDownloader.setup()
        }
        scope.launch {
            // This collector runs for the whole life of the scope and does not depend on STID
            // being started or stopped.
            cardDownloader.status.collect(DownloadStatusCollector(this@StidService))
        }
    }

    override fun terminate() {
        // Cancelling the scope ends every collector launched in setup, along with the scanner job
        // held in stidJob.
        scope.cancel()
        disposables.clear()
    }

    /**
     * setup collects this in two places: once to mirror the flag and once inside the combine.
     * Repeated equal flag values are dropped.
     */
    internal fun featureEnabledFlow(): Flow<Boolean> =
        remoteConfigHelper.stidEnabledFlow().distinctUntilChanged()

    // Re-checks the location permission on start and on every permission check request
    internal fun hasPermissionFlow(): Flow<Boolean> =
        HasPermissionFlowMapper(permissionChangeFlow.onStart { emit(Unit) }, this)

    /**
     * An empty pid set maps to false, which makes the combine stop STID.
     */
    internal fun hasPidsFlow(): Flow<Boolean> =
        HasPidsFlowMapper(stidPidsProvider.allPidsFlow)

    internal suspend fun startStid() {
        // Without this guard, each start would re-initialise the client and show the toast again.
        if (started) return
        started = true
        SentryLogcatAdapter.e(TAG, "setup: starting")
        showToastIfMobileIDInstalled(context)
        lazyClient.init()
        // The scanner runs in its own child coroutine, so startStid returns without waiting for
        // it. An existing job is kept rather than replaced.
        stidJob = stidJob ?: scope.launch {
            scanner.start()
        }
    }

    internal suspend fun stopStid() {
        if (!started) return
        started = false
        SentryLogcatAdapter.e(TAG, "setup: stopping")
        // The card status returns to DOWNLOADING on every stop, so it is not carried over to the
        // next start.
        cardsStatusFlow.emit(StidCardsStatus.DOWNLOADING)
        scanner.stop()
        lazyClient.stopForegroundService()
        // Clearing the job lets the next startStid launch a fresh scanner coroutine.
        stidJob?.cancel()
        stidJob = null
    }

    @Throws(InterruptedException::class)
    override fun unlock(data: DoorUnlockData): Unlock {
        // runBlocking waits for the provider to emit its first set, and only the first pid of that
        // set is used. An empty set gives null, and the result is then FAILED with the no-access
        // message.
        val pid: String? = runBlocking { stidPidsProvider.allPidsFlow.first().firstOrNull() }

        if (pid == null) {
            SentryLogcatAdapter.e("STID", "remote unlock skipped due pid is NULL")
            AnalyticsTracker.trackAction(
                AnalyticsConstant.stid,
                "remote_unlock_skipped_pid_is_null",
                mapOf(
                    Pair("door_id", data.doorId),
                    Pair(AnalyticsConstant.SESSION_ID, data.sessionId)
                )
            )

            return Unlock(
                data.doorId,
                Unlock.Status.FAILED,
                "You do not have remote access granted by your admin and you also do not have mobile credentials to unlock the door."
            )
        }

        // Only SLException is caught here. Any other exception from lazyClient.unlock reaches the
        // caller.
        val result = try {
            val successfullyRequested = lazyClient.unlock(pid)
            SentryLogcatAdapter.e(TAG, "remote unlock requested: pid=$pid, result=$successfullyRequested")
            AnalyticsTracker.trackAction(
                AnalyticsConstant.stid,
                "remote_unlock_requested",
                mapOf(
                    Pair("pid", pid),
                    Pair("result", successfullyRequested),
                    Pair("door_id", data.doorId),
                    Pair(AnalyticsConstant.SESSION_ID, data.sessionId)
                )
            )

            // true maps to SUCCESS with no message. false maps to FAILED with the same generic
            // message the catch branch uses.
            if (successfullyRequested) {
                Unlock(data.doorId, Unlock.Status.SUCCESS)
            } else {
                Unlock(
                    data.doorId,
                    Unlock.Status.FAILED,
                    context.getString(R.string.something_went_wrong)
                )
            }
        } catch (e: SLException) {
            SentryLogcatAdapter.e(TAG, "remote unlock failed: pid=$pid, error=${e.message}")
            AnalyticsTracker.trackErrorAction(AnalyticsConstant.stid, "remote_unlock_failed",
                e.message, mapOf(
                    Pair("pid", pid),
                    Pair("door_id", data.doorId),
                    Pair(AnalyticsConstant.SESSION_ID, data.sessionId)
                ))
            Unlock(
                data.doorId,
                Unlock.Status.FAILED,
                context.getString(R.string.something_went_wrong)
            )
        }

        return result
    }
}

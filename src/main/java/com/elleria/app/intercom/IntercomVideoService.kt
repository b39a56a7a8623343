/*
 * Runs one video intercom call as a foreground service and exposes it to in-process clients
 * through LocalBinder. A START_CALL intent fills data and callTimer, builds the call with quality
 * levels read from remote config, and connects the call's event flows. It then starts the answer
 * and join coroutines, posts the ongoing notification and refreshes status every second.
 * Collectors started in onCreate react to those flows: a failure disconnects, a connected
 * participant sets callActive, and remote video sets onCallReady. Ending goes through closeCall,
 * whose stopSelf leads to onDestroy, where Rx work is disposed, the call terminated and the
 * coroutine scope cancelled.
 */
package com.elleria.app.intercom

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.getLongOrThrow
import android.os.Binder
import android.os.IBinder
import android.widget.FrameLayout
import app.intercom.tasks.AnswerCallAction
import app.intercom.tasks.CallJoinTask
import app.intercom.tasks.CallReadySignalEmitter
import app.intercom.tasks.CancelCallTask
import app.intercom.tasks.IntercomAnalytics
import app.intercom.tasks.IntercomServiceCallback
import androidx.core.content.ContextCompat
import com.elleria.accesspoint.intercom.data.model.IntercomCallQuality
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.factory.IntercomFactoryProvider
import com.elleria.app.intercom.telecom.SLAudioType
import com.elleria.app.intercom.telecom.TelecomHelper
import com.elleria.app.utils.SLTimer
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.persistence.AppUsageRepository
import com.elleria.utils.ptrAddress
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class IntercomVideoService: Service() {

    @Inject
    lateinit var intercomFactoryProvider: IntercomFactoryProvider

    @Inject
    lateinit var notifier: IntercomNotifier

    @Inject
    lateinit var networkService: IntercomNetworkService

    @Inject
    lateinit var prefs: IPrefs

    @Inject
    lateinit var remoteConfigHelper: IRemoteConfigHelper

    @Inject
    lateinit var appUsageRepository: AppUsageRepository

    /**
     * Null until a START_CALL intent is handled, so every control method below uses a safe call
     * and does nothing before then.
     */
    internal var call: IntercomCall<*>?= null

    /**
     * Set to true by the participantConnectedFlow collector in onCreate; nothing in this class
     * sets it back to false.
     */
    internal var callActive: Boolean = false

    /**
     * Only duration is written in this class, by the one-second loop in onStartCommand, as
     * milliseconds since the timer's start.
     */
    data class Status(val duration: Long? = null, val countdown: Long? = null)

    internal var callDisposable: Disposable? = null
    private val disposables = CompositeDisposable()
    /**
     * Every coroutine in this service runs here, off the main thread; onDestroy cancels it, which
     * also ends the duration loop and all flow collectors.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    val status: MutableStateFlow<Status> = MutableStateFlow(Status())
    /**
     * Shared flows with no replay drop values emitted while nobody collects, so the collectors
     * must exist before the call starts emitting.
     */
    private val networkQualityFlow = MutableSharedFlow<Int>()
    val networkQualityLevel: SharedFlow<Int> = networkQualityFlow.asSharedFlow()
    /**
     * These three are handed to the call in onStartCommand, and their collectors are launched in
     * onCreate, which runs first.
     */
    internal val participantConnectedFlow = MutableSharedFlow<Boolean>()
    internal val callFailureFlow = MutableSharedFlow<String>()
    internal val remoteVideoReceivedFlow = MutableSharedFlow<Unit>()
    /**
     * Stays null until the first remote video frame is reported; later Unit values are equal, so a
     * StateFlow does not re-notify.
     */
    val onCallReady = MutableStateFlow<Unit?>(null)
    internal var callTimer: SLTimer? = null
    private var networkDisposable: Disposable? = null
    internal val eventLogger = IntercomAnalytics()
    /**
     * Only assigned in the START_CALL branch; currentAudioType, changeAudioType, unlock and
     * closeCall read it and throw if it is still uninitialized.
     */
    internal lateinit var data: IntercomData

    companion object {
        /**
         * Copies the caller's extras onto an explicit intent with the START_CALL action, the only
         * action onStartCommand treats as a call start.
         */
        fun startService(context: Context, intent: Intent) {
            val startIntent = Intent(context, IntercomVideoService::class.java).apply {
                action = "START_CALL"
                intent.extras?.let {
                    putExtras(it)
                }
            }
            ContextCompat.startForegroundService(context, startIntent)
        }
    }

    /**
     * Local binding only: the binder hands back the service object itself, so clients call its
     * methods directly in the same process.
     */
    inner class LocalBinder: Binder() {
        fun getService(): IntercomVideoService = this@IntercomVideoService
    }

    private val binder = LocalBinder()

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    fun bindViews(local: FrameLayout, remote: FrameLayout) {
        call?.bindViews(local, remote)
    }

    fun unbindViews(local: FrameLayout, remote: FrameLayout) {
        call?.unbindViews(local, remote)
    }

    // Maps the remote config levels (0 = low, 1 = medium, anything else = high) to the call quality.
    internal suspend fun getCallQuality(): IntercomCallQuality {
        // Each first() suspends until the remote config flow emits and then reads that single
        // value, so later config changes don't reach this call.
        val bitrate = when (remoteConfigHelper.intercomBitrateQuality().first()) {
            0 -> IntercomCallQuality.BitrateQuality.LOW
            1 -> IntercomCallQuality.BitrateQuality.MEDIUM
            2 -> IntercomCallQuality.BitrateQuality.HIGH
            else -> IntercomCallQuality.BitrateQuality.HIGH
        }
        val localVideo = when (remoteConfigHelper.intercomVideoQuality().first()) {
            0 -> IntercomCallQuality.VideoQuality.LOW
            1 -> IntercomCallQuality.VideoQuality.MEDIUM
            2 -> IntercomCallQuality.VideoQuality.HIGH
            else -> IntercomCallQuality.VideoQuality.HIGH
        }
        val fps = when (remoteConfigHelper.intercomVideoFps().first()) {
            0 -> IntercomCallQuality.VideoFpsQuality.LOW
            1 -> IntercomCallQuality.VideoFpsQuality.MEDIUM
            2 -> IntercomCallQuality.VideoFpsQuality.HIGH
            else -> IntercomCallQuality.VideoFpsQuality.HIGH
        }
        // Logs the chosen enum names, so a value such as 7 in config shows up as HIGH here.
        AnalyticsTracker.trackAction(
            AnalyticsConstant.intercom,
            "call_quality_config",
            mapOf(
                "bitrate" to bitrate.name,
                "local_video" to localVideo.name,
                "fps" to fps.name
            )
        )
        return IntercomCallQuality(bitrate, localVideo, fps)
    }

    /**
     * The flow emits the helper once, then transformLatest relays that helper's audio route
     * updates for this call's id.
     */
    fun currentAudioType(): Flow<SLAudioType> =
        flow { emit(TelecomHelper.getInstance(applicationContext)) }
            .transformLatest { helper ->
                emitAll(helper.audioTypeFlow(data.id))
            }

    fun availableAudioTypes(): Flow<List<SLAudioType>> =
        flow { emit(TelecomHelper.getInstance(applicationContext)) }
            .transformLatest { helper ->
                emitAll(helper.availableAudioTypesFlow(data.id))
            }

    /**
     * Writes the speaker preference directly as well as through the collector in onStartCommand,
     * so it is set even if that collector isn't running.
     */
    suspend fun changeAudioType(type: SLAudioType) {
        SentryLogcatAdapter.e("Intercom", "changeAudioType: $type")
        TelecomHelper.getInstance(this.applicationContext).setAudioType(data.id, type)
        prefs.setAudioOutputSource(type == SLAudioType.SPEAKER)
    }

    override fun onCreate() {
        super.onCreate()
        SentryLogcatAdapter.e("Intercom", "videoService: onCreate")
        eventLogger.putExtra(ptrAddress(), "service_ref")

        DaggerIntercomComponent.builder()
            .withContext(this)
            .withAppDependencies((application as IElleriaApplication).appDependencies)
            .build()
            .inject(this)

        eventLogger.trackAction("video_service_start", null)

        // Every failure message triggers disconnect, which blocks the collecting IO thread until
        // the call terminates and the close steps finish.
        scope.launch {
            callFailureFlow.collect {
                disconnect()
            }
        }

        scope.launch {
            participantConnectedFlow.collect {
                callActive = true
            }
        }

        scope.launch {
            remoteVideoReceivedFlow.collect {
                onCallReady.value = Unit
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SentryLogcatAdapter.e("Intercom", "videoService: onDestroy")
        eventLogger.trackAction("video_service_stop", null)

        // Rx subscriptions are released first, then the call is terminated, and only then is the
        // scope cancelled, stopping the collectors that could still react to call events.
        networkDisposable?.dispose()
        networkDisposable = null

        callDisposable?.dispose()
        callDisposable = null

        disposables.clear()
        call?.terminate()
        scope.cancel()

        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        when (intent.action) {
            "START_CALL" -> {
                try {
                    SentryLogcatAdapter.e("Intercom", "videoService: onStartCommand")
                    // The answer time from the intent becomes the base for both the notification
                    // and the duration loop; if reading it throws, the catch below logs and
                    // rethrows.
                    callTimer = SLTimer(intent.getLongOrThrow("start_answer_time"))
                    data = IntercomUtils.fromIntent(intent)

                    val factory = intercomFactoryProvider.provide(data)
                    // Blocks the calling thread until all three remote config values have arrived,
                    // because the call must be created with them.
                    val callQuality = runBlocking { getCallQuality() }
                    call = factory.createCall(data, callQuality)

                    // Flows are bound before answering or joining starts, so events from the join
                    // reach the collectors launched in onCreate.
                    call?.let { intercomCall ->
                        intercomCall.bindNetworkQualityFlow(networkQualityFlow)
                        intercomCall.bindParticipantConnectedFlow(participantConnectedFlow)
                        intercomCall.bindRemoteVideoReceivedFlow(remoteVideoReceivedFlow)
                        intercomCall.bindCallFailureFlow(callFailureFlow)

                        // A separate collector that only logs each network quality level for
                        // diagnostics.
                        scope.launch {
                            networkQualityFlow.collect { level ->
                                SentryLogcatAdapter.e("Intercom", "networkQuality: $level")
                            }
                        }
                    }

                    eventLogger.putExtra(data.id, "call_id")
                    eventLogger.putExtra(data.type, "provider_type")
                    eventLogger.putExtra(data.accessPointId, "door_id")
                    eventLogger.putExtra(data.siteId, "site_id")
                    eventLogger.putExtra(data.workspaceId.toString(), "workspace_id")

                    // Answers the ringing Telecom call, then joins the provider's room; once joined
                    // the call screen binds its views.
                    scope.launch { AnswerCallAction(this@IntercomVideoService).answer() }
                    scope.launch {
                        CallJoinTask(this@IntercomVideoService).join()
                        CallReadySignalEmitter(this@IntercomVideoService).emit()
                    }

                    // Keeps the speaker preference in step with whatever route Telecom reports for
                    // this call, including changes not made through changeAudioType.
                    scope.launch {
                        currentAudioType().collect { type ->
                            prefs.setAudioOutputSource(type == SLAudioType.SPEAKER)
                        }
                    }
                    SentryLogcatAdapter.e(
                        "Intercom", "videoService: onCreate: callId=${data.id}," +
                                " doorId=${data.accessPointId}"
                    )

                    // ContextCompat.startForegroundService in startService requires this call soon
                    // after start; 1004 is the notification id it posts under.
                    startForeground(
                        1004,
                        notifier.createOnCallNotification(data, callTimer!!.startMillis)
                    )
                    eventLogger.trackAction("video_service_on_command", null)

                    // For example, with startMillis 10,000 and a current time of 13,500, duration
                    // becomes 3,500; the loop repeats every 1,000 ms until the scope is cancelled.
                    scope.launch {
                        while (isActive) {
                            callTimer?.let { timer ->
                                status.value = status.value.copy(
                                    duration = System.currentTimeMillis() - timer.startMillis
                                )
                            }
                            delay(1000)
                        }
                    }
                } catch (error: Throwable) {
                    // The failure is recorded with an empty message if it has none, then rethrown
                    // so the start still fails.
                    eventLogger.trackErrorAction(error.message ?: "", null)
                    throw error
                }
            }
            else -> {
                // Any other action is logged and the call is closed right away.
                eventLogger.trackErrorAction("unsupported action=\$\"${intent.action}\"", null)
                closeCall()
            }
        }
        // After the system kills the process, the service is not restarted, so a call is never
        // resumed without a fresh START_CALL intent.
        return START_NOT_STICKY
    }

    fun unlock(): Single<Result<Unit>> {
        // A successful unlock is recorded and starts the countdown that ends the call.
        return networkService.unlock(data).doOnSuccess { IntercomServiceCallback(this, 0)(it) }
    }

    /**
     * Termination finishes before closeCall runs, so the provider connection is closed before the
     * broadcast and the Telecom cancel.
     */
    fun disconnect() {
        runBlocking {
            call?.terminate()
        }
        closeCall()
    }

    internal fun closeCall() {
        sendBroadcast(
            Intent("Intercom.CLOSE").apply {
                // Limiting the broadcast to this app's package keeps the call id from reaching
                // other apps.
                setPackage(packageName)
                putExtra("call_id", this@IntercomVideoService.data.id)
            }
        )
        // Ends the Telecom call too.
        runBlocking { CancelCallTask(this@IntercomVideoService).execute() }
        // Stopping the service leads to onDestroy, which runs its own cleanup, including another
        // terminate on the call.
        stopSelf()
    }

    fun switchEnableVideo(enable: Boolean? = null) {
        call?.toggleVideo(enable)
    }

    /**
     * Reports false when no call exists yet, rather than failing.
     */
    fun isVideoEnabled(): Boolean = call?.isVideoEnabled ?: false

    fun switchMuteAudio() {
        call?.switchMuteAudio()
    }

    fun isAudioEnabled(): Boolean = call?.isAudioEnabled ?: false

}

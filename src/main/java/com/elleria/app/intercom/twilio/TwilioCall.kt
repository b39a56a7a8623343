/*
 * Wraps one Twilio Video room as an IntercomCall. join() connects with bandwidth and
 * network-quality options derived from the quality settings, and roomListener reacts to connect,
 * participant and disconnect events; each reaction logs analytics and launches an app-level
 * emitter on a background scope. The remote video track and the remote view are held in separate
 * fields, and they are joined only when both are present, so track subscription and bindViews may
 * happen in either order. Local audio and video tracks belong to the inner manager: it creates
 * them when views are bound and publishes them once the room supplies the local participant.
 * Network quality levels for both sides are written into two state flows, and the observer started
 * in init reads them.
 */
package com.elleria.app.intercom.twilio

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import app.intercom.call.CallFailureEmitter
import app.intercom.call.NetworkQualityObserver
import app.intercom.call.ParticipantConnectedEmitter
import app.intercom.call.ParticipantDisconnectedEmitter
import app.intercom.call.RemoteVideoReceivedEmitter

import com.elleria.accesspoint.intercom.data.model.IntercomCallQuality
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.http.ExceptionType
import com.elleria.app.http.parseExceptionType
import com.elleria.app.intercom.CameraCapturerCompat
import com.elleria.app.intercom.DefaultLocalParticipantListener
import com.elleria.app.intercom.DefaultRemoteParticipantListener
import com.elleria.app.intercom.DefaultRoomListener
import com.elleria.app.intercom.IntercomCall
import com.elleria.app.intercom.SLCustomException
import com.elleria.app.utils.SLTimer

import com.twilio.video.BandwidthProfileMode
import com.twilio.video.BandwidthProfileOptions
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.NetworkQualityConfiguration
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.NetworkQualityVerbosity
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TrackPriority
import com.twilio.video.TrackSwitchOffMode
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoBandwidthProfileOptions
import com.twilio.video.VideoDimensions
import com.twilio.video.VideoFormat
import com.twilio.video.VideoView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The quality argument controls three things: the subscription bitrate in connect(), the camera
 * resolution and frame rate in startLocalVideo(), and the values recorded in analyticsParams.
 */
class TwilioCall(
    private val context: Context,
    data: TwilioData,
    private val quality: IntercomCallQuality,
) : IntercomCall<TwilioData>(data = data) {

    /**
     * Both renderers are set by bindViews and cleared by unbindViews. While either is null, the
     * attach, detach and sink steps that need it are skipped.
     */
    private var localRenderer: VideoView? = null
    var remoteRenderer: VideoView? = null

    /**
     * connect() sets the room and onDisconnected clears it, so terminate() disconnects only a room
     * that has not already reported its disconnection.
     */
    private var room: Room? = null
    /**
     * This is the identity of the participant treated as the other party. Each newly connected
     * participant overwrites it, and onParticipantDisconnected compares against it to ignore
     * unrelated departures.
     */
    private var remoteParticipantIdentity: String? = null
    /**
     * The track is stored in this field before attachRemoteVideo and detachRemoteVideo run,
     * because both methods read the field rather than taking a parameter.
     */
    private var remoteVideoTrack: RemoteVideoTrack? = null

    /**
     * A new timer is created at every join(). The durations it reports cover only the synchronous
     * connect call, not the later onConnected event.
     */
    private var callTimer: SLTimer? = null

    /**
     * The SupervisorJob keeps a failed emitter coroutine from cancelling the other coroutines
     * launched on this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val localTracksManager by lazy {
        LocalTracksAndParticipantManager()
    }

    /**
     * MutableStateFlow.tryEmit always succeeds: it replaces the current value, and collectors do
     * not see a level that equals the previous one.
     */
    internal val localNetworkQuality = MutableStateFlow(NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN)
    internal val remoteNetworkQuality = MutableStateFlow(NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN)

    /**
     * The map is built once, on first use. AudioData contributes only the type, VideoData
     * contributes the four quality values, and any other data type leaves the map empty. Callers
     * use "+" to add extra keys, which produces a new map and leaves this one unchanged.
     */
    private val analyticsParams: Map<String, Any?> by lazy {
        mutableMapOf<String, Any?>().apply {
            when (data) {
                is AudioData -> {
                    putAll(mapOf("type" to "audio"))
                }

                is VideoData -> {
                    putAll(
                        mapOf(
                            "video_local_res" to quality.localVideo.value,
                            "video_remote_res" to quality.remoteVideo.value,
                            "bitrate" to quality.bitrate,
                            "fps" to quality.fps.value,
                        )
                    )
                }
            }
        }
    }

    init {
        // The observer starts at construction time, before join() or bindViews have run, so both
        // flows begin at the UNKNOWN level.
        scope.launch { NetworkQualityObserver(this@TwilioCall).observe() }
    }

    /**
     * One listener instance is shared by every remote participant that onConnected or
     * onParticipantConnected registers.
     */
    private val participantListener = object : DefaultRemoteParticipantListener() {

        override fun onNetworkQualityLevelChanged(
            remoteParticipant: RemoteParticipant,
            networkQualityLevel: NetworkQualityLevel
        ) {
            remoteNetworkQuality.tryEmit(networkQualityLevel)
        }

        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            this@TwilioCall.remoteVideoTrack = remoteVideoTrack
            attachRemoteVideo()
        }

        override fun onVideoTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            // The unsubscribed track is stored briefly so that detachRemoteVideo removes the sink
            // from that exact track. The field is then cleared so a later bindViews does not
            // reattach a dead track.
            this@TwilioCall.remoteVideoTrack = remoteVideoTrack
            detachRemoteVideo()
            this@TwilioCall.remoteVideoTrack = null
        }
    }

    private val roomListener = object : DefaultRoomListener() {
        // The explanation is logged when present, otherwise the exception message, together with
        // the Twilio error code.
        override fun onConnectFailure(room: Room, twilioException: TwilioException) {
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.intercom,
                "on_room_connect_failed",
                twilioException.explanation ?: twilioException.message,
                analyticsParams + mapOf("code" to twilioException.code)
            )
            scope.launch { CallFailureEmitter(this@TwilioCall, twilioException).emit() }
        }

        // Handing the local participant to the manager publishes any local tracks that were
        // created earlier by bindViews. Only the first remote participant already in the room is
        // adopted.
        override fun onConnected(room: Room) {
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "on_room_connected", analyticsParams)
            localTracksManager.setParticipant(room.localParticipant)
            val remoteParticipant = room.remoteParticipants.firstOrNull()
            remoteParticipant?.run {
                remoteParticipantIdentity = identity
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "on_add_participant",
                    analyticsParams + mapOf("identity" to identity)
                )
                scope.launch { ParticipantConnectedEmitter(this@TwilioCall).emit() }
                // A video track that is not yet subscribed is not attached here;
                // onVideoTrackSubscribed attaches it later through the listener registered on the
                // next line.
                remoteVideoTracks.firstOrNull()?.run {
                    if (isTrackSubscribed) {
                        this@TwilioCall.remoteVideoTrack = remoteVideoTrack
                        attachRemoteVideo()
                    }
                }
                setListener(participantListener)
            }
        }

        // A non-null exception is treated as a failed disconnect and emits a call failure; a null
        // exception is logged as a normal disconnect. In both cases the local participant
        // reference and the room are cleared.
        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            twilioException?.run {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.intercom,
                    "on_room_disconnected_failed",
                    explanation ?: message,
                    analyticsParams + mapOf("code" to code)
                )
                scope.launch { CallFailureEmitter(this@TwilioCall, this@run).emit() }
            } ?: run {
                AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "on_room_disconnected", analyticsParams)
            }
            localTracksManager.setParticipant(null)
            this@TwilioCall.room = null
        }

        // This repeats the participant handling from onConnected for someone who joins after the
        // room is already connected, and it replaces the tracked identity.
        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            this@TwilioCall.remoteParticipantIdentity = remoteParticipant.identity
            AnalyticsTracker.trackAction(
                AnalyticsConstant.intercom,
                "on_add_participant",
                analyticsParams + mapOf("identity" to remoteParticipant.identity)
            )
            scope.launch { ParticipantConnectedEmitter(this@TwilioCall).emit() }
            remoteParticipant.remoteVideoTracks.firstOrNull()?.run {
                if (isTrackSubscribed) {
                    this@TwilioCall.remoteVideoTrack = remoteVideoTrack
                    attachRemoteVideo()
                }
            }
            remoteParticipant.setListener(participantListener)
        }

        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            // A participant whose identity differs from the tracked one is only logged, with "--"
            // when no identity is tracked yet. The tracked identity is kept after a matching
            // removal.
            if (remoteParticipant.identity != remoteParticipantIdentity) {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "skip_remove_unknown_participant",
                    analyticsParams + mapOf(
                        "current_identity" to (remoteParticipantIdentity ?: "--"),
                        "identity" to remoteParticipant.identity
                    )
                )
            } else {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "on_remove_participant",
                    analyticsParams + mapOf("identity" to remoteParticipant.identity)
                )
                scope.launch { ParticipantDisconnectedEmitter(this@TwilioCall).emit() }
                remoteParticipant.remoteVideoTracks.firstOrNull()?.run {
                    if (isTrackSubscribed) {
                        this@TwilioCall.remoteVideoTrack = remoteVideoTrack
                        detachRemoteVideo()
                        this@TwilioCall.remoteVideoTrack = null
                    }
                }
            }
        }
    }

    override val isVideoEnabled: Boolean
        get() = localTracksManager.isVideoEnabled

    override val isAudioEnabled: Boolean
        get() = localTracksManager.isAudioEnabled

    /**
     * Both bindViews and the subscription paths call this method, so whichever of the view or the
     * track arrives second performs the attach. Each successful attach emits a remote-video event
     * again.
     */
    fun attachRemoteVideo() {
        val videoView = remoteRenderer
        val video = remoteVideoTrack
        if (videoView != null && video != null) {
            scope.launch { RemoteVideoReceivedEmitter(this@TwilioCall).emit() }
            video.addSink(videoView)
            videoView.visibility = View.VISIBLE
        }
    }

    /**
     * The view is hidden before its sink is removed, which is the reverse of the order used in
     * attachRemoteVideo. If either the view or the track is missing, nothing is done and nothing
     * is logged.
     */
    fun detachRemoteVideo() {
        val videoView = remoteRenderer
        val video = remoteVideoTrack
        if (videoView != null && video != null) {
            videoView.visibility = View.GONE
            video.removeSink(videoView)
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "remote_video_disconnected", analyticsParams)
        }
    }

    /**
     * The bitrate tier is mapped to the subscription limit, for example MEDIUM gives 1200.
     * Presentation mode gives the dominant speaker high priority, and tracks are switched off on
     * prediction. Network quality reporting is minimal for both the local and the remote side.
     */
    fun connect() {
        val connectOptions: ConnectOptions = ConnectOptions.Builder(data.token)
            .roomName(data.roomName)
            .bandwidthProfile(
                BandwidthProfileOptions(
                    VideoBandwidthProfileOptions.Builder()
                        .maxSubscriptionBitrate(
                            when (quality.bitrate) {
                                IntercomCallQuality.BitrateQuality.LOW -> 420L
                                IntercomCallQuality.BitrateQuality.MEDIUM -> 1200L
                                IntercomCallQuality.BitrateQuality.HIGH -> 2400L
                            }
                        )
                        .mode(BandwidthProfileMode.PRESENTATION)
                        .dominantSpeakerPriority(TrackPriority.HIGH)
                        .trackSwitchOffMode(TrackSwitchOffMode.PREDICTED)
                        .build()
                )
            )
            .enableDominantSpeaker(true)
            .enableNetworkQuality(true)
            .networkQualityConfiguration(
                NetworkQualityConfiguration(
                    NetworkQualityVerbosity.NETWORK_QUALITY_VERBOSITY_MINIMAL,
                    NetworkQualityVerbosity.NETWORK_QUALITY_VERBOSITY_MINIMAL
                )
            )
            .build()

        // Video.connect returns the Room object immediately. Whether the connection succeeds is
        // reported later through roomListener.
        room = Video.connect(context, connectOptions, roomListener)
    }

    /**
     * Success here means only that connect() returned without throwing. Any Throwable is logged
     * and then rethrown to join().
     */
    private fun connectToRoom() {
        runCatching(::connect)
            .onSuccess {
                AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "connecting_to_room_success", analyticsParams)
            }
            .onFailure {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.intercom,
                    "connecting_to_room_failed",
                    it.message,
                    analyticsParams
                )
                throw it
            }
    }

    /**
     * join() catches only Exception, so any other Throwable rethrown by connectToRoom passes
     * through unwrapped. An Exception is turned into a Custom type that pairs a fixed user-facing
     * message with the parsed type's analytic message, and is then thrown as SLCustomException.
     */
    override suspend fun join() {
        callTimer = SLTimer()
        try {
            connectToRoom()
            AnalyticsTracker.trackAction(
                AnalyticsConstant.intercom,
                "connect_to_room_success",
                analyticsParams + mapOf("duration_ms" to callTimer!!.millis)
            )
        } catch (e: Exception) {
            val exception = e.parseExceptionType().let {
                ExceptionType.Custom(
                    "Intercom connection failed. Please try again",
                    it.analyticMessage()
                )
            }
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.intercom,
                "connect_to_room_failed",
                exception.analyticMessage(),
                analyticsParams + mapOf("duration_ms" to callTimer!!.millis)
            )
            throw SLCustomException(exception)
        }
    }

    /**
     * The room field is not cleared here; onDisconnected clears it when the room reports back.
     * Local tracks are released whether or not a room exists.
     */
    override fun terminate() {
        super.terminate()
        room?.run {
            disconnect()
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "disconnecting_from_room", analyticsParams)
        }
        localTracksManager.releaseAllTracks()
    }

    /**
     * Both views fill their containers. The local view is mirrored, placed on top in z-order, and
     * shown only if video is currently enabled; the remote view stays hidden until a track is
     * attached. The renderers are stored before the tracks are created so that startLocalVideo can
     * add its sink to the local view.
     */
    override fun bindViews(localContainer: FrameLayout, remoteContainer: FrameLayout) {
        val layout = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        val localRender = VideoView(localContainer.context).apply {
            setMirror(true)
            applyZOrder(true)
            visibility =
                if (localTracksManager.isVideoEnabled) View.VISIBLE
                else View.GONE
        }
        localContainer.addView(localRender, layout)

        val remoteRender = VideoView(remoteContainer.context).apply {
            visibility = View.GONE
        }
        remoteContainer.addView(remoteRender, layout)

        localRenderer = localRender
        remoteRenderer = remoteRender

        attachRemoteVideo()
        localTracksManager.createEnabledTracks()
    }

    /**
     * The remote track is detached while remoteRenderer is still set, because detachRemoteVideo
     * needs it. remoteVideoTrack is kept, so a later bindViews reattaches it.
     */
    override fun unbindViews(localContainer: FrameLayout, remoteContainer: FrameLayout) {
        localRenderer?.let(localContainer::removeView)
        remoteRenderer?.let(remoteContainer::removeView)
        detachRemoteVideo()
        localTracksManager.releaseAllTracks()
        remoteRenderer = null
        localRenderer = null
    }

    override fun toggleVideo(enabled: Boolean?) {
        localTracksManager.switchEnableVideo(enabled)
    }

    override fun switchMuteAudio() {
        localTracksManager.switchMuteAudio()
    }

    /**
     * The two flags record the user's choice and start with audio on and video off. Tracks exist
     * only between bindViews and either unbindViews or terminate, and publishing also requires a
     * local participant from the room.
     */
    private inner class LocalTracksAndParticipantManager {

        private var localParticipant: LocalParticipant? = null
        private var localVideoTrack: LocalVideoTrack? = null
        private var localAudioTrack: LocalAudioTrack? = null

        private var videoEnabled = false
        private var audioEnabled = true

        val isAudioEnabled: Boolean
            get() = audioEnabled && localAudioTrack != null

        val isVideoEnabled: Boolean
            get() = videoEnabled && localVideoTrack != null

        /**
         * If no participant is set, the track is released without being unpublished. The field is
         * set to null even when no track existed.
         */
        private fun stopLocalAudio() {
            localAudioTrack?.let {
                localParticipant?.unpublishTrack(it)
                it.release()
                AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "local_audio_released", analyticsParams)
            }
            localAudioTrack = null
        }

        /**
         * Stopping the old track first ensures there is never more than one audio track. If no
         * participant is known yet, setParticipant publishes the track later. The "created" event
         * is logged even when create returns null.
         */
        private fun startLocalAudio() {
            stopLocalAudio()
            localAudioTrack = LocalAudioTrack.create(context, true)
            localAudioTrack?.let {
                localParticipant?.publishTrack(it)
            }
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "local_audio_created", analyticsParams)
        }

        private fun stopLocalVideo() {
            localVideoTrack?.let {
                localParticipant?.unpublishTrack(it)
                it.release()
                AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "local_video_released", analyticsParams)
            }
            localVideoTrack = null
        }

        /**
         * Example: MEDIUM resolution with MEDIUM fps captures VGA at 10 fps from the front camera.
         * The sink is added only if a local view is bound. The Boolean result reports whether a
         * track exists, and callers store it in videoEnabled, so a failed create turns video off.
         */
        private fun startLocalVideo(): Boolean {
            stopLocalVideo()
            val cameraSource = CameraCapturerCompat.Source.FRONT_CAMERA
            localVideoTrack = LocalVideoTrack.create(
                context, true, CameraCapturerCompat(context, cameraSource),
                VideoFormat(
                    when (quality.localVideo) {
                        IntercomCallQuality.VideoQuality.LOW -> VideoDimensions.CIF_VIDEO_DIMENSIONS
                        IntercomCallQuality.VideoQuality.MEDIUM -> VideoDimensions.VGA_VIDEO_DIMENSIONS
                        IntercomCallQuality.VideoQuality.HIGH -> VideoDimensions.WVGA_VIDEO_DIMENSIONS
                    },
                    when (quality.fps) {
                        IntercomCallQuality.VideoFpsQuality.LOW -> 5
                        IntercomCallQuality.VideoFpsQuality.MEDIUM -> 10
                        IntercomCallQuality.VideoFpsQuality.HIGH -> 30
                    }
                )
            )
            localRenderer?.let { renderer ->
                localVideoTrack?.let { track ->
                    track.addSink(renderer)
                    renderer.visibility = View.VISIBLE
                }
            }
            val created = localVideoTrack != null
            if (created) {
                AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "local_video_created", analyticsParams)
            } else {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.intercom,
                    "local_video_create_failed",
                    "returned null",
                    analyticsParams
                )
            }
            localVideoTrack?.let {
                localParticipant?.publishTrack(it)
            }
            return created
        }

        /**
         * This runs from bindViews. The video flag is overwritten with the start result, so a
         * camera failure leaves video disabled.
         */
        fun createEnabledTracks() {
            if (audioEnabled) startLocalAudio()
            if (videoEnabled) videoEnabled = startLocalVideo()
        }

        /**
         * The local quality listener and the publishing of existing tracks apply only to a
         * non-null participant. Passing null just drops the reference and leaves the tracks alive.
         */
        fun setParticipant(participant: LocalParticipant?) {
            localParticipant = participant
            participant?.setListener(object : DefaultLocalParticipantListener() {
                override fun onNetworkQualityLevelChanged(
                    localParticipant: LocalParticipant,
                    networkQualityLevel: NetworkQualityLevel
                ) {
                    localNetworkQuality.tryEmit(networkQualityLevel)
                }
            })
            localAudioTrack?.let {
                participant?.publishTrack(it)
            }
            localVideoTrack?.let {
                participant?.publishTrack(it)
            }
        }

        fun releaseAllTracks() {
            stopLocalAudio()
            stopLocalVideo()
        }

        /**
         * A null argument toggles the current state: for example, when videoEnabled is true, null
         * turns video off. Passing true while video is already on restarts the track. The local
         * view's visibility follows the returned track state, and toggleVideo discards the return
         * value.
         */
        fun switchEnableVideo(enable: Boolean? = null): Boolean {
            // enable == null -> invert video state
            if (enable == false || (enable == null && videoEnabled)) {
                videoEnabled = false
                stopLocalVideo()
            } else videoEnabled = startLocalVideo()
            return (localVideoTrack?.isEnabled ?: false).also {
                localRenderer?.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        /**
         * Unmuting creates a fresh audio track instead of re-enabling the old one, because muting
         * released it. The returned state is ignored by switchMuteAudio in the outer class.
         */
        fun switchMuteAudio(): Boolean {
            if (audioEnabled) {
                audioEnabled = false
                stopLocalAudio()
            } else {
                audioEnabled = true
                startLocalAudio()
            }
            return localAudioTrack?.isEnabled ?: false
        }
    }
}

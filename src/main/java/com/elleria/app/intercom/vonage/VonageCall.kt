/*
 * Runs one intercom call over the OpenTok session SDK and fits it to the IntercomCall contract.
 * join hands the call to ConnectSessionAction on the main thread. Once the session reports
 * connected, sessionListener publishes the local camera and microphone, and the first remote
 * stream received is subscribed and added to the remote container. Containers, audio and video
 * flags, publisher, subscriber and session are mutable state shared by the public controls and the
 * SDK callbacks, so containers must be bound before those callbacks fire for views to be attached.
 * Participant, video and failure events go out through Emit helpers on a background scope, and
 * most steps are also reported to AnalyticsTracker.
 */
package com.elleria.app.intercom.vonage

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.opengl.GLSurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.opentok.android.VideoUtils
import com.elleria.accesspoint.intercom.data.model.IntercomCallQuality
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.IntercomCall
import com.elleria.app.utils.SLTimer
import app.intercom.vonage.ConnectSessionAction
import app.intercom.vonage.EmitCallFailure
import app.intercom.vonage.EmitParticipantConnected
import app.intercom.vonage.EmitParticipantDisconnected
import app.intercom.vonage.EmitRemoteVideoReceived
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The quality setting picks both the local capture settings and the preferred size and frame rate
 * asked of the remote stream.
 */
class VonageCall(
    internal val appCxt: Context,
    data: VonageData,
    private val quality: IntercomCallQuality
) : IntercomCall<VonageData>(data) {

    /**
     * SupervisorJob keeps one failing emit coroutine from cancelling the others, and
     * Dispatchers.Default means the emits do not run on the main thread.
     */
    internal val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Its millis value is sent as duration_ms with most analytics events, so each event can be
     * placed in time within the call.
     */
    internal val timer = SLTimer()
    /**
     * Stays null until set outside this class. terminate clears it, so later calls report an empty
     * session_id where they read the live session.
     */
    internal var session: Session? = null
    var publisher: Publisher? = null
    var subscriber: Subscriber? = null
    private var localContainer: FrameLayout? = null
    private var remoteContainer: FrameLayout? = null
    /**
     * Video starts off and audio starts on. publishStream copies both flags onto the publisher
     * when it is created, so toggles made before connection still take effect.
     */
    private var videoEnabled = false
    private var audioEnabled = true

    /**
     * Reports the local flag, not the publisher's own state, so it changes even while no publisher
     * exists.
     */
    override val isAudioEnabled: Boolean
        get() = audioEnabled

    override val isVideoEnabled: Boolean
        get() = videoEnabled

    /**
     * Connection must start on the main thread. Results arrive later through sessionListener, not
     * through this suspend call's return.
     */
    override suspend fun join() {
        withContext(Dispatchers.Main) {
            ConnectSessionAction(this@VonageCall).connect()
        }
    }

    /**
     * Only stores the containers. Views are added later by publishStream and onStreamReceived,
     * which read these fields at that moment, so binding after those callbacks leaves the views
     * unattached.
     */
    override fun bindViews(localContainer: FrameLayout, remoteContainer: FrameLayout) {
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_bind_views", mapOf(
            "call_id" to data.id,
            "door_id" to data.accessPointId,
            "session_id" to data.sessionId
        ))
        this.localContainer = localContainer
        this.remoteContainer = remoteContainer
    }

    /**
     * The parameters are ignored. The stored containers are cleared instead, and the remote one is
     * emptied first so the subscriber view is detached from it.
     */
    override fun unbindViews(localContainer: FrameLayout, remoteContainer: FrameLayout) {
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_unbind_views", mapOf(
            "call_id" to data.id,
            "door_id" to data.accessPointId,
            "session_id" to data.sessionId
        ))
        this.localContainer = null
        this.remoteContainer?.removeAllViews()
        this.remoteContainer = null
    }

    /**
     * Flips the flag and applies it to the publisher if one exists. Starting from true, one call
     * sends the disabled event, turns publishing audio off and stores false.
     */
    override fun switchMuteAudio() {
        val newAudioEnabled = !audioEnabled
        val eventName = if (newAudioEnabled) "vonage_call_audio_enabled" else "vonage_call_audio_disabled"
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, eventName, mapOf(
            "call_id" to data.id,
            "door_id" to data.accessPointId,
            "session_id" to (session?.sessionId ?: "")
        ))
        publisher?.setPublishAudio(newAudioEnabled)
        audioEnabled = newAudioEnabled
    }

    /**
     * Disconnects and logs the termination event only when a session exists. Because session is
     * then nulled, a second call runs super.terminate again but does nothing else.
     */
    override fun terminate() {
        super.terminate()
        session?.let {
            it.disconnect()
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_terminated", mapOf(
                "call_id" to data.id,
                "door_id" to data.accessPointId,
                "session_id" to data.sessionId,
                "duration_ms" to timer.millis
            ))
        }
        session = null
    }

    /**
     * A null argument toggles, and a non-null one is used as given. For example, with videoEnabled
     * false, null gives true, and false gives false whatever the current state.
     */
    override fun toggleVideo(enabled: Boolean?) {
        val newVideoEnabled = enabled ?: !videoEnabled
        val eventName = if (newVideoEnabled) "vonage_call_video_enabled" else "vonage_call_video_disabled"
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, eventName, mapOf(
            "call_id" to data.id,
            "door_id" to data.accessPointId,
            "session_id" to (session?.sessionId ?: "")
        ))
        publisher?.setPublishVideo(newVideoEnabled)
        // Hides the local preview along with the outgoing video, so a disabled camera leaves no
        // frozen view.
        publisher?.view?.visibility = if (newVideoEnabled) View.VISIBLE else View.GONE
        videoEnabled = newVideoEnabled
    }

    // Intentionally a no-op.
    private fun log(message: String) {
    }

    /**
     * Internal so code outside this class can attach it to the session. Every callback reports
     * analytics with the session id the SDK passes in.
     */
    internal val sessionListener = object : Session.SessionListener {
        override fun onConnected(session: Session) {
            log("onConnected: sessionId=${session.sessionId}")
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_connected", mapOf(
                "call_id" to data.id,
                "door_id" to data.accessPointId,
                "session_id" to session.sessionId,
                "duration_ms" to timer.millis
            ))
            // Publishing starts only after connection, since session.publish needs a connected
            // session.
            publishStream(session)
        }

        override fun onDisconnected(session: Session) {
            log("onDisconnected: sessionId=${session.sessionId}")
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_disconnected", mapOf(
                "call_id" to data.id,
                "door_id" to data.accessPointId,
                "session_id" to session.sessionId,
                "duration_ms" to timer.millis
            ))
        }

        override fun onStreamReceived(session: Session, stream: Stream) {
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_participant_connected", mapOf(
                "call_id" to data.id,
                "door_id" to data.accessPointId,
                "session_id" to session.sessionId,
                "stream_id" to stream.streamId,
                "duration_ms" to timer.millis
            ))
            // Every incoming stream announces a participant, even those the check below then
            // skips.
            scope.launch { EmitParticipantConnected(this@VonageCall).emit() }
            // Only one remote stream is watched at a time. Later streams are ignored until
            // onStreamDropped clears the current subscriber.
            if (subscriber != null) return

            subscriber = Subscriber.Builder(appCxt, stream).build()
            // These preferences come from quality. For example, MEDIUM gives 352x288 and 15 fps.
            subscriber?.preferredResolution = getSubscriberResolution()
            subscriber?.preferredFrameRate = getSubscriberFps()
            subscriber?.renderer?.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL)
            // The listener is attached before subscribe, so the subscriber's connect and error
            // callbacks are not missed.
            subscriber?.setSubscriberListener(subscriberListener)
            session.subscribe(subscriber)

            // The view's initial visibility follows whether the stream carries video. The video
            // listener set in subscriberListener changes it afterwards.
            subscriber?.view?.visibility = if (stream.hasVideo()) View.VISIBLE else View.GONE
            if (stream.hasVideo()) {
                scope.launch { EmitRemoteVideoReceived(this@VonageCall).emit() }
            }
            // Only added when a remote container is bound at this moment.
            remoteContainer?.addView(subscriber?.view)
        }

        override fun onStreamDropped(session: Session, stream: Stream) {
            log("onStreamDropped: streamId=${stream.streamId}")
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_participant_left", mapOf(
                "call_id" to data.id,
                "door_id" to data.accessPointId,
                "session_id" to session.sessionId,
                "stream_id" to stream.streamId,
                "duration_ms" to timer.millis
            ))
            // Clears the subscriber only when the dropped stream is the one being watched, which
            // frees the slot for the next incoming stream. Drops of ignored streams leave the view
            // in place but still emit a disconnect.
            subscriber?.takeIf { it.stream?.streamId == stream.streamId }?.let {
                subscriber = null
                remoteContainer?.removeAllViews()
            }
            scope.launch { EmitParticipantDisconnected(this@VonageCall).emit() }
        }

        override fun onError(session: Session, error: OpentokError) {
            log("onError: ${error.message}, sessionId=${session.sessionId}")
            // No stream id is sent, because a session error is not tied to a stream.
            onFailure(error.message)
        }
    }

    /**
     * Apart from error forwarding, these callbacks only record analytics about the local stream.
     */
    private val publisherListener = object : PublisherKit.PublisherListener {
        override fun onStreamCreated(kit: PublisherKit, stream: Stream) {
            log("onStreamCreated: Publisher Stream Created. Own stream ${stream.streamId}, " +
                "resolution=[${stream.videoWidth}x${stream.videoHeight}]")
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_local_stream_created", mapOf(
                "call_id" to data.id,
                "door_id" to data.accessPointId,
                "session_id" to (session?.sessionId ?: ""),
                "stream_id" to stream.streamId,
                "duration_ms" to timer.millis,
                "video_resolution" to "${stream.videoWidth}x${stream.videoHeight}"
            ))
        }

        override fun onStreamDestroyed(kit: PublisherKit, stream: Stream) {
            log("onStreamDestroyed: Publisher Stream Destroyed. Own stream ${stream.streamId}")
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_local_stream_destroyed", mapOf(
                "call_id" to data.id,
                "door_id" to data.accessPointId,
                "session_id" to (session?.sessionId ?: ""),
                "stream_id" to stream.streamId,
                "duration_ms" to timer.millis
            ))
        }

        override fun onError(kit: PublisherKit, error: OpentokError) {
            log("onError: ${error.message}")
            // The stream id is null if the error comes before the publisher has a stream.
            onFailure(error.message, kit.stream?.streamId)
        }
    }

    /**
     * Only onVideoEnabled makes the local preview visible. The other three callbacks hide it.
     */
    private val publisherVideoListener = object : PublisherKit.VideoListener {
        override fun onVideoEnabled(publisher: PublisherKit, reason: String) {
            publisher.view?.visibility = View.VISIBLE
        }

        override fun onVideoDisabled(publisher: PublisherKit, reason: String) {
            publisher.view?.visibility = View.GONE
        }

        override fun onVideoDisableWarning(publisher: PublisherKit) {
            publisher.view?.visibility = View.GONE
        }

        override fun onVideoDisableWarningLifted(publisher: PublisherKit) {
            publisher.view?.visibility = View.GONE
        }
    }

    /**
     * The subscriber's video listener is installed only once it connects, so video changes are
     * tracked from then on.
     */
    private val subscriberListener = object : SubscriberKit.SubscriberListener {
        override fun onConnected(kit: SubscriberKit) {
            log("onConnected: Subscriber connected. Stream: ${kit.stream.streamId}, " +
                "resolution=[${kit.preferredResolution.width}x${kit.preferredResolution.height}], " +
                "fps=${kit.preferredFrameRate}")
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_remote_stream_connected", mapOf(
                "call_id" to data.id,
                "door_id" to data.accessPointId,
                "session_id" to (session?.sessionId ?: ""),
                "stream_id" to kit.stream.streamId,
                "duration_ms" to timer.millis,
                "video_resolution" to "${kit.preferredResolution.width}x${kit.preferredResolution.height}",
                "video_fps" to kit.preferredFrameRate
            ))

            // Remote video toggles show or hide the subscriber view. Enabling also emits a remote
            // video event, the same one onStreamReceived sends when the stream starts with video.
            kit.setVideoListener(object: SubscriberKit.VideoListener {
                override fun onVideoDataReceived(subscriber: SubscriberKit) {
                }
                override fun onVideoDisabled(subscriber: SubscriberKit, reason: String) {
                    log("onVideoDisabled: $reason")
                    AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_remote_video_disabled", mapOf(
                        "call_id" to data.id,
                        "door_id" to data.accessPointId,
                        "session_id" to (session?.sessionId ?: ""),
                        "stream_id" to subscriber.stream.streamId,
                        "duration_ms" to timer.millis
                    ))
                    subscriber.view?.visibility = View.GONE
                }

                override fun onVideoEnabled(subscriber: SubscriberKit, reason: String) {
                    log("onVideoEnabled: $reason")
                    AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_remote_video_enabled", mapOf(
                        "call_id" to data.id,
                        "door_id" to data.accessPointId,
                        "session_id" to (session?.sessionId ?: ""),
                        "stream_id" to subscriber.stream.streamId,
                        "duration_ms" to timer.millis
                    ))
                    subscriber.view?.visibility = View.VISIBLE
                    scope.launch { EmitRemoteVideoReceived(this@VonageCall).emit() }
                }

                override fun onVideoDisableWarning(subscriber: SubscriberKit) {
                }

                override fun onVideoDisableWarningLifted(subscriber: SubscriberKit) {
                }
            })
        }

        override fun onDisconnected(kit: SubscriberKit) {
            log("onDisconnected: Subscriber disconnected. Stream: ${kit.stream.streamId}")
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_remote_stream_disconnected", mapOf(
                "call_id" to data.id,
                "door_id" to data.accessPointId,
                "session_id" to (session?.sessionId ?: ""),
                "stream_id" to kit.stream.streamId,
                "duration_ms" to timer.millis
            ))
        }

        override fun onError(kit: SubscriberKit, error: OpentokError) {
            log("onError: ${error.message}. Stream: ${kit.stream.streamId}")
            // Passes the stream id so a failure can be tied to the remote stream that caused it.
            onFailure(error.message, kit.stream.streamId)
        }
    }

    /**
     * Uses the localVideo setting to choose the size requested from the remote stream: LOW
     * 320x240, MEDIUM 352x288, HIGH 640x480.
     */
    private fun getSubscriberResolution() = when(quality.localVideo) {
        IntercomCallQuality.VideoQuality.LOW -> VideoUtils.Size(320, 240)
        IntercomCallQuality.VideoQuality.MEDIUM -> VideoUtils.Size(352, 288)
        IntercomCallQuality.VideoQuality.HIGH -> VideoUtils.Size(640, 480)
    }

    /**
     * The same fps setting drives the publisher's capture rate in publishStream, so both
     * directions use 7, 15 or 30 frames per second.
     */
    private fun getSubscriberFps() = when(quality.fps) {
        IntercomCallQuality.VideoFpsQuality.LOW -> 7.0f
        IntercomCallQuality.VideoFpsQuality.MEDIUM -> 15.0f
        IntercomCallQuality.VideoFpsQuality.HIGH -> 30.0f
    }

    private fun publishStream(session: Session) {
        // A video track is built only with camera permission. If permission is denied, the
        // publisher sends audio only and camera_available is reported as false.
        val publishVideo = ContextCompat.checkSelfPermission(appCxt, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        publisher = Publisher.Builder(appCxt)
            .videoTrack(publishVideo)
            .scalableScreenshare(true)
            .resolution(when(quality.localVideo) {
                IntercomCallQuality.VideoQuality.LOW -> Publisher.CameraCaptureResolution.LOW
                IntercomCallQuality.VideoQuality.MEDIUM -> Publisher.CameraCaptureResolution.MEDIUM
                IntercomCallQuality.VideoQuality.HIGH -> Publisher.CameraCaptureResolution.HIGH
            })
            .frameRate(when(quality.fps) {
                IntercomCallQuality.VideoFpsQuality.LOW -> Publisher.CameraCaptureFrameRate.FPS_7
                IntercomCallQuality.VideoFpsQuality.MEDIUM -> Publisher.CameraCaptureFrameRate.FPS_15
                IntercomCallQuality.VideoFpsQuality.HIGH -> Publisher.CameraCaptureFrameRate.FPS_30
            })
            .build()

        // Listeners, renderer style and the pending audio and video flags are all set before
        // session.publish at the end, so the first published state already matches the user's
        // toggles.
        publisher?.setPublisherListener(publisherListener)
        publisher?.setVideoListener(publisherVideoListener)
        publisher?.renderer?.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL)
        publisher?.setPublishVideo(videoEnabled)
        publisher?.setPublishAudio(audioEnabled)
        // Attached only if a local container is bound. The cast that follows puts a GLSurfaceView
        // preview on top of other surfaces so it is not hidden behind the remote video.
        localContainer?.addView(publisher?.view)
        (publisher?.view as? GLSurfaceView)?.setZOrderOnTop(true)
        publisher?.view?.visibility = if (videoEnabled) View.VISIBLE else View.GONE
        publisher?.setAudioStatsListener { _, _ -> }
        AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "vonage_call_stream_published", mapOf(
            "call_id" to data.id,
            "door_id" to data.accessPointId,
            "session_id" to session.sessionId,
            "duration_ms" to timer.millis,
            "camera_available" to publishVideo
        ))
        session.publish(publisher)
    }

    /**
     * The analytics event takes session_id from the call data, not the live session, so it is
     * still filled in after terminate. The failure is then emitted on the background scope.
     */
    internal fun onFailure(message: String, streamId: String? = null) {
        AnalyticsTracker.trackErrorAction(AnalyticsConstant.intercom, "vonage_call_failure", message, mapOf(
            "call_id" to data.id,
            "door_id" to data.accessPointId,
            "session_id" to data.sessionId,
            "stream_id" to (streamId ?: ""),
            "duration_ms" to timer.millis
        ))
        scope.launch { EmitCallFailure(this@VonageCall, message).emit() }
    }
}

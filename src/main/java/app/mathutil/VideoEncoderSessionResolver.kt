/*
 * Resolves a callback-based future in one of two ways, chosen by key. With key 0 it resolves video
 * MIME info and encoder config through VideoConfigUtil, using the surface request and the media
 * spec. It then creates an EncoderImpl on the session's executor, stores it in the session, and
 * hands the completer to a listener on the encoder's surface input. Any other key reads the same
 * fields as an executor, tracer, string, supplier and LiveData, and posts a task built from them.
 * The untyped fields must therefore hold the types that the chosen key expects.
 */
package app.mathutil

import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.Timebase
import androidx.camera.video.MediaSpec
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy
import androidx.camera.video.internal.config.VideoConfigUtil
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.video.internal.encoder.InvalidConfigException
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Tracer

import java.util.concurrent.Executor

/**
 * A [CallbackToFutureAdapter.Resolver] that, for [key] 0, configures and initializes the video
 * [Encoder] of a [VideoSession], and otherwise runs a traced task on an [Executor].
 */
class VideoEncoderSessionResolver(
    val session: Any?,
    val request: Any?,
    val timebase: Any?,
    val profiles: Any?,
    val spec: Any?,
    val key: Int,
) : CallbackToFutureAdapter.Resolver<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (key) {
            0 -> {
                // Each cast throws ClassCastException if its field holds another type; only the
                // profiles proxy may be null.
                val session = session as VideoSession
                val surfaceRequest = request as SurfaceRequest
                val dynamicRange = surfaceRequest.dynamicRange
                val encoderProfiles = profiles as VideoValidatedEncoderProfilesProxy?
                val mediaSpec = spec as MediaSpec
                // The dynamic range from the surface request feeds both the MIME choice and the
                // encoder config, so the two agree.
                val mimeInfo = VideoConfigUtil.resolveVideoMimeInfo(
                    mediaSpec, dynamicRange, encoderProfiles
                )
                val config = VideoConfigUtil.resolveVideoEncoderConfig(
                    mimeInfo, timebase as Timebase, mediaSpec.videoSpec,
                    surfaceRequest.resolution, dynamicRange, surfaceRequest.expectedFrameRate
                )
                val videoEncoder: Encoder
                try {
                    // The encoder is stored in the session as soon as it is built and before its
                    // input is checked, so a non-surface input still leaves session.encoder set.
                    videoEncoder = session.callbacks.run {
                        EncoderImpl(session.executor, config)
                    }.also {
                        session.encoder = it
                    }
                } catch (e: InvalidConfigException) {
                    // On an invalid config the future fails immediately and session.encoder stays
                    // unassigned.
                    Logger.e("VideoEncoderSession", "Unable to initialize video encoder.", e)
                    completer.setException(e)
                    return "ConfigureVideoEncoderFuture $session"
                }
                val encoderInput = videoEncoder.input
                // Only a surface input is accepted. The completer then goes to the listener, so
                // the future stays pending until the listener settles it.
                if (encoderInput is Encoder.SurfaceInput) {
                    val listener = SurfaceUpdateListener(session, completer, surfaceRequest)
                    encoderInput.setOnSurfaceUpdateListener(
                        session.listenerExecutor, listener
                    )
                } else {
                    completer.setException(
                        AssertionError(
                            "The EncoderInput of video isn't a SurfaceInput."
                        )
                    )
                }
                // The returned string is the future's debug tag and is the same on success and on
                // failure.
                return "ConfigureVideoEncoderFuture $session"
            }
            else -> {
                val liveData = spec as MutableLiveData<Any?>
                val startDelay = request as Tracer
                val runtimeExtras = timebase as String
                // This cast is unchecked, so a lambda of the wrong type only fails when it is
                // called.
                val initialState = profiles as () -> Any?
                (session as Executor).execute(
                    androidx.media3.exoplayer.audio.x_2(
                        startDelay,
                        runtimeExtras,
                        initialState,
                        liveData,
                        completer,
                        5
                    )
                )
                // This branch returns Unit as the tag and leaves completing the future to the
                // posted task.
                return Unit
            }
        }
    }
}

/*
 * Implements many single-method callback interfaces from playback, data binding, animation, task
 * and messaging libraries in one class, and kind picks the behaviour inside the methods that
 * branch on it. The methods are independent of each other and share no state besides kind. Seven
 * methods branch on kind: onFailure, getInterpolation, the codec score, the player listener event,
 * the animator value applier, the task continuation and the extension constructor lookup. Each has
 * its own kind values, and all other methods ignore kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.media

import android.animation.ValueAnimator
import android.text.Editable
import android.view.SurfaceView
import android.view.View
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.WeakListener
import androidx.media3.common.DebugViewProvider
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.DecoderScoreProvider
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.chunk.ChunkExtractor
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor
import androidx.media3.exoplayer.source.SampleQueueHolder
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.metadata.id3.Id3Decoder
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.AnimatorValueApplier
import com.google.android.material.textfield.TextInputLayout
import com.google.common.collect.ImmutableMap
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor

class MediaHandler(val kind: Int) : Id3Decoder.FramePredicate, OnFailureListener, Interpolator, CreateWeakListener, DebugViewProvider, ListenerSet.Event<Player.Listener>, DecoderScoreProvider<MediaCodecInfo>, ProgressiveMediaExtractor.Factory, Consumer<SampleQueueHolder>, ChunkExtractor.Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, CacheKeyFactory, AnimatorValueApplier, TextInputLayout.LengthCounter, Continuation<Any?, Any?>, Transformer<MessagingClientEventExtension, ByteArray> {
    /**
     * Rejects every ID3 frame, whatever the version or id values.
     */
    override fun evaluate(
        majorVersion: Int,
        id0: Int,
        id1: Int,
        id2: Int,
        id3: Int
    ): Boolean {
        return false
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            1 -> {
                // Kind 1 reports the failure to analytics under signup, passing the exception
                // message, which may be null.
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.signup,
                    "sms_code_receiver_failed",
                    e.message
                )
                e.message
            }
            else -> {
                // Every other kind logs the exception through the Crashlytics logger.
                Logger
                    .getLogger()
                    .e("Error fetching settings.", e)
            }
        }
    }

    override fun getInterpolation(input: Float): Float {
        return when (kind) {
            2 -> {
                // Each branch looks up a named easing curve and evaluates it at input, going from
                // Float to Double and back, so the result keeps only Float precision.
                Easing
                    .getInterpolator("standard")
                    .get(input.toDouble())
                    .toFloat()
            }
            3 -> {
                Easing
                    .getInterpolator("accelerate")
                    .get(input.toDouble())
                    .toFloat()
            }
            4 -> {
                Easing
                    .getInterpolator("decelerate")
                    .get(input.toDouble())
                    .toFloat()
            }
            5 -> {
                Easing
                    .getInterpolator("linear")
                    .get(input.toDouble())
                    .toFloat()
            }
            6 -> {
                Easing
                    .getInterpolator("anticipate")
                    .get(input.toDouble())
                    .toFloat()
            }
            7 -> {
                Easing
                    .getInterpolator("overshoot")
                    .get(input.toDouble())
                    .toFloat()
            }
            else -> {
                // Any unlisted kind uses a spline curve built from the literal value list.
                Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)")
                    .get(input.toDouble())
                    .toFloat()
            }
        }
    }

    override fun create(
        viewDataBinding: ViewDataBinding,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>?
    ): WeakListener<*> {
        // The reference queue must be non-null; a null one throws NullPointerException at the !!
        // before any listener is built.
        return ViewDataBindingKtx.StateFlowListener(viewDataBinding, localFieldId, referenceQueue!!).getListener()
    }

    override fun a(codecInfo: MediaCodecInfo): Int {
        return when (kind) {
            12 -> {
                val codecName = codecInfo.name
                when {
                    // Kind 12 scores names starting with OMX.google or c2.android at 1, and the
                    // named MTK raw decoder at -1 only below SDK 26. Everything else scores 0, so
                    // c2.android.aac.decoder gives 1.
                    codecName.startsWith("OMX.google") || codecName.startsWith("c2.android") -> {
                        1
                    }
                    Util.SDK_INT < 26 && codecName == "OMX.MTK.AUDIO.DECODER.RAW" -> {
                        -1
                    }
                    else -> {
                        0
                    }
                }
            }
            else -> {
                // Other kinds give 1 only to OMX.google names, so c2.android codecs score 0 here.
                if (codecInfo.name.startsWith("OMX.google")) {
                    1
                } else {
                    0
                }
            }
        }
    }

    override fun invoke(listener: Player.Listener) {
        when (kind) {
            11 -> {
                // Kind 11 signals the first rendered frame. Every other kind reports a playback
                // error that wraps an ExoTimeoutException with the fixed codes shown, built fresh
                // for each listener.
                listener.onRenderedFirstFrame()
            }
            else -> {
                listener.onPlayerError(
                    ExoPlaybackException.createForUnexpected(
                        ExoTimeoutException(1),
                        1003
                    )
                )
            }
        }
    }

    override fun accept(item: SampleQueueHolder) {
        item.b.release()
    }

    override fun b(anim: ValueAnimator, view: View) {
        when (kind) {
            21 -> {
                // The animated value must be a Float in every branch, or the cast fails.
                view.translationX = anim.animatedValue as Float
            }
            22 -> {
                // Kind 22 sets the same value on both axes, so scaling is uniform.
                anim.animatedValue.let {
                    view.scaleX = it as Float
                    view.scaleY = it
                }
            }
            23 -> {
                view.translationY = anim.animatedValue as Float
            }
            else -> {
                // Kinds other than 21 to 23 drive alpha.
                view.alpha = anim.animatedValue as Float
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            26 -> {
                // The task is never read: kind 26 returns 403 and every other kind returns -1.
                403
            }
            else -> {
                -1
            }
        }
    }

    override fun buildCacheKey(dataSpec: DataSpec): String {
        // An explicit key on the DataSpec wins. Otherwise the URI string is the key, so specs with
        // the same URI and no key share one cache entry.
        return dataSpec.key ?: dataSpec
            .uri
            .toString()
    }

    override fun apply(extension: MessagingClientEventExtension): ByteArray {
        // Serializes the extension to bytes without looking at kind.
        return extension.toByteArray()
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        return MediaParserExtractorAdapter(playerId)
    }

    override fun countLength(editable: Editable?): Int {
        // A null editable counts as 0 characters.
        return editable?.length ?: 0
    }

    override fun createProgressiveMediaExtractor(
        mediaTrackType: Int,
        format: Format,
        enableEmsgTrack: Boolean,
        closedCaptionFormats: List<Format>,
        playerEmsgTrackOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        // Text container formats get no chunk extractor (null), and all others get a
        // MediaParser-based one.
        return if (MimeTypes.isText(format.containerMimeType)) {
            null
        } else {
            MediaParserChunkExtractor(
                mediaTrackType,
                format,
                closedCaptionFormats,
                playerId
            )
        }
    }

    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? {
        // No debug preview surface is ever provided.
        return null
    }

    override fun getConstructor(): Constructor<out Extractor>? {
        return when (kind) {
            17 -> {
                // Kind 17 loads the FLAC library by reflection, and a missing class throws
                // ClassNotFoundException to the caller.
                val flac =
                    Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                val method = flac.getMethod("isAvailable")
                // invoke(null) calls the static isAvailable, and comparing against Boolean.TRUE
                // treats a null or false result as unavailable. Only when it is available is the
                // extractor's constructor taking one int returned.
                if (java.lang.Boolean.TRUE == method.invoke(null)) {
                    Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(Extractor::class.java)
                        .getConstructor(
                            Int::class.javaPrimitiveType
                        )
                } else {
                    null
                }
            }
            else -> {
                // Other kinds load the MIDI extractor and return its no-argument constructor
                // without any availability check.
                val midi = Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                midi.asSubclass(Extractor::class.java)
                    .getConstructor()
            }
        }
    }
}

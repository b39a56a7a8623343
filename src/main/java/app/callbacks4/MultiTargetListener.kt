/*
 * Routes callbacks from Media3, Sentry, CameraX, Compose snapshots, Play services tasks and other
 * libraries through one class. Each interface method casts the stored target to the type its role
 * needs. Where several roles share a method, it switches on the integer kind, and kinds not
 * matched fall to that method's else branch. Target and kind are fixed at construction, so each
 * kind must be paired with a target of the matching type; a mismatch shows up as a
 * ClassCastException only when the callback fires. The file-level suppression lets the code reach
 * library-internal members such as the snapshot observer list and its lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks4

import android.app.Activity
import android.app.Application
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.video.internal.audio.AudioSource
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.applyObservers
import androidx.compose.runtime.snapshots.lock
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.C
import androidx.media3.common.util.Consumer
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.decoder.SimpleDecoder
import androidx.media3.exoplayer.offline.Downloader
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.mlkit.common.MlKitException
import com.elleria.app.ui.dordavel.DordaVelActivity
import com.elleria.app.ui.ml.dordavel.DordaVelConstants
import com.elleria.app.ui.ml.dordavel.camerax.FaceDetectorCameraX
import com.elleria.app.ui.ml.dordavel.mlkit.GraphicOverlay
import io.intercom.android.sdk.activities.IntercomSheetActivity
import io.intercom.android.sdk.push.IntercomPushClient
import io.intercom.android.sdk.helpcenter.articles.DispatchRunnable
import io.reactivex.functions.BiFunction
import io.sentry.EnvelopeSender
import io.sentry.ILogger
import io.sentry.IScope
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.core.LifecycleWatcher
import io.sentry.android.core.cache.AndroidEnvelopeCache
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.core.internal.gestures.MultiRoleCallback
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.hints.Enqueable
import io.sentry.hints.Flushable
import io.sentry.transport.AsyncHttpTransport
import io.sentry.util.HintUtils
import io.sentry.util.LazyEvaluator
import io.sentry.util.LogUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Callback that plays one of several roles, chosen by [kind]; [target] is the object that role acts on.
 */
@Suppress("UNCHECKED_CAST")
class MultiTargetListener(@JvmField val target: Any?, @JvmField val kind: Int) :
    CacheWriter.ProgressListener,
    Consumer<Any?>,
    ActivityResultCallback<Any?>,
    OnCompleteListener<Any?>,
    HintUtils.SentryConsumer<Any?>,
    ScopeCallback,
    LazyEvaluator.Evaluator<Any>,
    HintUtils.SentryHintFallback,
    Scope.IWithPropagationContext,
    CallbackToFutureAdapter.Resolver<Any?>,
    ObserverHandle,
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    ImageAnalysis.Analyzer,
    BiFunction<Any, Any, Any>,
    OnSuccessListener<Any?> {

    /**
     * The passed-in context is not read; the target scope gets a newly constructed propagation
     * context instead.
     */
    override fun accept(propagationContext: PropagationContext) { //propagation context
        (target as IScope).setPropagationContext(PropagationContext())
    }

    /**
     * Kind 15 logs, through the target logger, that the value is not an instance of p1; every
     * other kind ignores p1 and forwards the value to the target nullable consumer.
     */
    override fun accept(value: Any?, p1: Class<*>) { //hint fallback
        when (kind) {
            15 -> {
                LogUtils.logNotInstanceOf(p1, value, target as ILogger)
            }
            else -> {
                (target as HintUtils.SentryNullableConsumer<Any?>).accept(value)
            }
        }
    }

    /**
     * Kinds 1 and 2 take subtitle cues, kind 5 takes a flush hint, and every other kind takes an
     * enqueue hint.
     */
    override fun accept(value: Any) { //consumer
        when (kind) {
            1 -> {
                val cuesWithTiming = value as CuesWithTiming
                val extractor = target as SubtitleExtractor
                val startTimeUs = cuesWithTiming.startTimeUs
                val cues = cuesWithTiming.cues
                val durationUs = cuesWithTiming.durationUs
                // The cue list and its duration are encoded into the bytes of a single sample that
                // is timed at the cue start.
                val encoded = extractor.cueEncoder.encode(cues, durationUs)
                val sample = SubtitleExtractor.Sample(startTimeUs, encoded)
                // Every sample is stored. Only samples at or after the seek time go to
                // the output, or all of them when no seek time is set.
                extractor.samples.add(sample)
                val seekTimeUs = extractor.seekTimeUs
                // The comparison is inclusive. For example, with a seek time of 2,000,000 us, a
                // cue starting at 1,500,000 is only stored, while one starting at 2,000,000 is
                // also written.
                if (seekTimeUs == C.TIME_UNSET || cuesWithTiming.startTimeUs >= seekTimeUs) {
                    extractor.writeToOutput(sample)
                }
            }
            // Kind 2 only collects the cues in the target builder, with no encoding or output.
            2 -> {
                (target as ImmutableList.Builder<CuesWithTiming>).add(value as CuesWithTiming)
            }
            5 -> {
                val flushable = value as Flushable
                val sender = target as EnvelopeSender
                // A false result from waitFlush means the wait timed out; only a warning follows,
                // and the send is not retried.
                if (!flushable.waitFlush()) {
                    sender.logger.log(SentryLevel.WARNING, "Timed out waiting for envelope submission.")
                }
            }
            else -> {
                val enqueable = value as Enqueable
                val transport = target as AsyncHttpTransport
                // The hint is marked enqueued first, then the debug line is logged.
                enqueable.markEnqueued()
                transport.options.logger.log(SentryLevel.DEBUG, "Envelope enqueued")
            }
        }
    }

    override fun analyze(imageProxy: ImageProxy) { //imageanalysis analyzer
        val faceDetectorCameraX = target as FaceDetectorCameraX
        val analyzerRunning = faceDetectorCameraX.isAnalyzerRunning
        val graphicOverlay: GraphicOverlay = faceDetectorCameraX.graphicOverlay
        if (analyzerRunning) {
            // The front camera is recognised only by equality with the default front selector, so
            // any other selector counts as not front.
            val isFrontCamera = faceDetectorCameraX.cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            // The overlay needs the upright size. For example, a 640x480 frame at 0 or 180 degrees
            // passes 640x480, while at 90 or 270 degrees it passes 480x640.
            if (rotationDegrees == 0 || rotationDegrees == 180) {
                graphicOverlay.setImageSourceInfo(imageProxy.width, imageProxy.height, isFrontCamera)
            } else {
                graphicOverlay.setImageSourceInfo(imageProxy.height, imageProxy.width, isFrontCamera)
            }
            // Clearing the flag means the overlay size is set only on the first frame after the
            // flag was last raised.
            faceDetectorCameraX.isAnalyzerRunning = false
        }
        try {
            // Every frame is processed, including the one that set the overlay size; a null
            // processor throws here.
            faceDetectorCameraX.faceProcessor!!.processImageProxy(imageProxy, graphicOverlay)
        } catch (e: MlKitException) {
            SentryLogcatAdapter.e(DordaVelConstants.TAG, "Failed to process image. Error: " + e.localizedMessage)
            Toast.makeText(faceDetectorCameraX.activity, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every kind invokes the target as a two-argument function on the same arguments; the branches
     * differ only in the declared result type, which erasure leaves unchecked at the cast.
     */
    override fun apply(first: Any, second: Any): Any { //bifunction
        val function = target
        when (kind) {
            24 -> {
                return (function as (Any, Any) -> Pair<*, *>).invoke(first, second)
            }
            25 -> {
                return (function as (Any, Any) -> Pair<*, *>).invoke(first, second)
            }
            26 -> {
                return (function as (Any, Any) -> Boolean).invoke(first, second)
            }
            else -> return (function as (Any, Any) -> Pair<*, *>).invoke(first, second)
        }
    }

    /**
     * Nothing is completed here; the completer is handed to the queued runnable and the method
     * returns at once.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? { //resolver
        val audioSource = target as AudioSource
        // Release runs on the audio source's executor. The returned string only labels the future
        // for debugging.
        val runnable = DispatchRunnable(21, audioSource, completer)
        audioSource.mExecutor.execute(runnable)
        return "AudioSource-release"
    }

    override fun dispose() {
        val observer = target as (Set<Any>, Snapshot) -> Unit
        // The apply observers are read, reduced and reassigned under lock, so concurrent updates
        // made under the same lock are not lost.
        synchronized(lock) {
            // The minus call yields a new list without the first element equal to this observer,
            // and a list without it keeps the same contents.
            applyObservers = applyObservers.minus(observer)
        }
    }

    override fun evaluate(): Any { //evaluator
        // Returns the boxed Boolean result of the startup crash marker check for the target
        // options.
        return AndroidEnvelopeCache.hasStartupCrashMarker(target as SentryAndroidOptions)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // Only the two casts run for kind 3, so a wrong target or result type still throws.
            3 -> {
                // The sheet's activity-result handler belongs to a newer Intercom than the served
                // 14.0.0, whose sheet starts no activity for a result: the result is dropped.
                target as IntercomSheetActivity
                result as ActivityResult
            }
            else -> {
                val activityResult = result as ActivityResult
                val resultCode = activityResult.resultCode
                val target1 = target as DordaVelActivity
                // A RESULT_OK code marks registration complete and runs onStart again. Any other
                // code, a cancel included, records a terminated entry instead.
                if (resultCode == Activity.RESULT_OK) {
                    target1.registrationCompleted = true
                    target1.onStart()
                } else {
                    target1.appUsageRepository.insertTerminatedDordaVel()
                }
                // This runs after either branch. It passes the same result code back and finishes
                // only when the launching intent set this extra, which defaults to false.
                if (target1.getIntent().getBooleanExtra("started_from_face_scan_activity", false)) {
                    target1.setResult(activityResult.resultCode)
                    target1.finish()
                }
            }
        }
    }

    /**
     * Kind 4 acts only on a successful task and drops failures without logging. Every other kind
     * closes the target image proxy whatever the outcome, so the frame is released after either
     * success or failure.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            4 -> {
                // The FCM token fetch completed: a token goes to Intercom (as the served service's
                // onNewToken does); the served 14.0.0 has no such completion handler.
                if (task.isSuccessful) {
                    // The task result is cast to String, so a non-string result throws.
                    IntercomPushClient().sendTokenToIntercom(target as Application, task.result as String)
                }
            }
            else -> {
                (target as ImageProxy).close()
            }
        }
    }

    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        // With no progress listener set, the call does nothing.
        val listener: Downloader.ProgressListener? = (target as ProgressiveDownloader).progressListener
        if (listener != null) {
            var percentDownloaded = C.PERCENTAGE_UNSET.toFloat()
            // An unknown or zero request length leaves the percentage unset, which also avoids a
            // division by zero.
            if (requestLength != C.LENGTH_UNSET.toLong() && requestLength != 0L) {
                // Float arithmetic, so 250 bytes cached of a 1000-byte request gives 25.0.
                percentDownloaded = 100f * bytesCached / requestLength
            }
            listener.onProgress(requestLength, bytesCached, percentDownloaded)
        }
    }

    /**
     * The target is called as a one-argument function with the result, which may be null, and its
     * return value is discarded.
     */
    override fun onSuccess(result: Any?) { //onsuccesslistener
        (target as (Any?) -> Any?).invoke(result)
    }

    /**
     * Hands the buffer back to the decoder that owns it.
     */
    override fun releaseOutputBuffer(buffer: DecoderOutputBuffer) { //owner
        (target as SimpleDecoder<*, DecoderOutputBuffer, *>).releaseOutputBuffer(buffer)
    }

    /**
     * Each kind writes scope state or reads it into its target: kind 6 sets the propagation
     * context, kinds 8 and 9 read the session start, kinds 10 and 11 act on the transaction, and
     * the rest set the replay id.
     */
    override fun run(scope: IScope) { //scopecallback
        when (kind) {
            6 -> {
                scope.setPropagationContext(target as PropagationContext)
            }
            8 -> {
                val target1 = target as LifecycleWatcher
                val startTime = target1.lastUpdatedSession
                // The start time is taken only once: while it is still 0 and the session has a
                // start time. The fresh-session flag is set alongside it.
                if (startTime.get() == 0L) {
                    val session = scope.session
                    if (session != null && session.started != null) {
                        // The time is stored in milliseconds from the session's start date.
                        startTime.set(session.started!!.time)
                        target1.isFreshSession.set(true)
                    }
                }
            }
            9 -> {
                val session = scope.session
                // Kind 9 raises the target flag only for a session that has a start time, and
                // never clears it.
                if (session != null && session.started != null) {
                    (target as AtomicBoolean).set(true)
                }
            }
            10 -> {
                val target1 = target as SentryGestureListener
                // The transaction is handled by a MultiRoleCallback with role 0 that wraps this
                // listener and the scope; kind 11 does the same with role 2.
                scope.withTransaction(MultiRoleCallback(0, target1, scope))
            }
            11 -> {
                val target1 = target as SentryNavigationListener
                scope.withTransaction(MultiRoleCallback(2, target1, scope))
            }
            12 -> {
                val target1: BaseCaptureStrategy = target as BufferCaptureStrategy
                // The buffer strategy's current replay id is copied into the scope.
                scope.setReplayId(target1.currentReplayId)
            }
            else -> {
                val target1: BaseCaptureStrategy = target as SessionCaptureStrategy
                scope.setReplayId(target1.currentReplayId)
                val screen: String? = scope.screen
                // Only the text after the last dot is kept, so "app.ui.MainActivity" becomes
                // "MainActivity". A name with no dot stays whole, and a null screen stays null.
                target1.screenAtStart = (if (screen == null) null else screen.substringAfterLast('.'))
            }
        }
    }
}

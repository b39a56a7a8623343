/*
 * Carries a receiver, two arguments and an integer kind, and on run() casts them to the types that
 * kind expects and performs one deferred action, so one Runnable class can serve many small posted
 * callbacks across WorkManager, CameraX, fragment transitions, Media3, Room, Firebase messaging
 * and WebRTC rendering. Nothing is checked at construction: a kind paired with the wrong argument
 * types fails only as a ClassCastException when run() executes. Kinds 0 to 28 each have their own
 * branch, and every other value falls into the DRM error dispatch at the end.
 */
package app.bridge

import android.content.Intent
import android.graphics.Rect
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProcessor
import androidx.camera.core.ProcessingException
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.compat.quirk.DeviceQuirks
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.Format
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.VideoSink
import androidx.media3.ui.f0_2
import androidx.room.QueryInterceptorDatabase
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.EnhancedIntentService
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.android.p0_2
import com.vonage.webrtc.EglBase
import com.vonage.webrtc.EglRenderer
import com.vonage.webrtc.VideoFileRenderer
import com.vonage.webrtc.VideoFrame

import app.appset.AudioEndpointFactory
import app.callbacks.DrmSessionHolder
import app.compat.SurfaceControlCompat

import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * Runnable that performs one of several deferred actions, picked by [kind],
 * on a receiver and two arguments.
 */
class DispatchRunnable(
    @JvmField val receiver: Any?,
    @JvmField val arg1: Any?,
    @JvmField val kind: Int,
    @JvmField val arg2: Any?,
) : Runnable {

    /**
     * No state is kept between runs; each call re-reads the receiver's fields, so running the same
     * instance twice repeats the action against whatever the receiver holds at that moment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val processor = receiver as Processor
                val future = arg1 as ListenableFuture<*>
                val wrapper = arg2 as WorkerWrapper
                val tag = Processor.l
                // Blocks until the worker's future completes; an interrupted wait or a failed
                // future counts as needing reschedule, so a future that throws ExecutionException
                // is reported to listeners with reschedule = true, while a normal result is
                // unboxed as the Boolean the future produced.
                val needsReschedule = try {
                    future.get() as Boolean
                } catch (ignored: InterruptedException) {
                    true
                } catch (ignored: ExecutionException) {
                    true
                }
                // Everything below runs while holding processor.k, so the per-id lookup, the call
                // on the id and the listener notification happen as one step relative to other
                // code locking the same object.
                synchronized(processor.k) {
                    val workId = wrapper.workGenerationalId
                    val workSpecId = workId.workSpecId
                    // Identity comparison: processor.a is called only when processor.b returns
                    // this exact wrapper for the id, so a different wrapper registered under the
                    // same work spec id is left in place.
                    if (processor.b(workSpecId) === wrapper) {
                        processor.a(workSpecId)
                    }
                    val str = processor.javaClass.simpleName + " " + workSpecId +
                        " executed; reschedule = " + needsReschedule
                    Logger.get().debug(tag, str)
                    // Every registered ExecutionListener receives the generational id and the
                    // reschedule flag, in iteration order, while the lock is still held.
                    val listeners: Iterator<*> = processor.j.iterator()
                    while (listeners.hasNext()) {
                        (listeners.next() as ExecutionListener).onExecuted(workId, needsReschedule)
                    }
                }
            }
            1 -> {
                val launcher = receiver as WorkLauncherImpl
                val token = arg1 as StartStopToken
                // The runtime extras may be null and are passed to startWork as given.
                val runtimeExtras = arg2 as WorkerParameters.RuntimeExtras?
                launcher.a.startWork(token, runtimeExtras)
            }
            2 -> {
                val imageCapture = receiver as ImageCapture
                val executor = arg1 as Executor
                val callback = arg2 as ImageCapture.OnImageCapturedCallback
                @Suppress("UNUSED_VARIABLE")
                val warning = ImageCapture.ERROR_UNKNOWN
                imageCapture.takePicture(executor, callback)
            }
            3 -> {
                val observable = receiver as LiveDataObservable<Any?>
                // previous may be null on first registration; when present it is removed before
                // newObserver is attached, so the replaced observer stops receiving values, and
                // observeForever keeps newObserver registered without a lifecycle owner.
                val previous = arg1 as androidx.camera.core.impl.e0_2<Any?>?
                val newObserver = arg2 as androidx.camera.core.impl.e0_2<Any?>
                val liveData = observable.a_3
                if (previous != null) {
                    liveData.removeObserver(previous)
                }
                liveData.observeForever(newObserver)
            }
            4 -> {
                val processor = receiver as DefaultSurfaceProcessor
                // Runs runnable when processor.o is set and executionFailureRunnable otherwise;
                // whichever one is chosen must be non-null or the !! throws NullPointerException.
                val runnable = arg1 as Runnable?
                val executionFailureRunnable = arg2 as Runnable?
                if (processor.o) {
                    runnable!!.run()
                } else {
                    executionFailureRunnable!!.run()
                }
            }
            5 -> {
                val internalProcessor = receiver as InternalImageProcessor
                val request = arg1 as ImageProcessor.Request
                val completer = arg2 as CallbackToFutureAdapter.Completer<ImageProcessor.Response>
                val response: ImageProcessor.Response
                // A ProcessingException is both reported to internalProcessor.c and set on the
                // completer, and the return skips completer.set so the future is completed exactly
                // once.
                try {
                    response = internalProcessor.b.process(request)
                } catch (error: ProcessingException) {
                    internalProcessor.c.accept(error)
                    completer.setException(error)
                    return
                }
                completer.set(response)
            }
            6 -> {
                val node = receiver as SurfaceProcessorNode
                val edge = arg1 as SurfaceEdge
                val surfaceOutput = arg2 as Map.Entry<*, *>
                node.a(edge, surfaceOutput)
            }
            7 -> {
                val encoder = receiver as EncoderImpl
                // All codec handling is skipped when D equals 8; the tail from running arg2 onward
                // still executes in that case.
                if (encoder.D != 8) {
                    val list = arg1 as ArrayList<*>
                    if (!list.isEmpty()) {
                        // Only logs when the list in arg1 is non-empty; its contents are not
                        // otherwise used.
                        androidx.camera.core.Logger.d(encoder.a_3, "encoded data and input buffers are returned")
                    }
                    val hasSurfaceInput = encoder.f is androidx.camera.video.internal.encoder.s_2
                    val codec = encoder.e
                    // The codec is flushed instead of stopped only when encoder.f is an s_2, A is
                    // false and the device has no
                    // StopCodecAfterSurfaceRemovalCrashMediaServerQuirk; setting z records the
                    // flush so g() is skipped below, and any other combination stops the codec.
                    if (hasSurfaceInput && !encoder.A &&
                        DeviceQuirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk::class.java) == null
                    ) {
                        codec.flush()
                        encoder.z = true
                    } else {
                        codec.stop()
                    }
                }
                (arg2 as Runnable).run()
                // D is read after arg2 has run, so a state change made by that runnable decides
                // the branch. Worked cases: D = 7 calls e() only; D = 5 calls g() unless z is set,
                // then h(1), then start(); D = 6 does the same and then pause(); any other value
                // ends after h(1).
                val state = encoder.D
                if (state == 7) {
                    encoder.e()
                } else {
                    if (!encoder.z) {
                        encoder.g()
                    }
                    encoder.h(1)
                    if (state == 5 || state == 6) {
                        encoder.start()
                        if (state == 6) {
                            encoder.pause()
                        }
                    }
                }
            }
            8 -> {
                // Both checkNotNull calls throw before anything is stored, so a null observer or
                // executor is never put into provider.a.
                val provider = receiver as androidx.camera.video.internal.encoder.o_2
                val observer = arg1 as Observable.Observer<in BufferProvider.State>?
                val executor = arg2 as Executor?
                provider.a.put(Preconditions.checkNotNull(observer),
                    Preconditions.checkNotNull(executor))
                // The new observer at once gets a task carrying the state b held at registration
                // time, posted on its own executor rather than run inline.
                val state = provider.b
                executor!!.execute(ExecutorTask(28, observer, state))
            }
            9 -> {
                val executor = arg1 as Executor?
                val callback = arg2 as EncoderCallback?
                val encoderCallbackOwner = receiver as androidx.camera.video.internal.encoder.r_2
                val encoder = encoderCallbackOwner.k
                // Nothing is posted when encoder.D equals 8. requireNonNull throws
                // NullPointerException for a null callback, which is not caught here; only
                // RejectedExecutionException from the executor is caught and logged.
                if (encoder.D != 8) {
                    try {
                        Objects.requireNonNull(callback)
                        executor!!.execute(androidx.camera.video.internal.encoder.p_2(callback, 0))
                    } catch (error: RejectedExecutionException) {
                        androidx.camera.core.Logger.e(encoder.a_3, "Unable to post to the supplied executor.", error)
                    }
                }
            }
            10 -> {
                // The view's transition is ended on the container before the effect is marked
                // complete on its operation, in that order.
                val container = receiver as ViewGroup
                val effectRunner = arg2 as androidx.fragment.app.d
                val view = arg1 as View?
                container.endViewTransition(view)
                effectRunner.c.operation.completeEffect(effectRunner)
            }
            11 -> {
                val sharedElementTransition = arg2 as androidx.fragment.app.j_2
                val firstOperation = receiver as SpecialEffectsController.Operation
                val secondOperation = arg1 as SpecialEffectsController.Operation
                // Calls callSharedElementStartEnd for the two operations' fragments with the start
                // flag false, passing fields o and n of the shared-element transition as given.
                FragmentTransition.callSharedElementStartEnd(
                    firstOperation.fragment,
                    secondOperation.fragment,
                    sharedElementTransition.o,
                    sharedElementTransition.n,
                    false,
                )
            }
            12 -> {
                val transitionImpl = receiver as FragmentTransitionImpl
                val rect = arg2 as Rect
                val view = arg1 as View
                // Fills rect in place with the view's on-screen bounds; nothing is returned.
                transitionImpl.getBoundsOnScreen(view, rect)
            }
            13 -> {
                val dispatcher = receiver as AudioRendererEventListener.EventDispatcher
                val format = arg1
                val reuseEvaluation = arg2
                // dispatcher.b is passed through castNonNull and used directly, so it must already
                // be set; format must be a Format, while the reuse evaluation may be null.
                val listener = Util.castNonNull(dispatcher.b)
                listener.onAudioInputFormatChanged(format as Format, reuseEvaluation as DecoderReuseEvaluation?)
            }
            14 -> {
                val mediaSource = receiver as MediaSourceEventListener.EventDispatcher
                // Window index and media period id come from the dispatcher itself; arg1 supplies
                // the listener and arg2 the MediaLoadData.
                val windowIndex = mediaSource.windowIndex
                val mediaPeriodId = mediaSource.mediaPeriodId
                val listener = arg1 as MediaSourceEventListener
                listener.onDownstreamFormatChanged(windowIndex, mediaPeriodId, arg2 as MediaLoadData)
            }
            15 -> {
                val videoSink = receiver as androidx.media3.exoplayer.video.e_2
                (arg1 as VideoSink.Listener).onVideoSizeChanged(videoSink, arg2 as VideoSize)
            }
            16 -> {
                val videoSink = receiver as androidx.media3.exoplayer.video.e_2
                // checkStateNotNull throws IllegalStateException when videoSink.f is null, so no
                // listener is called before a format exists; the format is attached to the
                // wrapping VideoSinkException.
                val format = Assertions.checkStateNotNull(videoSink.f)
                val videoFrameProcessingException = arg2 as VideoFrameProcessingException
                val sinkException: VideoSink.VideoSinkException =
                    VideoSink.VideoSinkException(videoFrameProcessingException, format)
                (arg1 as VideoSink.Listener).onError(videoSink, sinkException)
            }
            17 -> {
                val dispatcher = receiver as VideoRendererEventListener.EventDispatcher
                val format = arg1
                val reuseEvaluation = arg2
                // Same shape as kind 13 but for video: dispatcher.b is used directly and the reuse
                // evaluation may be null.
                val listener = Util.castNonNull(dispatcher.b)
                listener.onVideoInputFormatChanged(format as Format, reuseEvaluation as DecoderReuseEvaluation?)
            }
            18 -> {
                val registry = receiver as f0_2
                val surfaceView = arg1 as SurfaceView
                val attachRunnable = arg2 as Runnable?
                val rootSurfaceControl = surfaceView.getRootSurfaceControl()
                // Without a root surface control nothing happens, including the attach runnable.
                if (rootSurfaceControl == null) return
                // The sync group is stored on registry.a before the root surface control is added;
                // checkState throws if add returns false, and only after that is attachRunnable
                // run and the transaction applied to the root surface control.
                val syncGroup = AudioEndpointFactory.createSurfaceSyncGroup()
                registry.a = syncGroup
                Assertions.checkState(syncGroup.add(rootSurfaceControl, io.sentry.android.ndk.e_2(1)))
                attachRunnable!!.run()
                SurfaceControlCompat.applyTransaction(rootSurfaceControl, androidx.media3.ui.e0_2.l())
            }
            19 -> {
                val db = receiver as QueryInterceptorDatabase
                val sql = arg1 as String
                // Array form of the bind arguments, copied into a list for onQuery; kind 20
                // receives a list and passes it directly.
                val bindArgs = arg2 as Array<Any?>
                db.h.onQuery(sql, bindArgs.toList())
            }
            20 -> {
                val db = receiver as QueryInterceptorDatabase
                val sql = arg1 as String
                val bindArgs = arg2 as List<Any?>
                db.h.onQuery(sql, bindArgs)
            }
            21 -> {
                val intent = arg1 as Intent?
                val completion = arg2 as TaskCompletionSource<Any?>
                val service = receiver as EnhancedIntentService
                // The finally block sets a null result on the completion source even when
                // handleIntent throws, so waiters on its task are released, while the exception
                // still leaves run().
                try {
                    service.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }
            22 -> {
                val client = receiver as p0_2
                // The key is the literal prefix followed by the context kind's string form; arg2
                // may be null and is passed as the third argument.
                client.f("LaunchDarkly", "anonKey_" + (arg1 as ContextKind).toString(), arg2 as String?)
            }
            23 -> {
                // Kinds 23 to 25 forward to static helpers on the renderer classes; every argument
                // may be null and is passed exactly as given.
                val latch = arg1 as CountDownLatch?
                val renderer = receiver as EglRenderer?
                val frameListener = arg2 as EglRenderer.FrameListener?
                EglRenderer.d(renderer, latch, frameListener)
            }
            24 -> {
                val renderer = receiver as EglRenderer?
                val context = arg1 as EglBase.Context?
                val matrix = arg2 as IntArray?
                EglRenderer.g(renderer, context, matrix)
            }
            25 -> {
                val frame = arg2 as VideoFrame?
                val renderer = receiver as VideoFileRenderer?
                val buffer = arg1 as VideoFrame.I420Buffer?
                VideoFileRenderer.b(renderer, buffer, frame)
            }
            26 -> {
                val holder = receiver as androidx.media3.exoplayer.i
                // The builder is built when this runs, so entries added to it before then are
                // included in the queue info; the period id may be null.
                val builder = arg1 as ImmutableList.Builder<MediaSource.MediaPeriodId>
                val mediaPeriodId = arg2 as MediaSource.MediaPeriodId?
                holder.c.updateMediaPeriodQueueInfo(builder.build(), mediaPeriodId)
            }
            27 -> {
                val holder = receiver as DrmSessionHolder
                val listener = holder.owner.eventListener
                // arg1 packs the window index and period id as a Pair: first is cast to Int,
                // second may be null, and arg2 is the exception.
                val params = arg1 as Pair<*, *>
                listener.onDrmSessionManagerError(
                    params.first as Int,
                    params.second as MediaSource.MediaPeriodId?,
                    arg2 as Exception,
                )
            }
            28 -> {
                // Same choice as kind 4 but keyed on DualSurfaceProcessor.k: innerRunnable when
                // set, outerRunnable otherwise, each required to be non-null.
                val surfaceProcessor = receiver as DualSurfaceProcessor
                val innerRunnable = arg1 as Runnable?
                val outerRunnable = arg2 as Runnable?
                if (surfaceProcessor.k) {
                    innerRunnable!!.run()
                } else {
                    outerRunnable!!.run()
                }
            }
            else -> {
                // Reached for any kind not matched above, not only 29; window index and period id
                // come from the dispatcher and arg1 is the listener.
                val dispatcher = receiver as DrmSessionEventListener.EventDispatcher
                val windowIndex = dispatcher.windowIndex
                val mediaPeriodId = dispatcher.mediaPeriodId
                val listener = arg1 as DrmSessionEventListener
                listener.onDrmSessionManagerError(windowIndex, mediaPeriodId, arg2 as Exception)
            }
        }
    }
}

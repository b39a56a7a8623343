/*
 * A single Runnable whose run() switches on an integer code and performs one of many small
 * deferred actions, casting the target and argument to the types that code expects. Case 0 handles
 * a codec's output-format change and reposts itself as case 1 on the encoder's executor, so two
 * instances chain across threads. The other cases hand values to listener callbacks, enqueue work,
 * advance preload bookkeeping, or run a command with cleanup in a finally block. Callers must pair
 * each code with matching target and obj types, because every cast is unchecked until run()
 * executes.
 */
package androidx.camera.video.internal.encoder

import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaFormat
import android.os.Process
import android.view.Surface
import android.view.View
import androidx.camera.core.Logger
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.p0_2
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.source.preload.a_2
import androidx.media3.exoplayer.source.preload.d
import androidx.media3.exoplayer.source.preload.j_2
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.extractor.SeekMap
import androidx.media3.ui.PlayerView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.R
import com.google.android.material.datepicker.h0_2
import com.google.android.material.datepicker.h_2
import com.google.common.base.Supplier
import com.google.common.collect.ImmutableCollection
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.v0_2
import com.google.firebase.messaging.ImageDownload
import com.launchdarkly.sdk.android.ConnectionInformation
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDStatusListener
import com.launchdarkly.sdk.android.r0_2
import com.launchdarkly.sdk.android.subsystems.Callback
import com.launchdarkly.sdk.android.StreamConnectionSettings
import com.launchdarkly.sdk.android.y_2
import com.launchdarkly.sdk.android.z_2
import com.segment.analytics.Analytics
import app.bridge.DispatchAdapter
import statenames.StateNames
import stateordinals.StateOrdinals
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledFuture

/**
 * Runs one of several deferred callbacks, chosen by [what], on [target] with [obj].
 */
class DispatchRunnable(
    @JvmField val what: Int,
    @JvmField val target: Any?,
    @JvmField val obj: Any?
) : Runnable {

    /**
     * Dispatch relies on what alone; a target or obj of the wrong type for the chosen code fails
     * here with a ClassCastException, not when the instance is built.
     */
    override fun run() {
        when (what) {
            0 -> {
                val codecCallback = target as r_2
                val format = obj as MediaFormat
                // When the flag j is set, the format is dropped and only a warning is logged, so
                // nothing reaches the encoder callback.
                if (codecCallback.j) {
                    Logger.w(codecCallback.k.a_3, "Receives onOutputFormatChanged after codec is reset.")
                } else {
                    // The encoder's state ordinal picks the path: ordinals 0, 7 and 8 do nothing,
                    // ordinals 1 through 6 forward the format, and any other ordinal throws with
                    // the state's name.
                    when (StateOrdinals.ordinalOf(codecCallback.k.D)) {
                        0, 7, 8 -> {
                            // No config update is posted in these states.
                        }
                        1, 2, 3, 4, 5, 6 -> {
                            val encoderCallback: EncoderCallback
                            val executor: Executor
                            // The callback and the executor are read together under the lock on
                            // codecCallback.k.b, so the pair matches one moment, while execute()
                            // below runs outside the lock.
                            synchronized(codecCallback.k.b) {
                                val encoder = codecCallback.k
                                encoderCallback = encoder.r
                                executor = encoder.s
                            }
                            try {
                                // Posts a new DispatchRunnable with code 1 carrying the same
                                // format, so onOutputConfigUpdate runs on the supplied executor
                                // rather than on this thread.
                                executor.execute(DispatchRunnable(1, encoderCallback, format))
                            } catch (e: RejectedExecutionException) {
                                // A rejected post is logged, not rethrown, so this format update
                                // is lost.
                                Logger.e(codecCallback.k.a_3, "Unable to post to the supplied executor.", e)
                            }
                        }
                        else -> throw IllegalStateException(
                            "Unknown state: " + StateNames.nameOf(codecCallback.k.D)
                        )
                    }
                }
            }
            1 -> {
                // The format is wrapped together with the constant 9 before being passed to
                // onOutputConfigUpdate.
                val config = DispatchAdapter(
                    obj as MediaFormat,
                    9
                )
                (target as EncoderCallback).onOutputConfigUpdate(config)
            }
            2 -> {
                (target as EncoderCallback).onEncodedData(obj as EncodedDataImpl)
            }
            3 -> {
                (target as Encoder.SurfaceInput.OnSurfaceUpdateListener).onSurfaceUpdate(obj as Surface)
            }
            4 -> {
                val transition = target as ViewTransition
                val setsTag = transition.p
                val views = obj as Array<View>
                // Each tag id is applied only when it is not -1: id p receives the current
                // nanoTime on every view and id q is cleared to null. An empty array changes
                // nothing.
                if (setsTag != -1) {
                    for (view in views) {
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != -1) {
                    for (view in views) {
                        view.setTag(transition.q, null)
                    }
                }
            }
            5 -> {
                val queue = target as DispatchQueue
                val runnable = obj as Runnable
                // offer returns false when the queue cannot take more, and that case throws
                // instead of silently dropping the runnable. drainQueue runs only after a
                // successful offer.
                if (!queue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.drainQueue()
            }
            6 -> {
                val player = target as SimpleBasePlayer
                Util.castNonNull(player.f)
                val pending = player.d
                // Removes the finished future. r is called only once the pending set is empty and
                // g is false. For example, with two pending futures the first completion leaves
                // one and does nothing, and the second empties the set and triggers r with the
                // current state and both flags false.
                pending.remove(obj as ListenableFuture<*>)
                if (pending.isEmpty() && !player.g) {
                    player.r(player.state, false, false)
                }
            }
            7 -> {
                Util.castNonNull((target as AudioRendererEventListener.EventDispatcher).b)
                    .onAudioDecoderReleased(obj as String)
            }
            8 -> {
                (target as AudioSink.Listener).onAudioTrackReleased(obj as AudioSink.AudioTrackConfig)
            }
            9 -> {
                val period = target as p0_2
                val icyHeaders = period.x
                val seekMap = obj as SeekMap
                period.F = if (icyHeaders == null) seekMap else SeekMap.Unseekable(-9223372036854775807L)
                period.G = seekMap.durationUs
                val isLive = !period.M && seekMap.durationUs == -9223372036854775807L
                period.H = isLive
                period.I = if (isLive) 7 else 1
                // When B is set, the listener is told the new duration, seekability and liveness.
                // Otherwise e() is called instead.
                if (period.B) {
                    val durationUs = period.G
                    val seekable = seekMap.isSeekable
                    val live = period.H
                    period.l.onSourceInfoRefreshed(durationUs, seekable, live)
                } else {
                    period.e()
                }
            }
            10 -> {
                val manager = target as BasePreloadManager
                val source = obj as MediaSource
                // Under lock a, polling starts only if the head entry's source is the very same
                // object (===) as the given one. The loop then keeps polling while entries remain
                // and a() returns false. For example, with [A, B, C] where A matches: A is polled,
                // and if a() returns true, B and C stay.
                synchronized(manager.a) {
                    if (!manager.f.isEmpty() &&
                        Assertions.checkNotNull(manager.f.peek() as a_2).e === source
                    ) {
                        do {
                            manager.f.poll()
                        } while (!manager.f.isEmpty() && !manager.a())
                    }
                }
            }
            11 -> {
                val source = target as PreloadMediaSource
                // B acts as a once-only flag, set before onSourcePrepared so a repeat run of code
                // 11 does nothing.
                if (!source.prepareSourceCalled() && !source.B) {
                    source.B = true
                    if (source.p.onSourcePrepared(source)) {
                        val window = Timeline.Window()
                        val period = Timeline.Period()
                        val startPositionUs = source.x
                        // Window 0 is resolved at start position x into a period uid (first) and a
                        // period position (second). The uid builds the period id, and the position
                        // serves as both the period start and the prepare position.
                        val periodPositionUs =
                            (obj as Timeline).getPeriodPositionUs(window, period, 0, startPositionUs)
                        val id = MediaSource.MediaPeriodId(periodPositionUs.first)
                        val periodStartUs = periodPositionUs.second as Long
                        val preloadPeriod = source.createPeriod(id, source.t, periodStartUs)
                        val preparedCallback = j_2(source, periodPositionUs.second as Long)
                        val preparePositionUs = periodPositionUs.second as Long
                        preloadPeriod.i = preparedCallback
                        // If h is already set, the prepared callback fires immediately. The g flag
                        // ensures the inner prepare is started only once.
                        if (preloadPeriod.h) {
                            preparedCallback.onPrepared(preloadPeriod)
                        }
                        if (!preloadPeriod.g) {
                            preloadPeriod.g = true
                            val prepareCallback = d(preloadPeriod)
                            preloadPeriod.e.prepare(prepareCallback, preparePositionUs)
                        }
                    }
                }
            }
            12 -> {
                Util.castNonNull((target as VideoRendererEventListener.EventDispatcher).b)
                    .onVideoSizeChanged(obj as VideoSize)
            }
            13 -> {
                Util.castNonNull((target as VideoRendererEventListener.EventDispatcher).b)
                    .onVideoCodecError(obj as Exception)
            }
            14 -> {
                Util.castNonNull((target as VideoRendererEventListener.EventDispatcher).b)
                    .onVideoDecoderReleased(obj as String)
            }
            15 -> {
                PlayerView.a(target as PlayerView, obj as Bitmap)
            }
            16 -> {
                val client = target as MultiInstanceInvalidationClient
                val tables = obj as Array<String>
                // The table names are spread as varargs, so an empty array passes no names.
                client.invalidationTracker.notifyObserversByTableNames(*tables)
            }
            17 -> {
                val command = target as Runnable
                val executor = obj as TransactionExecutor
                // The finally block makes scheduleNext run even when the command throws, so later
                // commands are still scheduled while the exception propagates.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            18 -> {
                val wrapper = target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val layoutInfo = obj as WindowLayoutInfo
                wrapper.c.accept(layoutInfo)
            }
            19 -> {
                (target as TimeLimiter).b.stopWork(obj as StartStopToken, 3)
            }
            20 -> {
                // Builds a three-line error: the invalid-format message, the expected pattern, and
                // an example built from the current date formatted with watcher.h. Spaces become
                // non-breaking spaces so the pattern and example do not wrap mid-token.
                // watcher.a() is called after the error is set.
                val formatArgs = arrayOfNulls<Any>(1)
                val watcher = target as h_2
                val layout = watcher.e
                val context = layout.context
                val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format)
                val useFormat = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    (obj as String).replace(' ', '\u00a0')
                )
                val example = context.getString(R.string.mtrl_picker_invalid_format_example)
                val date = Date(h0_2.f().timeInMillis)
                formatArgs[0] = watcher.h.format(date).replace(' ', '\u00a0')
                layout.setError(invalidFormat + "\n" + useFormat + "\n" + String.format(example, *formatArgs))
                watcher.a()
            }
            21 -> {
                (target as v0_2).k(obj as ImmutableCollection<*>)
            }
            22 -> {
                val runnable = obj as Runnable
                val thread = Thread.currentThread()
                val oldName = thread.name
                // b is called with the supplier's name. Its boolean result decides whether b is
                // called again with the saved old name in the finally block, which runs even if
                // the runnable throws.
                val renamed = Callables.b((target as Supplier<*>).get() as String, thread)
                try {
                    runnable.run()
                } finally {
                    if (renamed) {
                        Callables.b(oldName, thread)
                    }
                }
            }
            23 -> {
                val completion = obj as TaskCompletionSource<Bitmap?>
                val download = target as ImageDownload
                try {
                    // blockingDownload blocks the current thread. Any Exception is routed to
                    // setException, so the task completes either with a result or with that
                    // exception.
                    completion.setResult(download.blockingDownload())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            24 -> {
                (target as LDStatusListener).onConnectionModeChanged(obj as ConnectionInformation)
            }
            25 -> {
                // Every listener in the copy-on-write list receives the same ArrayList instance,
                // and listeners added during the loop are not visited.
                for (listener in (target as z_2).e as CopyOnWriteArrayList<LDAllFlagsListener>) {
                    listener.onChange(obj as ArrayList<String>)
                }
            }
            26 -> {
                val task = target as r0_2
                val remaining = task.e
                // e counts remaining attempts. While it is positive it is decremented and y_2.c is
                // called with the callback. Once it reaches zero, the future is atomically taken
                // from i and cancelled with interruption. For example, with e = 2, two runs call
                // y_2.c and the third cancels.
                if (remaining > 0L) {
                    task.e = remaining - 1L
                    val callback = obj as Callback<String>
                    val logger = task.h
                    y_2.c(task.f, task.a, task.b, callback, logger)
                } else {
                    val future = task.i.getAndSet(null) as ScheduledFuture<*>?
                    future?.cancel(true)
                }
            }
            27 -> {
                val stream = target as StreamConnectionSettings
                val callback = obj as Callback<Void?>?
                Process.setThreadPriority(10)
                // The event source is closed and both k and a are cleared under the stream's
                // monitor. The callback is invoked after the lock is released, and a null callback
                // is skipped.
                synchronized(stream) {
                    val eventSource = stream.a
                    eventSource?.close()
                    stream.k = false
                    stream.a = null
                    stream.o.debug("Stopped.")
                }
                callback?.onSuccess(null)
            }
            28 -> {
                // Registers the analytics instance's observer p on the given lifecycle.
                val observer = (target as Analytics).p
                (obj as Lifecycle).addObserver(observer)
            }
            else -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(obj as Typeface)
            }
        }
    }
}

/*
 * run casts the stored subject to the type its case number expects and performs one short action
 * on it. Cases 0 and 2 drive a service lifecycle and a wait-then-execute step, cases 16 and 17
 * flush user data only when a mark shows it changed, and case 19 loops reconnecting an event
 * stream. Most cases take locks that belong to the subject rather than to this class, so any
 * thread safety comes from the subject. Any number outside 0 to 28 lands in the last branch, whose
 * subject must be an IntercomStatusCallback.
 */
package com.google.common.util.concurrent

import android.content.SharedPreferences
import android.location.Location
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.camera.core.Logger
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import androidx.camera.video.internal.compat.quirk.DeviceQuirks
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.offline.DownloadHelper
import app.ble2.TelecomDevices
import callbacks.DeferredCall
import callbacks4.ScheduledCallback
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.launchdarkly.eventsource.EventSource
import com.launchdarkly.eventsource.ReadyState
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.segment.analytics.Analytics
import errors.ErrorHandler
import events.TimedListenerEvent
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.NexusWrapper
import java.io.Closeable
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import listeners.SetupCallback
import location.LocationRequestListener
import mathutil.ReferenceHolder
import mathutil.VideoSetupTask
import tasks.PendingRunnableHolder
import usermeta.KeyValueMap
import usermeta.KeysWriteState

/**
 * Runs one of several actions, chosen by e, on g. g must be of the type that case expects, or the
 * cast throws.
 */
class ActionDispatchRunnable(@JvmField val g: Any, @JvmField val e: Int) : Runnable {

    // Writes the key/value pairs out once if they were changed since the last write.
    @Suppress("UNCHECKED_CAST")
    private fun a() {
        // pendingWrite is cleared before the snapshot is taken, so it no longer holds this task
        // once the write starts.
        val state = g as KeysWriteState
        (state.pendingWrite as AtomicReference<Any?>).set(null)
        // snapshot stays null unless the mark was set, which is how the step after the locks knows
        // whether there is anything to write.
        var snapshot: Map<String, String>? = null
        // If two runs overlap, only the one that finds the mark set under this lock takes a
        // snapshot; the other finds it already cleared and writes nothing.
        synchronized(state) {
            val keysRef = state.keysRef as AtomicMarkableReference<KeyValueMap>
            if (keysRef.isMarked) {
                val keys = keysRef.reference
                synchronized(keys) {
                    // The copy is made under the map's own lock. Edits made after this line do not
                    // change what gets written.
                    snapshot = Collections.unmodifiableMap(HashMap(keys.map))
                }
                // The mark is cleared while state's lock is still held, so the check and the clear
                // happen as one step.
                keysRef.set(keysRef.reference, false)
            }
        }
        val written = snapshot
        // Null here means the mark was clear on entry, or another run had already taken the
        // changes.
        if (written != null) {
            val metadata = state.metadata as UserMetadata
            // The write happens outside both locks. An unmarked reference writes nothing.
            metadata.a.h(metadata.c, written, state.isInternal)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The subject is read once; a subject paired with the wrong case number fails only when
        // run is called, not when the task is built.
        val subject = g
        when (e) {
            // Drives the service through startUp, run and shutDown on the thread that runs this
            // task, and every path ends in notifyStopped or notifyFailed.
            0 -> (subject as e_2).run {
                val service = q as AbstractExecutionThreadService
                try {
                    // If startUp or the normal shutDown throws, the outer catch reports the
                    // service as failed.
                    service.startUp()
                    // notifyStarted comes only after startUp returns, so a startUp failure reaches
                    // notifyFailed without a started state ever being reported.
                    notifyStarted()

                    // the service may have been stopped while it was starting up
                    if (isRunning) {
                        try {
                            service.run()
                        } catch (t: Throwable) {
                            // Every caught throwable is passed to ErrorHandler.handleCaught before
                            // it is logged or reported.
                            ErrorHandler.handleCaught(t)
                            try {
                                // If the shutdown after a failed run also throws, that error is
                                // only logged. notifyFailed still receives the original throwable.
                                service.shutDown()
                            } catch (shutdownError: Exception) {
                                ErrorHandler.handleCaught(shutdownError)
                                AbstractExecutionThreadService.b.a().log(
                                    Level.WARNING,
                                    "Error while attempting to shut down the service after failure.",
                                    shutdownError
                                )
                            }
                            notifyFailed(t)
                            // Skips the normal shutDown and notifyStopped below.
                            return
                        }
                    }

                    // Reached when run returns normally or when isRunning was already false, so a
                    // service stopped during startUp still gets shutDown before notifyStopped.
                    service.shutDown()
                    notifyStopped()
                } catch (t: Throwable) {
                    // This also receives anything thrown by notifyStarted or notifyStopped, so
                    // those failures are reported through notifyFailed as well.
                    ErrorHandler.handleCaught(t)
                    notifyFailed(t)
                }
            }

            1 -> {
                val closeable = subject as Closeable
                try {
                    // A failing close is logged and swallowed; it never reaches the caller.
                    closeable.close()
                } catch (ex: Exception) {
                    // Only Exception is caught; an Error thrown by close propagates out of run.
                    ErrorHandler.handleCaught(ex)
                    ClosingFuture.d.a().log(Level.WARNING, "thrown by close()", ex)
                }
            }

            // The catch takes every Throwable, including the CancellationException of a cancelled
            // input, so nothing from the wait can stop the step below.
            2 -> (subject as h3_2).run {
                // wait for the input to finish; its outcome does not matter here
                try {
                    // This waits through interrupts. g.execute runs whether i succeeded, failed or
                    // was cancelled.
                    Uninterruptibles.getUninterruptibly(i)
                } catch (ignored: Throwable) {
                }
                // execute runs on the same thread after the blocking wait, so that thread stays
                // occupied for as long as i takes to finish.
                g.execute()
            }

            // The queue j is joined into one string and saved under key h while j's lock is held,
            // so code that also locks j cannot change it mid-loop; commit writes synchronously
            // inside that lock, and its result is not checked.
            3 -> (subject as androidx.recyclerview.widget.IntercomComponentImpl).run {
                // store the data
                synchronized(j) {
                    (g as SharedPreferences).edit().putString(h as String, StringBuilder().also {
                        // Each entry is followed by the separator i. With "a", "b" and ";" the
                        // result is "a;b;", including the trailing separator.
                        for (s in j as ArrayDeque<String>) {
                            // An empty queue stores a string with no characters rather than
                            // removing key h.
                            it.append(s).append(i as String)
                        }
                    }.toString()).commit()
                }
            }

            4 -> {
                (subject as com.google.firebase.messaging.b0_2).run {
                    a.action

                    // Completes the task with null. trySetResult does nothing if the task is
                    // already complete.
                    b.trySetResult(null)
                }
            }

            // The HashMap is iterated without a lock, so nothing, including a listener, may add or
            // remove map entries while this runs, or iteration fails with
            // ConcurrentModificationException.
            5 -> {
                (subject as HashMap<String, Set<FeatureFlagChangeListener>>).let {
                    // Each listener is called once per key it is registered under, and gets only
                    // the key.
                    it.entries.forEach { (key, listeners) ->
                        listeners.forEach { listener ->
                            listener.onFeatureFlagChange(key)
                        }
                    }
                }
            }

            6 -> (subject as Analytics).run {
                q.removeObserver(p)

            }

            7 -> {
                (subject as DeferredCall).run{
                    execute()
                }
            }

            // k is raised before a() runs, so a() already sees the new value.
            8 -> (subject as DualSurfaceProcessor).run {
                k = true
                a()
            }

            9 -> (subject as DualSurfaceProcessorNode).run {
                // When d is null, nothing is closed.
                d?.values?.forEach {
                    // A close that throws stops the loop and leaves the remaining values open.
                    it.close()
                }

            }

            10 -> {
                (subject as DefaultAnalyticsCollector).run {

                    // The event time is computed once and used both for sendEvent and inside the
                    // TimedListenerEvent, so both carry the same moment.
                    val eventTime = generateCurrentPlayerMediaPeriodEventTime()
                    sendEvent(
                        eventTime,
                        1028,
                        TimedListenerEvent(
                            eventTime,
                            5
                        )
                    )

                    // k is released only after the event has been sent, and it is not released if
                    // sendEvent throws.
                    k.release()
                }
            }

            11 -> {
                (subject as PendingRunnableHolder).run {
                    // pending is cleared only after it returns. If run throws, it stays set.
                    pending?.run {
                        run()
                        pending = null
                    }

                }
            }

            12 -> ComponentDialog.a(subject as ComponentDialog)
            13 -> {
                (subject as FullyDrawnReporter).run {
                    // e is cleared under lock c. Reporting happens only when d is zero and f is
                    // false.
                    synchronized(c) {
                        // e is cleared on every run, whether or not d and f allow reporting.
                        e = false
                        if (d == 0 && !f) {
                            b.invoke()
                            fullyDrawnReported()
                        }
                    }
                }
            }

            14 -> {
                (subject as androidx.media3.exoplayer.drm.d).run {
                    // h makes this run once. Later runs neither release again nor remove this from
                    // i.m.
                    if (!h) {
                        // When g is null, only the removal from i.m and the flag take effect.
                        g?.release(e)
                        i.m.remove(this)
                        // h is set last, so if release or remove throws, a later run tries the
                        // whole step again.
                        h = true
                    }
                }
            }

            15 -> {
                (subject as androidx.media3.exoplayer.drm.b).run {
                    release(null)
                }
            }

            16 -> {
                (subject as UserMetadata).run {
                    // A separate flag is needed because a null uid can still be a change to flush.
                    var uid: String? = null
                    var shouldFlushUid = false
                    // The uid is read and the mark cleared under g's lock. a.j is called outside
                    // it, and only when the mark was set. uid may be null.
                    synchronized(g) {
                        if (g.isMarked) {
                            uid = userId
                            shouldFlushUid = true
                            // The reference keeps the value just read and loses only its mark, so
                            // a later flush writes nothing until the mark is set again.
                            g.set(uid, false)
                        }
                    }
                    if (shouldFlushUid) {

                        // The call is made without g's lock, so code that locks g is not held up
                        // by it.
                        a.j(c, uid)

                    }

                }
            }

            // Uses the copy-and-write routine a() above, with g as the KeysWriteState.
            17 -> a()

            18 -> {
                (subject as ProcessCameraProvider).run {
                    // Use cases are unbound before any camera entry is unregistered, and e's lock
                    // is taken only after unbindAll returns.
                    unbindAll()

                    e.run {
                        synchronized(lock) {
                            // Iterates a copy of the keys, so changes to cameras during the loop
                            // do not affect it.
                            for (bindTarget in HashSet(cameras.keys)) {
                                unregister(bindTarget.owner)
                            }
                        }
                    }
                }
            }

            19 -> (subject as EventSource).run {
                // lastEventId is kept across reconnects, so each call to c sees the last id
                // reached.
                val lastEventId = AtomicLong()
                // attempts is 0 only before the first pass; every later pass goes through b before
                // c runs again with the same lastEventId counter.
                var attempts = 0
                try {
                    // The loop ends on interrupt or once the state is SHUTDOWN.
                    while (!Thread.currentThread().isInterrupted && x.get() != ReadyState.SHUTDOWN) {
                        // the first pass connects right away
                        if (attempts == 0) {
                            attempts++
                        } else {
                            // b returns the attempt count to carry into the next pass.
                            attempts = b(attempts, lastEventId.get())
                        }
                        c(lastEventId)
                    }
                } catch (ignored: RejectedExecutionException) {
                    // A rejected execution clears z and ends the loop, and is logged only at debug
                    // level; any other exception from b or c leaves run.
                    z = null
                    e.debug("Rejected execution exception ignored: {}", ignored)
                }
            }

            20 -> (subject as Encoder).run {
                // This is logged on every run; the 1000ms in the message is fixed text, not read
                // from a timeout value.
                Logger.d(
                    "Recorder",
                    "The source didn't become non-streaming before timeout. Waited 1000ms"
                )
                // The source is signalled stopped only when this quirk applies and the encoder is
                // an EncoderImpl; otherwise the timeout is only logged.
                if (DeviceQuirks.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java) != null
                    && this is EncoderImpl
                ) {
                    signalSourceStopped()
                }
            }

            21 -> {
                // The task is taken from the holder and cast; retryCount is only logged here and
                // is not changed by this code.
                val v = (subject as TelecomDevices).task as VideoSetupTask
                // A cancelled task is not retried. The callback runs on recorder.e.
                if (!v.isCanceled) {
                    Logger.d("Recorder", "Retry setupVideo #" + v.retryCount)
                    v.run {
                        // The retry waits on the future from recorder.r(), and SetupCallback
                        // receives this task with its surface request and timebase.
                        val future = recorder.r()
                        future.addListener(
                            SetupCallback(this, surfaceRequest, 2, timebase),
                            recorder.e
                        )
                    }
                }
            }

            22 -> (subject as VideoCapture<*>).run {
                notifyReset()
            }

            23 -> {
                (subject as ReferenceHolder).run {
                    // Clears the held reference, so the referent is no longer reachable through
                    // this holder.
                    reference.set(null)
                }
            }

            // A timeout delivers a null location through the same onLocationChanged path that a
            // real fix uses.
            24 -> {
                (subject as LocationRequestListener).apply {
                    timeout = null
                    // timeout is cleared before the null location is delivered.
                    onLocationChanged(null as Location?)
                }
            }

            25 -> (subject as DownloadHelper).run {
                // checkNotNull throws if i is null.
                Assertions.checkNotNull(i).onPrepared(this)

            }

            26 ->
                (subject as ScheduledCallback).fire()

            // Cases 27 and 28 pass the subject to a static helper of its own class.
            27 ->
                Intercom.a(subject as Intercom)

            28 ->
                NexusWrapper.b(subject as NexusWrapper)

            else ->
                (subject as IntercomStatusCallback).onSuccess()
        }
    }
}

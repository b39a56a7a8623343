/*
 * Each instance is a one-shot task: run casts the subject and the second object to the types its
 * case needs and then acts on them. The two constructors let callers put the int and the object in
 * either order. Cases 0 and 1 forward a finished input future to one or more outputs, case 12
 * starts an exposure request, and any number outside 0 to 14 delivers a listener event to a set of
 * listeners.
 */
package com.google.common.util.concurrent

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Pair
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.camera.camera2.internal.ExposureControl
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.media3.common.C
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.profileinstaller.DeviceProfileWriter
import app.callbacks.DrmSessionHolder
import com.google.common.collect.ImmutableList
import device.DeviceStateCallbacks
import exposure.ExposureResultListener
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import location.StatusCallbackWrapper
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import scanner.PlatformScanner
import scanner.ScanResultDispatcher

/**
 * e selects the action. h is the subject, i the second object and g the int argument.
 */
class ValueDispatchRunnable : Runnable {

    /**
     * All four fields are final and set once by a constructor, so an instance always repeats the
     * same action with the same arguments.
     */
    @JvmField val e: Int
    @JvmField val h: Any
    @JvmField val g: Int
    @JvmField val i: Any

    /**
     * actionId goes to e and value to g; nothing checks that the subject's type matches the case.
     */
    constructor(subject: Any, value: Int, action: Any, actionId: Int) {
        this.e = actionId
        this.h = subject
        this.g = value
        this.i = action
    }

    /**
     * This constructor takes the same values as the one above in a different order and fills the
     * same fields.
     */
    constructor(subject: Any, action: Any, value: Int, actionId: Int) {
        this.e = actionId
        this.h = subject
        this.i = action
        this.g = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val subject = h
        val action = i
        val arg = g
        when (e) {
            0 ->
                (subject as v0_2).run {
                    // If the input is not done, getDone throws IllegalStateException, and the
                    // Throwable catch passes it to m.
                    val future: Future<*> = action as ListenableFuture<*>
                    try {
                        // For a cancelled input, q is cleared and cancel is called with false, so
                        // nothing is interrupted.
                        if (future.isCancelled) {
                            // q is cleared before cancel runs, so anything cancel triggers already
                            // sees it as null.
                            q = null
                            cancel(false)
                        } else {
                            try {
                                // getDone requires a finished future. An ExecutionException is
                                // unwrapped so m receives its cause.
                                j(arg, Futures.getDone(future))
                            } catch (e: ExecutionException) {
                                // When the ExecutionException has no cause, m receives null.
                                m(e.cause)
                            } catch (t: Throwable) {
                                m(t)
                            }
                        }
                    } finally {
                        // k(null) runs after every outcome: cancel, success or failure.
                        k(null)
                    }
                }

            1 ->
                (subject as w2_2).run {
                    // Outputs are scanned from index e onward, so outputs before e, which were
                    // already filled or passed, are never offered this input.
                    var resultFuture: ImmutableList<AbstractFuture<Any?>> = (action as ImmutableList<AbstractFuture<Any?>>)

                    val callbackListener = d
                    val localRef = callbackListener[arg]
                    // Throws if slot arg was already taken, so each input is handed on only once.
                    Objects.requireNonNull(localRef)
                    d[arg] = null

                    // hand the finished input to the first output that still accepts it
                    for (i in e until resultFuture.size) {
                        // e advances past the output that accepted, so later inputs skip it. With
                        // 3 outputs and e = 1, if output 1 refuses and output 2 accepts, e becomes
                        // 3.
                        if (resultFuture[i].setFuture(localRef as ListenableFuture<Any?>)) {
                            // setFuture returns false for an output that is already complete or
                            // already holds a future, such as a cancelled one; a() runs only once
                            // an output accepts, before e moves on.
                            a()
                            e = i + 1
                            return
                        }
                    }


                    // If no remaining output accepts, e is set to the size, which marks every
                    // output as passed.
                    e = resultFuture.size


                }

            2 ->
                (subject as DrmSessionHolder).run {

                    // A null pair or a null element throws NullPointerException.
                    val p: Pair<Int, MediaSource.MediaPeriodId >? = action as Pair<Int, MediaSource.MediaPeriodId >?

                    owner.drmEventListener.onDrmSessionAcquired(p!!.first!!, p.second!!, arg)
                }

            // The compat scanner must be a PlatformScanner, or the cast throws before anything is
            // delivered.
            3 -> {
                (subject as ScanResultDispatcher).let { callback ->
                    callback.resultCallback.deliver(
                        arg,
                        (BluetoothLeScannerCompat.getScanner() as PlatformScanner)
                            .toCompatResult(action as android.bluetooth.le.ScanResult)
                    )
                }

            }

            // arg is the request code; case 4 delivers a result the contract produced without
            // launching anything.
            4 ->
                (subject as ActivityResultRegistry).run {
                    dispatchResult(arg, (action as ActivityResultContract.SynchronousResult<*>).value)
                }

            // Case 5 uses the dispatchResult overload that takes a result code and an Intent, the
            // same form a launched request returns.
            5 ->
                (subject as ActivityResultRegistry).run {
                    // Reports a cancelled result whose intent carries the SendIntentException as
                    // an extra.
                    dispatchResult(arg, Activity.RESULT_CANCELED,
                        Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra(
                                "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                action as IntentSender.SendIntentException
                            ))
                }

          6 ->
                (subject as DrmSessionEventListener.EventDispatcher).run {
                    val listener = action as DrmSessionEventListener
                        // Both overloads are called, the two-argument one first.
                        listener.onDrmSessionAcquired(windowIndex, mediaPeriodId)
                    listener.onDrmSessionAcquired(windowIndex, mediaPeriodId, arg)

                }

            7 -> {
                (subject as StatusCallbackWrapper).run {
                    // The status is delivered only if the given executor is the same instance as
                    // executor; otherwise it is dropped.
                    if (executor === action as Executor) {
                        callback.onStatusChanged(arg)
                    }
                }
            }

            8 -> {
                (subject as androidx.core.location.c).run {
                    // onFirstFix is called only if action is the same executor instance as b.
                    if (b === action as Executor) {
                        a.onFirstFix(arg)
                    }
                }
            }

            9 ->
                (subject as DeviceProfileWriter).run {
                    c.onResultReceived(arg, action as Serializable)
                }

            // Cases 10 and 11 differ only in which capture callback receives arg and the second
            // object.
            10 ->
                (subject as CameraCaptureCallback).run {
                    onCaptureFailed(arg, action as CameraCaptureFailure)
                }


            11 -> {
                (subject as CameraCaptureCallback).onCaptureCompleted(arg, action as CameraCaptureResult)
            }

            12 -> {
                (subject as ExposureControl).run {
                    // While inactive, g is reset under b.h and the completer fails. No request is
                    // made.
                    if (!d) {
                        synchronized(b.h) {
                            // g is reset to 0 under b's lock even though no request follows.
                            b.g = 0
                        }
                        (action as CallbackToFutureAdapter.Completer<Int>).setException(
                            CameraControl.OperationCanceledException("Camera is not active.")
                        )
                        return
                    }

                    a()

                    // Either check throws IllegalStateException if a previous request is still
                    // registered after a().
                    Preconditions.checkState(
                        e == null,
                        "mRunningCompleter should be null when starting set a new exposure " + "compensation value"
                    )
                    Preconditions.checkState(
                        f == null,
                        "mRunningCaptureResultListener should be null when starting set a new " +
                                "exposure compensation value"
                    )

                    // arg is the compensation value the request asks for, as the check messages
                    // name it; the same completer goes to the listener and to field e, so either
                    // can reach it later.
                    val captureResultListener = ExposureResultListener(
                        arg,
                        action as CallbackToFutureAdapter.Completer<Int>
                    )
                    // The listener and completer are stored before a.a and a.j issue the request.
                    f = captureResultListener
                    e = action as CallbackToFutureAdapter.Completer<Int>

                    a.a(captureResultListener)
                    a.j()
                }
            }

            13 ->
                (subject as androidx.camera.camera2.internal.compat.a_2).run {
                    a.onCaptureSequenceAborted(
                        action as CameraCaptureSession,
                        arg
                    )
                }
            14 -> (subject as DeviceStateCallbacks).run {
                callback.onError(action as CameraDevice, arg)
            }
            else -> // send the event to every listener that has not been released
                (subject as CopyOnWriteArraySet<androidx.media3.common.util.c>).run {

                    // forEach on a CopyOnWriteArraySet iterates a snapshot, so listeners added or
                    // removed during delivery do not affect this pass.
                    forEach {
                        // Listeners with d set are skipped.
                        if (it.d) {
                            return@forEach
                        }

                        // C.INDEX_UNSET is not recorded in b. c is set before the event is
                        // invoked.
                        if (arg != C.INDEX_UNSET) {
                            // Example: with arg 3, the index 3 is added to b; with C.INDEX_UNSET,
                            // b is left alone, but c is still set and the event still runs.
                            it.b.add(arg)
                        }
                        it.c = true
                        // An action that is not an Event throws here, after the first unreleased
                        // listener's b and c were already updated; an empty or fully released set
                        // never reaches this cast.
                        action as ListenerSet.Event<Any?>

                        action.invoke(it.a)
                    }
                }


        }
    }
}

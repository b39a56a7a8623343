@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.capture.dispatch

import android.app.job.JobParameters
import android.bluetooth.BluetoothDevice
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.util.LongSparseArray
import android.view.Surface
import android.view.translation.ViewTranslationResponse

import actions.CallbackBlock
import actions.DisposableHolder
import actions.ObservableHolder

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.CameraSelector
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.base.Preconditions
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.SubscriberExceptionContext
import com.elleria.app.ui.ml.dordavel.mlkit.ScopedExecutor

import events.SubscriberHolder

import java.lang.reflect.InvocationTargetException
import java.util.HashSet
import java.util.Locale
import java.util.logging.Level

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher
import kotlinx.coroutines.selects.SelectInstance

import no.nordicsemi.android.ble.BleManagerCallbacks
import no.nordicsemi.android.ble.PhyRequest
import no.nordicsemi.android.ble.SleepRequest
import no.nordicsemi.android.ble.TimeoutableRequest
import no.nordicsemi.android.ble.WaitForReadRequest
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.a0_2
import no.nordicsemi.android.ble.callback.DataSentCallback
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.data.DefaultMtuSplitter
import no.nordicsemi.android.ble.e_2
import no.nordicsemi.android.ble.observer.BondingObserver
import no.nordicsemi.android.ble.observer.ConnectionObserver
import no.nordicsemi.android.ble.x_2
import no.nordicsemi.android.ble.y_2

import selection.SelectionClause

/**
 * Runs one of several small deferred actions on [target] with [argument],
 * chosen by [taskType].
 */
class DispatchTask(
    val taskType: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * The cast in each branch must match what was posted with that taskType. A mismatched pair
     * throws ClassCastException only when the task runs, not when it is posted.
     */
    override fun run() {
        val receiver = target
        val value = argument
        // Any taskType other than 0 to 28 falls to the last branch, which treats the target as a
        // JobInfoSchedulerService and finishes the job without asking for a reschedule.
        when (taskType) {
            0 -> TranslationDispatcher.applyTranslationResponses(
                receiver as AndroidContentCaptureManager,
                value as LongSparseArray<ViewTranslationResponse>
            )

            1 -> (receiver as RemovalListener<Any, Any>).onRemoval(value as RemovalNotification<Any, Any>)
            // The shutdown flag is read at run time. A task posted before shutdown but run after
            // it is dropped.
            2 -> if (!(receiver as ScopedExecutor).shutdown.get()) (value as Runnable).run()
            3 -> (receiver as CameraController).a = value as CameraSelector
            4 -> (receiver as androidx.camera.view.d).a.v.onSurfaceRequested(value as SurfaceRequest)
            5 -> {
                val impl = receiver as androidx.camera.view.i
                val currentRequest = impl.h
                // The check is by identity, so a late completion of an earlier SurfaceRequest
                // leaves the current h and g untouched.
                if (currentRequest != null && currentRequest === value as SurfaceRequest) {
                    impl.h = null
                    impl.g = null
                }
                // Clearing l after calling it means a second completion does not call the same
                // listener again.
                val listener = impl.l
                if (listener != null) {
                    listener.c()
                    impl.l = null
                }
            }

            6 -> {
                val texture = value as SurfaceTexture
                val timestamp = texture.timestamp
                (receiver as PreviewView.OnFrameUpdateListener).onFrameUpdate(timestamp)
            }

            7 -> {
                val invoker = FragmentStrictMode
                val policy = receiver as FragmentStrictMode.Policy
                val violation = value as Violation
                val listener = policy.listener
                listener.onViolation(violation)
            }

            8 -> {
                val handler = receiver as a0_2
                val request = value as PhyRequest
                if (!request.q) {
                    // The priority is compared against the minimum first, so nothing is logged
                    // below that level.
                    if (5 >= handler.i.getMinLogPriority()) handler.i.log(5, "Callback not received in 1000 ms")
                    handler.v()
                }
            }

            9 -> (receiver as x_2).a(value as BleManagerCallbacks)
            10 -> {
                val event = receiver as e_2
                val observer = value as BondingObserver
                // Only 15 and 17 map to bonded and failed. Every other value of e is reported as
                // bonding required.
                when (event.e) {
                    15 -> observer.onBonded(event.g)
                    17 -> observer.onBondingFailed(event.g)
                    else -> observer.onBondingRequired(event.g)
                }
            }

            11 -> (receiver as y_2).b(value as ConnectionObserver)
            // Handles a timeout. If q is already set, the request finished first and nothing more
            // happens. Otherwise the current L, the pending R and this request are all failed with
            // status -5. The next step is then chosen by d: 2 clears K and calls q(10), 3 calls f,
            // and any other value calls D.
            12 -> {
                val request = receiver as TimeoutableRequest
                request.r = null
                if (!request.q) {
                    val handler = request.a
                    val device = value as BluetoothDevice
                    if (request is SleepRequest) {
                        (request as SleepRequest).e(device)
                    } else if (5 >= handler.i.getMinLogPriority()) {
                        handler.i.log(5, "Request timed out")
                    }
                    val current = handler.L
                    if (current is TimeoutableRequest) (current as TimeoutableRequest).b(device, -5)
                    val pending = handler.R
                    if (pending != null) {
                        pending.b(device, -5)
                        handler.R = null
                    }
                    request.b(device, -5)
                    val type = request.d
                    if (type == 2) {
                        handler.K = null
                        handler.q(10)
                    } else {
                        if (type != 3) {
                            val next = handler.L
                            handler.D(next == null || next.q)
                        } else handler.f()
                    }
                }
            }

            13 -> {
                val device = value as BluetoothDevice
                val splitter: DefaultMtuSplitter = WaitForReadRequest.B
                val request = receiver as WaitForReadRequest
                val callback = request.s
                // runCatching swallows exceptions from the user callback, so they cannot escape
                // into the thread running this task.
                if (callback != null) runCatching {
                    (callback as DataSentCallback).onDataSent(device, Data(request.x))
                }
            }

            14 -> {
                val device = value as BluetoothDevice
                val splitter: DefaultMtuSplitter = WriteRequest.B
                val request = receiver as WriteRequest
                val callback = request.s
                if (callback != null) runCatching {
                    (callback as DataSentCallback).onDataSent(device, Data(request.v))
                }
            }

            15 -> {
                val impl = receiver as Camera2CameraControlImpl
                val callbackSet = impl.y
                (callbackSet.callbacks as HashSet<CameraCaptureCallback>).remove(value as CameraCaptureCallback)
                callbackSet.callbackEntries.remove(value as CameraCaptureCallback)
            }

            16 -> {
                val impl = receiver as Camera2CameraControlImpl
                val id = impl.j()
                Futures.propagate(
                    CallbackToFutureAdapter.getFuture(io.sentry.instrumentation.file.c(impl, id)),
                    value as CallbackToFutureAdapter.Completer<Void>
                )
            }

            17 -> {
                val holder = receiver as androidx.camera.camera2.internal.a_2
                val captured = value as TotalCaptureResult
                // Listeners that return true are collected and removed after the loop. Removing
                // them from the HashSet while iterating it would throw
                // ConcurrentModificationException.
                val completed = HashSet<Camera2CameraControlImpl.CaptureResultListener>()
                for (listener in holder.a as HashSet<Camera2CameraControlImpl.CaptureResultListener>) {
                    if (listener.onCaptureResult(captured)) completed.add(listener)
                }
                if (!completed.isEmpty()) holder.a.removeAll(completed)
            }

            18 -> {
                (receiver as Surface).release()
                (value as SurfaceTexture).release()
            }

            19 -> {
                val cameraImpl = receiver as androidx.camera.camera2.internal.b
                val name = value as String
                cameraImpl.f("Use case $name INACTIVE", null)
                cameraImpl.e.setUseCaseInactive(name)
                cameraImpl.x()
            }

            20 -> {
                // Every session error delivered through this branch is
                // SESSION_ERROR_SURFACE_NEEDS_RESET.
                val error = SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
                val listener = receiver as SessionConfig.ErrorListener
                val config = value as SessionConfig
                listener.onError(config, error)
            }

            21 -> (receiver as Camera2CameraControlImpl).h(value as androidx.camera.camera2.internal.c)
            22 -> {
                receiver as androidx.camera.camera2.internal.l
                // Every surface in f loses one use count. A non-null value loses one more, and a
                // null value is allowed.
                DeferrableSurfaces.decrementAll(receiver.f)
                value as DeferrableSurface?
                value?.decrementUseCount()
            }

            23 -> (receiver as DisposableHolder).scope.launch(
                block = CallbackBlock(value as (Any?) -> Unit, null)
            )

            // trySend never suspends. If the channel is full or closed, the callback is not
            // delivered.
            24 -> (receiver as ObservableHolder).channel.trySend(value as (Any?) -> Unit)
            25 -> {
                val dispatcherConstant = SchedulerCoroutineDispatcher.h
                // resumeUndispatched resumes the continuation on the current thread instead of
                // going through the dispatcher's dispatch.
                with(receiver as CancellableContinuation<Unit>) {
                    (value as SchedulerCoroutineDispatcher).resumeUndispatched(Unit)
                }
            }

            26 -> {
                val subscriberHolder = receiver as SubscriberHolder
                // Only InvocationTargetException is caught, which wraps what the subscriber method
                // itself threw. Its cause is what goes to the bus handler.
                try {
                    subscriberHolder.invokeMethod(value)
                } catch (e: InvocationTargetException) {
                    val cause = e.cause
                    val bus = subscriberHolder.bus
                    val context = SubscriberExceptionContext(
                        bus, value,
                        subscriberHolder.target,
                        subscriberHolder.method
                    )
                    Preconditions.checkNotNull(cause)
                    Preconditions.checkNotNull(context)
                    // A failure inside the exception handler is logged at SEVERE and not rethrown,
                    // so delivery carries on.
                    try {
                        bus.c.handleException(cause, context)
                    } catch (inner: Throwable) {
                        val args = arrayOf(inner, cause)
                        // Locale.ROOT keeps the message format independent of the device locale.
                        EventBus.f.log(
                            Level.SEVERE,
                            String.format(
                                Locale.ROOT,
                                "Exception %s thrown while handling exception: %s",
                                *args
                            ),
                            inner
                        )
                    }
                }
            }

            27 -> {
                val view = receiver as SphericalGLSurfaceView
                val oldTexture = view.l
                val oldSurface = view.m
                val texture = value as SurfaceTexture
                val surface = Surface(texture)
                // The new texture and surface are installed and listeners notified before the old
                // pair is released, so listeners switch over before the old surface goes away. On
                // the first call the old pair may be null.
                view.l = texture
                view.m = surface
                for (listener in view.e) {
                    (listener as SphericalGLSurfaceView.VideoSurfaceListener
                    ).onVideoSurfaceCreated(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }

            // If another clause has already been selected, trySelect returns false and nothing
            // changes.
            28 -> (receiver as SelectInstance<Any>).trySelect(value as SelectionClause, Unit)
            else -> (receiver as JobInfoSchedulerService).jobFinished(value as JobParameters, false)
        }
    }
}

/*
 * Packs a deferred action into a Runnable: a numeric kind picks one of many unrelated library
 * callbacks, and the two untyped slots are cast at run time to that kind's receiver and argument.
 * A caller chooses the kind, fills the slots and posts the task to a handler or executor. run then
 * does the cast and the call on whatever thread executes it. TranslationDispatcher posts kind 0 to
 * the view so that translated text reaches the semantics nodes on the main thread. If a slot holds
 * the wrong type, the task fails with ClassCastException only when run executes, not when it is
 * built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.capture.dispatch

import android.app.job.JobParameters
import android.bluetooth.BluetoothDevice
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.util.LongSparseArray
import android.view.Surface
import android.view.translation.ViewTranslationResponse

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.camera2.internal.Camera2CapturePipeline
import androidx.camera.camera2.internal.ProcessingCaptureSession
import androidx.camera.core.Preview
import androidx.camera.core.CameraSelector
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.TextureViewImplementation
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
import com.google.common.eventbus.Subscriber
import com.google.common.eventbus.SubscriberExceptionContext
import com.elleria.app.ui.ml.dordavel.mlkit.ScopedExecutor

import java.lang.reflect.InvocationTargetException
import java.util.HashSet
import java.util.Locale
import java.util.logging.Level

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher
import kotlinx.coroutines.selects.SelectInstance

import no.nordicsemi.android.ble.BleManagerCallbacks
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.PhyRequest
import no.nordicsemi.android.ble.SleepRequest
import no.nordicsemi.android.ble.TimeoutableRequest
import no.nordicsemi.android.ble.WaitForReadRequest
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.callback.DataSentCallback
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.observer.BondingObserver
import no.nordicsemi.android.ble.observer.ConnectionObserver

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
     * Any kind other than 0 to 28 falls to the last branch, which treats the task as a
     * job-finished report. A negative or too-large kind therefore fails at that branch's cast, not
     * at dispatch.
     */
    override fun run() {
        val receiver = target
        val value = argument
        when (taskType) {
            // Kind 0 calls the same method that TranslationDispatcher calls directly on the main
            // thread, so the posted path and the direct path apply translations the same way.
            0 -> TranslationDispatcher.applyTranslationResponses(
                receiver as AndroidContentCaptureManager,
                value as LongSparseArray<ViewTranslationResponse>
            )

            // The casts are unchecked, so the key and value types of the notification are not
            // verified before the listener gets it.
            1 -> (receiver as RemovalListener<Any, Any>).onRemoval(value as RemovalNotification<Any, Any>)
            // Once the executor's shutdown flag is set, the wrapped runnable is dropped instead of
            // run late.
            2 -> if (!(receiver as ScopedExecutor).shutdownFlag.get()) (value as Runnable).run()
            // Only the controller's selector field is assigned; nothing in this branch rebinds the
            // camera.
            3 -> (receiver as CameraController).mCameraSelector = value as CameraSelector
            4 -> (receiver as Preview.SurfaceProvider).onSurfaceRequested(value as SurfaceRequest)
            5 -> {
                val impl = receiver as TextureViewImplementation
                val currentRequest = impl.mSurfaceRequest
                // The fields are cleared only when the finished request is, by identity, the one
                // the implementation still holds. A newer request set in the meantime keeps its
                // surface and its release future.
                if (currentRequest != null && currentRequest === value as SurfaceRequest) {
                    impl.mSurfaceRequest = null
                    impl.mSurfaceReleaseFuture = null
                }
                // The not-in-use listener fires at most once per registration, because it is
                // nulled right after it runs, whether or not the request matched.
                val listener = impl.mOnSurfaceNotInUseListener
                if (listener != null) {
                    listener.onSurfaceNotInUse()
                    impl.mOnSurfaceNotInUseListener = null
                }
            }

            6 -> {
                val texture = value as SurfaceTexture
                // The frame listener receives the texture's timestamp as SurfaceTexture reports
                // it, in nanoseconds.
                val timestamp = texture.timestamp
                (receiver as PreviewView.OnFrameUpdateListener).onFrameUpdate(timestamp)
            }

            7 -> {
                val invoker = FragmentStrictMode
                val policy = receiver as FragmentStrictMode.Policy
                val violation = value as Violation
                val listener = policy.listener
                // The !! requires that a listener was set on the policy; a policy without one
                // throws NullPointerException here.
                listener!!.onViolation(violation)
            }

            8 -> {
                val handler = receiver as BleManagerHandler
                val request = value as PhyRequest
                // A PHY request that is still unfinished when this runs is answered by reading the
                // PHY directly. The warning is logged only when the manager's minimum log priority
                // is 5 or lower.
                if (!request.finished) {
                    if (5 >= handler.manager.getMinLogPriority()) handler.manager.log(5, "Callback not received in 1000 ms")
                    handler.internalReadPhy()
                }
            }

            9 -> (receiver as BleManagerHandler.CallbackRunnable).run(value as BleManagerCallbacks)
            // The bonding-state lambdas (bonded, failed, or bonding required for the device they
            // hold) run against the observer.
            10 -> (receiver as BleManagerHandler.BondingObserverRunnable).run(value as BondingObserver)

            11 -> (receiver as BleManagerHandler.ConnectionObserverRunnable).run(value as ConnectionObserver)
            // Handles a timeout. If the request already finished, nothing more happens. Otherwise
            // the request handler fails the current, the awaiting and this request with status -5;
            // a connect request then disconnects, a disconnect closes, and any other moves on.
            12 -> {
                val request = receiver as TimeoutableRequest
                // The timeout callback is cleared before the finished check, so the request drops
                // it in both outcomes.
                request.timeoutCallback = null
                if (!request.finished) {
                    request.requestHandler.onRequestTimeout(value as BluetoothDevice, request)
                }
            }

            13 -> {
                val device = value as BluetoothDevice
                val splitter = WaitForReadRequest.MTU_SPLITTER
                val request = receiver as WaitForReadRequest
                val callback = request.valueCallback
                // The request's raw bytes are wrapped in Data and reported as sent to the device.
                // runCatching swallows any exception from the callback, so it cannot escape run.
                if (callback != null) runCatching {
                    (callback as DataSentCallback).onDataSent(device, Data(request.data))
                }
            }

            14 -> {
                val device = value as BluetoothDevice
                val splitter = WriteRequest.MTU_SPLITTER
                val request = receiver as WriteRequest
                val callback = request.valueCallback
                // This does the same as kind 13 for a write request: the callback's failures are
                // swallowed, and a request without a value callback reports nothing.
                if (callback != null) runCatching {
                    (callback as DataSentCallback).onDataSent(device, Data(request.data))
                }
            }

            15 -> {
                val impl = receiver as Camera2CameraControlImpl
                // The callback is removed from both the callback set and the executor mapping, so
                // no executor entry is left for a callback that is gone.
                val callbackSet = impl.mCameraCaptureCallbackSet
                (callbackSet.mCallbacks as HashSet<CameraCaptureCallback>).remove(value as CameraCaptureCallback)
                callbackSet.mCallbackExecutors.remove(value as CameraCaptureCallback)
            }

            16 -> {
                val impl = receiver as Camera2CameraControlImpl
                // The synchronous update returns an id. Futures.propagate passes whatever outcome
                // the wait for that id has, success, failure or cancellation, to the caller's
                // completer.
                val id = impl.updateSessionConfigSynchronous()
                Futures.propagate(
                    impl.waitForSessionUpdateId(id),
                    value as CallbackToFutureAdapter.Completer<Void>
                )
            }

            17 -> {
                val holder = receiver as Camera2CameraControlImpl.CameraControlSessionCallback
                val captured = value as TotalCaptureResult
                // Listeners that return true are collected and removed after the loop rather than
                // inside it, because removing from the set while iterating it would throw
                // ConcurrentModificationException. For example, with three listeners of which one
                // returns true, two remain for the next result.
                val completed = HashSet<Camera2CameraControlImpl.CaptureResultListener>()
                for (listener in holder.mResultListeners as HashSet<Camera2CameraControlImpl.CaptureResultListener>) {
                    if (listener.onCaptureResult(captured)) completed.add(listener)
                }
                if (!completed.isEmpty()) holder.mResultListeners.removeAll(completed)
            }

            // The Surface is released first, then the SurfaceTexture it was built on.
            18 -> {
                (receiver as Surface).release()
                (value as SurfaceTexture).release()
            }

            19 -> {
                val cameraImpl = receiver as Camera2CameraImpl
                val name = value as String
                // The use case is marked inactive before the session config is rebuilt, so the
                // rebuild sees the new state.
                cameraImpl.debugLog("Use case $name INACTIVE", null)
                cameraImpl.mUseCaseAttachState.setUseCaseInactive(name)
                cameraImpl.updateCaptureSessionConfig()
            }

            20 -> {
                val error = SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
                val listener = receiver as SessionConfig.ErrorListener
                val config = value as SessionConfig
                // The error kind is fixed for this task; only the config varies.
                listener.onError(config, error)
            }

            21 -> (receiver as Camera2CameraControlImpl).removeCaptureResultListener(value as Camera2CapturePipeline.ResultListener)
            22 -> {
                receiver as ProcessingCaptureSession
                // The use count of each output surface is decremented, then that of the optional
                // extra surface, which may be null and is then skipped.
                DeferrableSurfaces.decrementAll(receiver.mOutputSurfaces)
                value as DeferrableSurface?
                value?.decrementUseCount()
            }

            // The owners of the scope (kind 23) and of the channel (kind 24) are library classes
            // that no served version has; only UiActionCallback 4/5 build these kinds, and nothing
            // builds those. The scope and the channel stand for their owners here.
            23 -> (receiver as CoroutineScope).launch {
                (value as (Any?) -> Unit).invoke(this)
            }

            // trySend does not suspend. If the channel is full or closed, the action is dropped
            // and the returned result is ignored.
            24 -> (receiver as SendChannel<(Any?) -> Unit>).trySend(value as (Any?) -> Unit)
            25 -> {
                // The continuation resumes with Unit on the current thread instead of being
                // dispatched again through the scheduler dispatcher.
                with(receiver as CancellableContinuation<Unit>) {
                    (value as SchedulerCoroutineDispatcher).resumeUndispatched(Unit)
                }
            }

            26 -> {
                val subscriberHolder = receiver as Subscriber
                try {
                    // Only InvocationTargetException is caught, the wrapper that reflection puts
                    // around an exception thrown inside the subscriber method. Its cause is passed
                    // on together with a context that names the bus, the event, the subscriber
                    // object and the method.
                    subscriberHolder.invokeSubscriberMethod(value)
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
                    // If the bus's handler itself throws, both exceptions are logged as SEVERE on
                    // the EventBus logger, so the handler's failure never propagates out of run.
                    try {
                        bus.exceptionHandler.handleException(cause, context)
                    } catch (inner: Throwable) {
                        val args = arrayOf(inner, cause)
                        EventBus.logger.log(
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
                val oldTexture = view.surfaceTexture
                val oldSurface = view.surface
                val texture = value as SurfaceTexture
                // The new texture and surface are installed and announced to each listener before
                // the old pair is released, so listeners switch over before the previous surface
                // goes away. On the first call the old fields are null and nothing is released.
                val surface = Surface(texture)
                view.surfaceTexture = texture
                view.surface = surface
                for (listener in view.videoSurfaceListeners) {
                    (listener as SphericalGLSurfaceView.VideoSurfaceListener
                    ).onVideoSurfaceCreated(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }

            // value must be non-null here. trySelect reports whether the select accepted this
            // clause, and that result is ignored.
            28 -> (receiver as SelectInstance<Any>).trySelect(value!!, Unit)
            else -> (receiver as JobInfoSchedulerService).jobFinished(value as JobParameters, false)
        }
    }
}

/*
 * Routes camera, network upload, Rx combiner and UI callback interfaces onto one class. Each
 * callback casts delegate to the type it expects and forwards to it, and kind chooses the branch
 * where one interface method serves several delegates. A delegate of the wrong type for the called
 * interface fails with ClassCastException at the cast. The upload method sends a gzip JSON POST
 * and turns failures, redirects and the server's wait time into an HttpResponse. The completer
 * cases hand a CallbackToFutureAdapter completer to camera internals and return a label for the
 * future.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")

package app.callback

import android.hardware.camera2.CameraCharacteristics
import android.view.View
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.camera2.internal.TorchControl
import android.hardware.camera2.TotalCaptureResult
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession
import androidx.camera.core.Logger
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.RotationProvider
import androidx.camera.view.TextureViewImplementation
import androidx.camera.view.impl.ZoomGestureDetector
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch2.CombinedFunction
import coil.EventListener
import coil.request.ImageRequest
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.encoders.EncodingException
import com.elleria.app.doors.DoorListFragment
import com.elleria.app.doors.DoorListFragmentViewModel
import com.elleria.app.lorrevia.data.model.PersonPinData
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.persistence.Door
import com.elleria.bluetoothapi.Unlock
import app.callbacks5.UnlockTripleFactory
import app.doors.ui.CountsCombiner
import app.doors.ui.PairConstructorRef
import app.doors.ui.DoorPairConstructorRef
import app.doors.ui.DoorsFlagPairConstructorRef
import app.doors.ui.DoorListActions
import app.capture.dispatch.DispatchTask
import app.capture.dispatch.StillCaptureCallback
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import androidx.camera.camera2.internal.Camera2CapturePipeline
import androidx.camera.camera2.internal.SynchronizedCaptureSessionImpl
import com.google.android.datatransport.cct.CctTransportBackend

/**
 * Implements several callback interfaces at once; [kind] picks the behaviour where one interface
 * serves several cases, and [delegate] is the object the callback acts on.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(
    val delegate: Any,
    val kind: Int
) : OnSuccessListener<Any?>,
    RotationProvider.Listener,
    ZoomGestureDetector.OnZoomGestureListener,
    CallbackToFutureAdapter.Resolver<String>,
    AccessibilityViewCommand,
    Function3<Any, Any, Any, Triple<Any, Any, Any>>,
    BiFunction<Any, Any, Any>,
    SwipeRefreshLayout.OnRefreshListener,
    Function4<Any, Any, Any, Any, Pair<Any, Any>>,
    CameraCharacteristicsProvider,
    ForceCloseCaptureSession.OnConfigured,
    Function<CctTransportBackend.HttpRequest, CctTransportBackend.HttpResponse, IOException>,
    EventListener.Factory {

    // The pipeline is not kept; the still-capture case only needs the builder.
    constructor(holder: Camera2CapturePipeline.Pipeline?, builder: CaptureConfig.Builder) : this(builder, 23)

    /**
     * Kinds 6 to 16 each pick a delegate and a result type. Kind 13 and any other unlisted kind
     * fall to the else branch, which expects a CombinedFunction returning PersonPinData. Each
     * result cast is checked at runtime, so a delegate returning another type throws
     * ClassCastException here rather than later in the stream.
     */
    override fun apply(p0: Any, p1: Any): Any {
        return when (kind) {
            6 -> (delegate as CombinedFunction).invoke(p0, p1) as Optional<*>
            7 -> (delegate as CombinedFunction).invoke(p0, p1) as List<*>
            8 -> (delegate as CombinedFunction).invoke(p0, p1) as List<*>
            9 -> (delegate as CombinedFunction).invoke(p0, p1) as Pair<*,*>
            // Unlike the CombinedFunction cases, this case and kinds 12 and 14 cast the inputs
            // too. Here the first argument must be a Pair and the second a Door, in that order.
            10 -> (delegate as DoorPairConstructorRef).invoke(p0 as Pair<Boolean, Boolean>, p1 as Door) as Pair<*,*>
            11 -> (delegate as CombinedFunction).invoke(p0, p1) as Boolean
            12 -> (delegate as PairConstructorRef).invoke(p0 as Boolean, p1 as Boolean) as Pair<*,*>
            14 -> (delegate as DoorsFlagPairConstructorRef).invoke(p0 as List<*>, p1 as Boolean) as Pair<*,*>
            15 -> (delegate as CombinedFunction).invoke(p0, p1) as ArrayList<*>
            16 -> (delegate as CombinedFunction).invoke(p0, p1) as List<*>
            else ->(delegate as CombinedFunction).invoke(p0, p1) as PersonPinData
        }
    }
    /**
     * Ignores kind. Any three-argument call expects three Unlock values and an UnlockTripleFactory
     * delegate.
     */
    override fun apply(p0: Any, p1: Any, p2: Any): Triple<Any, Any, Any> {
        return (delegate as UnlockTripleFactory).invoke(p0 as Unlock, p1 as Unlock, p2 as Unlock) as Triple<Any, Any, Any>
    }
    /**
     * Also ignores kind. The four values are cast to Int, so a non-Int argument throws
     * ClassCastException before CountsCombiner runs.
     */
    override fun apply(p0: Any, p1: Any, p2: Any, p3: Any): Pair<Any, Any> {
        return (delegate as CountsCombiner).invoke(p0 as Int, p1 as Int, p2 as Int, p3 as Int) as Pair<Any, Any>
    }
    /**
     * Sends one gzip-compressed JSON POST and maps the outcome to an HttpResponse: 500 when the
     * host can't be reached, 400 when writing the body fails, the redirect target for 301, 302 or
     * 307, the bare status for other non-200 codes, and the server's next-request wait on 200.
     * Only the body-writing step is guarded, so an IOException while reading the status or
     * response still reaches the caller.
     */
    override fun apply(p1: CctTransportBackend.HttpRequest): CctTransportBackend.HttpResponse? {
        val uploadRequest = p1
        val backendConfig = delegate as CctTransportBackend
        Logging.i("CctTransportBackend", "Making request to: %s", uploadRequest.url)
        val httpURLConnection =
            uploadRequest.url.openConnection() as HttpURLConnection
        // The connection timeout is fixed at 30000 ms, while the read timeout comes from the
        // backend's configuration.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = backendConfig.readTimeout
        httpURLConnection.doOutput = true
        // Redirects are not followed, so the caller gets the Location target instead of a followed
        // response.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is added only when the request carries a key; otherwise the request
        // is sent without it.
        val apiKey = uploadRequest.apiKey
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection stream, so the
            // gzip trailer is written before the body ends.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    backendConfig.dataEncoder.encode(
                        uploadRequest.requestBody,
                        BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are both IOExceptions, so they must be
            // caught before the general IOException branch or they would be reported as 400.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0)
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0)
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0)
        } catch (e: IOException) {
            // Any other I/O failure while writing is treated like an encoding failure and reported
            // as 400.
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0)
        }
        // Reading responseCode waits for the server's reply after the body has been sent.
        val responseCode = httpURLConnection.responseCode
        Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
        Logging.d(
            "CctTransportBackend",
            "Content-Type: %s",
            httpURLConnection.getHeaderField("Content-Type")
        )
        Logging.d(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding")
        )
        // The Location header becomes the redirect URL. The wait is 0 because no body is parsed.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val redirectUrl = httpURLConnection.getHeaderField("Location")
            return CctTransportBackend.HttpResponse(responseCode, URL(redirectUrl), 0)
        }
        // Any other non-200 status, for example 204 or 503, returns no redirect and a wait of 0.
        if (responseCode != 200) {
            return CctTransportBackend.HttpResponse(responseCode, null, 0)
        }
        httpURLConnection.inputStream.use { inputStream ->
            val gzippedInputStream: InputStream =
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            gzippedInputStream.use { responseStream ->
                val nextRequestWaitMillis = LogResponse.fromJson(
                    BufferedReader(InputStreamReader(responseStream))
                ).nextRequestWaitMillis
                // Returning from inside both use blocks still closes both streams before the
                // response is handed back.
                return CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis)
            }
        }
    }

    /**
     * Every image request gets the same delegate listener; the request itself is not consulted.
     */
    override fun create(p1: ImageRequest): EventListener {
        return (delegate as EventListener)
    }

    /**
     * Reads the key straight from the compat characteristics, so null means the camera does not
     * report that key.
     */
    override fun <T> get(key: CameraCharacteristics.Key<T>): T? {
      return (delegate as CameraCharacteristicsCompat).get(key)
    }

    /**
     * Starts a refresh in the fragment's view model, passing a DoorListActions bound to the
     * fragment as the no-argument callback it takes.
     */
    override fun onRefresh() {
        val DoorListFragment= (delegate as DoorListFragment)
        (DoorListFragment.viewModel as DoorListFragmentViewModel).onRefresh(DoorListActions(DoorListFragment,1) as () -> Unit)
    }

    /**
     * The same rotation goes to analysis, capture and video, so all three use cases follow one
     * orientation.
     */
    override fun onRotationChanged(i1: Int) {
        val lcc= delegate as LifecycleCameraController
        lcc.mImageAnalysis.targetRotation = i1
        lcc.mImageCapture.targetRotation = i1
        lcc.mVideoCapture.targetRotation = i1
    }

    /**
     * The delegate must be a one-argument function. The success value, which may be null, is
     * passed through unchanged.
     */
    override fun onSuccess(result: Any?) {
        (delegate as (Any?) -> Unit).invoke(result)
    }
    /**
     * Only Move events change zoom. Other event types and a missing controller do nothing, and the
     * event is reported as handled in every case.
     */
    override fun onZoomEvent(zoomEvent: ZoomGestureDetector.ZoomEvent): Boolean {
        val previewView = (delegate as PreviewView)
        if (zoomEvent is ZoomGestureDetector.ZoomEvent.Move) {
            previewView.mCameraController?.let {
                val incrementalScaleFactor = zoomEvent.incrementalScaleFactor
                if (!it.isCameraAttached()) {
                    Logger.w("CameraController", "Use cases not attached to camera.")
                } else if (!it.mPinchToZoomEnabled) {
                    Logger.d("CameraController", "Pinch to zoom disabled.")
                } else {
                    Logger.d("CameraController", "Pinch to zoom with scale: $incrementalScaleFactor")
                    // Example at ratio 2.0: a scale of 1.1 gives 2.0 × 1.2 = 2.4, and a scale of
                    // 0.9 gives 2.0 × 0.8 = 1.6. Each result is then limited to the min and max
                    // ratio. If there is no zoom state yet, the gesture is ignored.
                    val value: ZoomState? = it.zoomState.value
                    if (value != null) {
                        // Scale changes are doubled around 1.0, then clamped to the supported zoom range.
                        it.setZoomRatio(
                            Math.min(
                                Math.max(
                                    value.zoomRatio * (if (incrementalScaleFactor > 1.0f)
                                        1.0f + (incrementalScaleFactor - 1.0f) * 2.0f
                                    else
                                        1.0f - (1.0f - incrementalScaleFactor) * 2.0f),
                                    value.minZoomRatio
                                ),
                                value.maxZoomRatio
                            )
                        )
                    }
                }
            }
        }
        return true
    }
    /**
     * Returns whether the handle actually expanded or collapsed its sheet, so the accessibility
     * action reports failure when it could not.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val bsv = (delegate as BottomSheetDragHandleView)
        return bsv.expandOrCollapseBottomSheetIfPossible()
    }
    /**
     * Registers this session as open, closes every session created before it, then reports it as
     * configured to its own state callback.
     */
    override fun run(session: SynchronizedCaptureSession) {
        val ev = (delegate as SynchronizedCaptureSessionImpl)

        // Checked before any list changes, since the state callback is called only at the end.
        Objects.requireNonNull(ev.mCaptureSessionStateCallback)
        val v = ev.mCaptureSessionRepository
        // Both list updates are made while holding the repository's lock.
        synchronized(v.mLock) {
            // The session moves from the creating list to the open list as one step.
            v.mCaptureSessions.add(ev)
            v.mCreatingCaptureSessions.remove(ev)
        }
        // Sessions are returned in order. Each one ahead of this session is closed, and the loop
        // stops on reaching it, so later sessions stay open. If this session is not in the list,
        // every listed session is closed.
        val unopenedCaptureSessions: MutableList<SynchronizedCaptureSession> = v.getSessionsInOrder()
        for (s in unopenedCaptureSessions) {
            if (s === ev) {
                break
            }
            s.finishClose()
        }
        // The state callback runs last, after the older sessions have been closed.
        ev.mCaptureSessionStateCallback.onConfigured(session)
    }

    /**
     * Kind picks which camera operation receives the completer, and the returned string labels the
     * resulting future for debugging. Unlisted kinds take the torch branch, which passes the
     * completer to the torch control.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<String?>): Any {
        return when(kind) {
            // The completer is only stored for the next frame; nothing completes it in this call.
            3 -> {
                val t = delegate as TextureViewImplementation
                t.mNextFrameCompleter.set(completer as CallbackToFutureAdapter.Completer<Void>)
                "textureViewImpl_waitForNextFrame"
            }
            19 ->{
                val cameraControl = delegate as Camera2CameraControlImpl
                // The completer goes to a DispatchTask queued on the control's executor rather
                // than being completed here.
                cameraControl.mExecutor.execute(DispatchTask(16, cameraControl, completer))
                "updateSessionConfigAsync"
            }
            21->{
                val holder = delegate as Camera2CapturePipeline.AePreCaptureTask
                // Precapture is triggered with the completer before the override is told that
                // precapture started.
                holder.mCameraControl.focusMeteringControl.triggerAePrecapture(completer as CallbackToFutureAdapter.Completer<Void>)
                holder.mOverrideAeModeForStillCapture.onAePrecaptureStarted()
                "AePreCapture"}
            22 ->{
               (delegate as Camera2CapturePipeline.CameraCapturePipelineImpl).mPipelineDelegate.executePostCapture()
                // Post-capture work is started, and then the future completes at once with null.
                completer.set(null)
                "invokePostCaptureFuture"
            }
            23 ->{
                // The callback added to the builder holds the completer, so the future resolves
                // through the capture callback, not here.
                val callback = StillCaptureCallback(completer as CallbackToFutureAdapter.Completer<Any?>)
                (delegate as CaptureConfig.Builder).addCameraCaptureCallback(callback)
                "submitStillCapture"
            }
             24 ->{
                 val stillCaptureAsync = (delegate as Camera2CapturePipeline.ResultListener)
                 // Only stores the completer on the listener; the future stays pending until the
                 // listener completes it.
                 stillCaptureAsync.mCompleter = completer as CallbackToFutureAdapter.Completer<TotalCaptureResult>
                 "waitFor3AResult"}
            25 ->{
                val screenFlashTask= (delegate as Camera2CapturePipeline.ScreenFlashTask)
                // Both branches complete with null right away. The torch is switched on, marked as
                // used for flash, only when flash-mode torch is required.
                if (!screenFlashTask.mUseFlashModeTorchFor3aUpdate.shouldUseFlashModeTorch()) {
                    completer.set(null)
                } else {
                    Logger.d(
                        "Camera2CapturePipeline",
                        "ScreenFlashTask#preCapture: enable torch"
                    )
                    screenFlashTask.mCameraControl.enableTorchInternal(TorchControl.USED_AS_FLASH)
                    completer.set(null)
                }
                "EnableTorchInternal"
            }
            else -> {
                ((delegate as Camera2CapturePipeline.TorchTask).mCameraControl.torchControl).enableTorchInternal(completer as CallbackToFutureAdapter.Completer<Void>, TorchControl.USED_AS_FLASH)
                "TorchOn"
            }
        }

    }
}

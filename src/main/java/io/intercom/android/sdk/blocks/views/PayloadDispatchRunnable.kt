/*
 * Runs one of about thirty unrelated small tasks, chosen by kind, against payload, so any of them
 * can be posted to an executor or handler as a plain Runnable. The constructors set kind and
 * payload once. run then casts payload to the type its kind expects, so a mismatch shows up only
 * when the task runs, as a ClassCastException. The tasks include removing and recovering Sentry
 * integrations and session replay, closing CameraX and camera2 sessions and devices,
 * content-capture and soft-keyboard updates for Compose, and recording bookkeeping. Several tasks
 * change the payload's own fields and hold that object's lock while doing so.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package io.intercom.android.sdk.blocks.views

import android.hardware.camera2.CameraDevice
import android.os.SystemClock
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.camera2.internal.compat.ApiCompat
import androidx.camera.camera2.internal.compat.d
import androidx.camera.camera2.internal.g_2
import androidx.camera.camera2.internal.l
import androidx.camera.camera2.internal.n_2
import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.video.Recording
import androidx.camera.video.internal.audio.AudioStream
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.core.util.Preconditions
import androidx.fragment.app.strictmode.Violation
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty
import capture.CaptureConfigHolder
import capture.CaptureController
import capture.CaptureSessionHolder
import com.google.android.gms.measurement.internal.w0_2
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel
import app.mathutil.ComposeHelpers
import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import io.sentry.android.core.ActivityFramesTracker
import io.sentry.android.core.AndroidProfiler
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.android.core.NetworkBreadcrumbsIntegration
import io.sentry.android.core.internal.util.AndroidConnectionStatusProvider
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.RootViewsSpy
import io.sentry.android.replay.WindowManagerSpy
import io.sentry.android.replay.WindowRecorder
import io.sentry.android.replay.capture.CaptureStrategy
import io.sentry.android.replay.e_2
import io.sentry.android.replay.j_2
import io.sentry.cache.PersistingScopeObserver
import io.sentry.protocol.SentryId
import io.sentry.util.HintUtils
import java.util.LinkedList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle
import recording.RecordingEntry
import app.reporting.ReportingAdapter
import textinput.EmptyAlignmentLines

/** Runs one of several small tasks on [payload], chosen by [kind]. */
class PayloadDispatchRunnable : Runnable {
    /**
     * Picks the branch in run. Values 0 to 28 have their own branches, and every other value goes
     * to the camera access priorities callback.
     */
    @JvmField val kind: Int
    /**
     * Has no fixed type; its runtime class must match what kind expects, or run fails with
     * ClassCastException.
     */
    @JvmField val payload: Any?

    constructor(tracker: io.sentry.android.core.a_2?, adapter: ReportingAdapter?) {
        kind = 1
        payload = tracker
    }

    /**
     * The general form; the caller must choose a kind that fits the payload's type.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The message is dropped; run() rethrows the violation itself, so this task exists to raise it
     * on whichever thread runs it.
     */
    constructor(message: String?, violation: Violation?) {
        kind = 16
        payload = violation
    }

    /**
     * Runs on whatever thread executes this Runnable. Each branch does its work at once and
     * returns, except kind 16, which always throws.
     */
    override fun run() {
        when (kind) {
            0 -> VideoPreviewView.a(payload as VideoPreviewView)
            1 -> {
                val tracker = payload as io.sentry.android.core.a_2
                // uptimeMillis is monotonic and stops while the device sleeps, so this is not a
                // wall-clock time.
                tracker.m = SystemClock.uptimeMillis()
                tracker.n.set(false)
            }
            2 -> (payload as ActivityFramesTracker).a.stop()
            3 -> (payload as AndroidProfiler).endAndCollect(true, null)
            4 -> (payload as AppLifecycleIntegration).b()
            5 -> {
                val integration = payload as NetworkBreadcrumbsIntegration
                // Holding the lock makes unregistering and clearing the callback one step. Because
                // l is nulled either way, running this again does nothing.
                synchronized(integration.i) {
                    if (integration.l != null) {
                        // The log line is written only when a callback was really unregistered,
                        // not when l was already null.
                        AndroidConnectionStatusProvider.unregisterNetworkCallback(
                            integration.e,
                            integration.h,
                            integration.g,
                            integration.l
                        )
                        integration.h.log(SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration removed.")
                    }
                    integration.l = null
                }
            }
            6 -> {
                val integration = payload as ReplayIntegration
                // Reads the replay id that PersistingScopeObserver saved under replay.json, which
                // can be left over from an earlier session.
                val storedReplayId =
                    PersistingScopeObserver.read(integration.k, "replay.json", String::class.java)
                // A missing stored id, the empty id or no cached segment on disk all end in a(""),
                // the same as no replay.
                if (storedReplayId == null) {
                    integration.a("")
                } else {
                    val replayId = SentryId(storedReplayId)
                    // there's no active replay, so we bail early
                    if (replayId == SentryId.EMPTY_ID) {
                        integration.a("")
                    } else {
                        // Rebuilds the last recorded segment from the files on disk; the result is
                        // null when nothing was cached for this id.
                        val lastSegment = ReplayCache.fromDisk(integration.k, replayId, integration.j)
                        if (lastSegment == null) {
                            integration.a("")
                        } else {
                            // Breadcrumbs are optional: a missing file or a value that is not a
                            // list gives null, and the segment is still built.
                            val breadcrumbs =
                                PersistingScopeObserver.read(
                                    integration.k,
                                    "breadcrumbs.json",
                                    List::class.java,
                                    Breadcrumb.Deserializer()
                                ) as? List<Breadcrumb>

                            // The segment reuses the cached recording's size, frame rate, bit
                            // rate, replay type and starting screen. The events are copied into a
                            // new LinkedList, so the segment does not share lastSegment's list.
                            val segment =
                                CaptureStrategy.createSegment(
                                    integration.l,
                                    integration.k,
                                    lastSegment.duration,
                                    lastSegment.timestamp,
                                    replayId,
                                    lastSegment.id,
                                    lastSegment.recorderConfig.recordingHeight,
                                    lastSegment.recorderConfig.recordingWidth,
                                    lastSegment.replayType,
                                    lastSegment.cache,
                                    lastSegment.recorderConfig.frameRate,
                                    lastSegment.recorderConfig.bitRate,
                                    lastSegment.screenAtStart,
                                    breadcrumbs,
                                    LinkedList(lastSegment.events)
                                )

                            // Only a segment that was actually created is sent. The stored id is
                            // still passed on afterwards whether or not one was sent.
                            if (segment is CaptureStrategy.ReplaySegment.Created) {
                                val hint = HintUtils.createWithTypeCheckHint(e_2())
                                segment.capture(integration.l, hint)
                            }

                            integration.a(storedReplayId)
                        }
                    }
                }
            }
            7 -> {
                val spy = payload as RootViewsSpy
                // The window manager's view list is swapped only while e reads false; once e is
                // set, this task does nothing.
                if (!spy.e.get()) {
                    WindowManagerSpy.swapWindowManagerGlobalMViews(j_2(spy))
                }
            }
            // Nothing is captured when m is null.
            8 -> (payload as WindowRecorder).m?.capture()
            // Reports to the callback that silence has started (true).
            9 -> (payload as AudioStream.AudioStreamCallback).onSilenceStateChanged(true)
            10 ->
                with(payload as MLKitDordaVelActivityViewModel) {
                    // Restarting the capture job and setting the state to SCAN_FRONT returns the
                    // flow to the front-side scan.
                    captureJob.restart()
                    captureState.value = MLKitDordaVelActivityViewModel.State.SCAN_FRONT
                }
            11 -> {
                val manager = payload as AndroidContentCaptureManager
                // When capture is disabled the whole pass is skipped, so s, t and u keep their old
                // values.
                if (manager.isEnabled) {
                    val view = manager.e
                    // Layout runs first so the semantics tree read below reflects the current
                    // frame.
                    view.measureAndLayout()
                    manager.d(view.semanticsOwner.unmergedRootSemanticsNode, manager.t)
                    manager.b(view.semanticsOwner.unmergedRootSemanticsNode, manager.t)

                    // Report text of new nodes and text that changed since the last copy
                    val currentNodes = manager.currentSemanticsNodes
                    val previousNodes = manager.s
                    currentNodes.forEachKey { id ->
                        val previousNode = previousNodes[id]
                        // Every key comes from this same map, so a missing value would mean the
                        // map changed during the loop.
                        val currentNode =
                            currentNodes[id]?.semanticsNode
                                ?: throw ComposeHelpers.newException("no value for specified key")
                        // Nodes absent from the previous snapshot report their text
                        // unconditionally. Known nodes report only when the first text value
                        // differs.
                        if (previousNode == null) {
                            // A node's config holds each key at most once, so a new node's text is
                            // reported at most once.
                            for (entry in currentNode.unmergedConfig) {
                                if (entry.key == SemanticsProperties.Text) {
                                    val text =
                                        currentNode.unmergedConfig
                                            .getOrNull(SemanticsProperties.Text)
                                            ?.firstOrNull()
                                    manager.c(currentNode.id, text.toString())
                                }
                            }
                        } else {
                            for (entry in currentNode.unmergedConfig) {
                                if (entry.key == SemanticsProperties.Text) {
                                    val oldText =
                                        previousNode.unmergedConfig
                                            .getOrNull(SemanticsProperties.Text)
                                            ?.firstOrNull()
                                    val newText =
                                        currentNode.unmergedConfig
                                            .getOrNull(SemanticsProperties.Text)
                                            ?.firstOrNull()
                                    // Only the first string of each Text list is compared. For
                                    // example, a change from [a, b] to [a, c] is not reported.
                                    if (oldText != newText) {
                                        manager.c(currentNode.id, newText.toString())
                                    }
                                }
                            }
                        }
                    }

                    // Keep copies of the current nodes for the next comparison
                    previousNodes.clear()
                    // s is rebuilt from scratch, so nodes that have left the tree are gone from it
                    // before the next comparison.
                    manager.currentSemanticsNodes.forEach { id, node ->
                        previousNodes[id] =
                            SemanticsNodeCopy(node.semanticsNode, manager.currentSemanticsNodes)
                    }

                    // This root copy is what d and b receive on the next run.
                    manager.t =
                        SemanticsNodeCopy(
                            view.semanticsOwner.unmergedRootSemanticsNode,
                            manager.currentSemanticsNodes
                        )
                    // u is cleared only after a pass finishes.
                    manager.u = false
                }
            }
            12 -> {
                val service = payload as TextInputServiceAndroid
                service.n = null
                // A value left as null means no command of that kind was queued, and the matching
                // input method call is then skipped.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val commands = service.m
                // Queued commands are collapsed into at most one restart and one show/hide.
                // Ordinal 0 starts input and shows, 1 stops input and hides, 2 and 3 only change
                // visibility and are ignored once input has been stopped in this batch. For
                // example, ordinal 1 followed by ordinal 2 leaves input stopped and the keyboard
                // hidden.
                commands.forEach { command: EmptyAlignmentLines ->
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = true
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = false
                        }
                        2, 3 ->
                            if (startInput != false) {
                                showKeyboard = command == EmptyAlignmentLines.ShowKeyboard
                            }
                    }
                }
                // Emptying the queue means the same commands are never applied twice.
                commands.clear()
                val inputMethodManager = service.b
                // A restart that starts input comes before showing the keyboard.
                if (startInput == true) {
                    inputMethodManager.restartInput()
                }
                showKeyboard?.let {
                    if (it) inputMethodManager.showSoftInput()
                    else inputMethodManager.hideSoftInput()
                }
                // A restart that stops input comes after hiding the keyboard, so the hide acts on
                // the old input connection.
                if (startInput == false) {
                    inputMethodManager.restartInput()
                }
            }
            13 -> {
                val entry = payload as RecordingEntry
                val controller = entry.controller
                // Removing the entry happens first; q is cleared only when it is the very same
                // recording (identity), so a newer active recording is kept.
                val recording = controller.r.remove(entry) as Recording?
                if (recording != null && controller.q === recording) {
                    controller.q = null
                }
            }
            14 -> (payload as ImageCapture.ScreenFlashListener).onCompleted()
            15 -> (payload as androidx.camera.core.processing.e_2).c()
            16 -> throw payload as Violation
            // clear drops the cached binding held by the property.
            17 -> (payload as LifecycleViewBindingProperty<*, *>).clear()
            18 -> (payload as Camera2CameraControlImpl).j()
            // Closing the CameraDevice releases it, and its state callback then receives onClosed.
            19 -> (payload as CameraDevice).close()
            20 -> {
                val holder = payload as w0_2
                // Nothing happens once g is set.
                if (!holder.g) {
                    val controller = holder.i as CaptureController
                    // checkState throws IllegalStateException unless the owner's state is 6 or 7.
                    Preconditions.checkState(
                        controller.owner.state == 7 || controller.owner.state == 6
                    )
                    // The owner is told in both cases with the argument true; only the choice
                    // between onReady and onNotReady depends on isReady.
                    if (controller.isReady()) {
                        controller.owner.onReady(true)
                    } else {
                        controller.owner.onNotReady(true)
                    }
                }
            }
            21 -> (payload as CaptureSessionHolder).task.execute()
            22 -> (payload as ImageCapture.ScreenFlash).clear()
            23 -> {
                val task = payload as g_2
                // The batch is handled under the lock, and the finally block empties it even if n
                // throws, so a failing batch is never retried.
                synchronized(task.a) {
                    if (!task.b.isEmpty()) {
                        try {
                            // n gets the live list, not a copy, and the finally block empties it
                            // after n returns or throws.
                            task.n(task.b)
                        } finally {
                            task.b.clear()
                        }
                    }
                }
            }
            24 ->
                for (session in payload as LinkedHashSet<SynchronizedCaptureSession>) {
                    session.stateCallback.onClosed(session)
                }
            25 -> {
                val session = payload as l
                // The id is logged before teardown so the log still ties the session to the call
                // if deInitSession fails.
                Logger.d("ProcessingCaptureSession", "== deInitSession (id=" + session.o_3 + ")")
                session.a.deInitSession()
            }
            26 -> {
                val task = payload as n_2
                task.e(task)
            }
            27 -> CaptureConfigHolder.refresh(payload as CaptureConfigHolder)
            // If the handle was never set (null), there is nothing to dispose.
            28 -> ((payload as Ref.ObjectRef<*>).element as DisposableHandle?)?.dispose()
            else -> ApiCompat.Api29Impl.onCameraAccessPrioritiesChanged((payload as d).b)
        }
    }
}

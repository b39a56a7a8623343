/*
 * Bundles many unrelated deferred tasks into one Runnable whose run() picks a branch by an integer
 * code, casts the two stored objects to the types that branch expects, and calls into the owning
 * component. The branches cover a help-center article scroll, overlay launcher removal and
 * redisplay, Sentry hub shutdown and flushing, Spotlight envelope upload, scope persistence to
 * cache files, OkHttp event finishing, CameraX audio source state changes, WorkManager
 * cancellation, a blocking report send, ad media source callbacks, a circular reveal animation and
 * camera provider setup. Whoever creates the runnable must pair each code with objects of the
 * matching types, because a mismatch only raises ClassCastException when the task runs, not when
 * it is posted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.intercom.android.sdk.helpcenter.articles

import android.view.Choreographer
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.AdPlaybackState
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.cancel
import androidx.work.impl.utils.PreferenceUtils

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.firebase.crashlytics.internal.send.ReportQueue
import com.google.common.util.concurrent.ListenableFuture
import com.elleria.app.databinding.ViewDordaVelHelpBinding
import com.elleria.app.ui.ml.dordavel.DordaVelConstants
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivity
import com.elleria.app.ui.ml.dordavel.AnimationEndFinisher
import com.elleria.app.ui.ml.dordavel.camerax.FaceDetectorCameraX

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.DefaultTransactionPerformanceCollector
import io.sentry.Hub
import io.sentry.IHub
import io.sentry.ILogger
import io.sentry.ISentryExecutorService
import io.sentry.ITransaction
import io.sentry.SentryDate
import io.sentry.SentryEnvelope
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.core.TempSensorBreadcrumbsIntegration
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.android.replay.ScreenshotRecorder
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import io.sentry.cache.CacheUtils
import io.sentry.cache.PersistingScopeObserver
import io.sentry.okhttp.SentryOkHttpEvent
import io.sentry.protocol.Contexts
import io.sentry.protocol.Request
import io.sentry.protocol.SentryId
import io.sentry.protocol.User

import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPOutputStream

import kotlin.math.max


/**
 * Runnable that carries out one of several merged tasks, selected by [opcode],
 * on [ownerObject] with [receiver] as its argument.
 */
class DispatchRunnable
(
    @JvmField val opcode: Int,
    @JvmField val ownerObject: Any?,
    @JvmField val receiver: Any?
): Runnable {

    // Unchecked casts are needed for the generic Completer in code 21. Every branch relies on the
    // creator having supplied the right types for its code.
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Codes 0 to 28 have their own branches. Any other value, negatives included, falls
        // through to the camera provider branch at the end.
        when (opcode) {
            // The article's reaction transition ended: scroll to the team help and stop listening.
            0 -> {
                val binding = ownerObject as IntercomFragmentHelpCenterArticleBinding
                // The team help view's bottom edge is used as the target vertical scroll offset,
                // so the scroll stops just past that section.
                binding.articleScrollview.smoothScrollTo(0, binding.articleTeamHelp.bottom)
                // The receiver must be the same listener instance that was registered; otherwise
                // the listener stays attached and the scroll fires again on the next transition.
                binding.articleReactions.motionLayout.removeTransitionListener(
                    receiver as MotionLayout.TransitionListener
                )
            }
            // The overlay presenter's removal of its overlays from a root view.
            1 -> {
                val presenter = ownerObject as OverlayPresenter
                // A null view means there is nothing to remove, so the whole branch does nothing.
                val view = receiver as View?
                if (view != null) {
                    presenter.launcherPresenter.removeLauncher()
                    // The cast throws if the root view is not a ViewGroup. The launcher is removed
                    // and notifications are reset before the root is detached from its parent.
                    presenter.inAppNotificationPresenter.reset(view as ViewGroup)
                    (view.parent as ViewGroup?)?.removeView(view)
                }
            }
            // The overlay presenter's launcher redisplay after a config update.
            2 -> {
                val presenter = ownerObject as OverlayPresenter
                // The config is read when the task runs, so an update made between posting and
                // running is picked up.
                presenter.launcherPresenter.displayLauncherOnAttachedRoot(
                    receiver as ViewGroup,
                    presenter.appConfigProvider.get()
                )
            }
            3 -> (ownerObject as DefaultTransactionPerformanceCollector).stop(receiver as ITransaction)
            4 -> {
                // Closing the executor is bounded by the hub's own shutdown timeout, not by a
                // value passed in.
                val shutdownTimeoutMillis = (ownerObject as Hub).options.shutdownTimeoutMillis
                (receiver as ISentryExecutorService).close(shutdownTimeoutMillis)
            }
            5 -> {
                // The flush timeout comes from the passed options rather than from the hub.
                val flushTimeoutMillis = (receiver as SentryOptions).flushTimeoutMillis
                (ownerObject as IHub).flush(flushTimeoutMillis)
            }
            6 -> {
                val envelope = receiver as SentryEnvelope
                val integration = ownerObject as SpotlightIntegration
                try {
                    // Checking before the connection is created means no connection is opened
                    // without options. The throw is caught at the outer catch and logged as a
                    // connection error.
                    if (integration.options == null) {
                        throw IllegalArgumentException("SentryOptions are required to send envelopes.")
                    }
                    val connection = integration.createConnection(integration.spotlightConnectionUrl)
                    try {
                        // The streams are nested so that the gzip stream is finished and closed,
                        // writing its trailer, before the connection's output stream closes.
                        connection.outputStream.use { outputStream ->
                            GZIPOutputStream(outputStream).use { gzip ->
                                integration.options!!.serializer.serialize(envelope, gzip)
                            }
                        }
                    } catch (e: Throwable) {
                        integration.logger.log(
                            SentryLevel.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.",
                            e
                        )
                    } finally {
                        // This runs even when serialization failed. Reading responseCode waits for
                        // the server's reply, and any exception it raises goes to the outer catch.
                        val responseCode = connection.responseCode
                        integration.logger.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode)
                        integration.closeAndDisconnect(connection)
                    }
                } catch (e: Exception) {
                    integration.logger.log(
                        SentryLevel.ERROR,
                        "An exception occurred while creating the connection to spotlight.",
                        e
                    )
                }
            }
            // Registers the lifecycle observer against the given hub.
            7 -> (ownerObject as AppLifecycleIntegration).addObserver(receiver as IHub)
            8 -> {
                val integration = ownerObject as TempSensorBreadcrumbsIntegration
                val options = receiver as SentryOptions
                // Holding startLock while reading isClosed means a close that takes the same lock
                // cannot slip in between the check and the start, so a closed integration does not
                // start its listener.
                synchronized(integration.startLock) {
                    if (!integration.isClosed) {
                        integration.startSensorListener(options)
                    }
                }
            }
            9 -> {
                val collector = ownerObject as SentryFrameMetricsCollector
                try {
                    // Choreographer.getInstance() throws when the calling thread has no Looper.
                    // The failure is logged and the collector's choreographer field is left
                    // unchanged.
                    collector.choreographer = Choreographer.getInstance()
                } catch (e: Throwable) {
                    (receiver as ILogger).log(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        e
                    )
                }
            }
            10 -> {
                // The masking step of a screenshot (draw the masks of the view hierarchy over the
                // bitmap, hand it to the callback) belongs to a newer replay recorder than the
                // served 7.16; the served recorder runs that step inside its public capture().
                val recorder = ownerObject as ScreenshotRecorder
                receiver as ViewHierarchyNode
                recorder.capture()
            }
            // Writes the replay id to the replay.json cache entry.
            11 -> (ownerObject as PersistingScopeObserver).store(receiver as SentryId, "replay.json")
            12 -> {
                val task = receiver as Runnable
                val observer = ownerObject as PersistingScopeObserver
                // Running the task inside try keeps a serialization exception from escaping onto
                // the executor thread; it is logged through the observer's options instead.
                try {
                    task.run()
                } catch (e: Throwable) {
                    observer.options.logger.log(SentryLevel.ERROR, "Serialization task failed", e)
                }
            }
            13 -> {
                val observer = ownerObject as PersistingScopeObserver
                // A null transaction deletes the cached transaction.json from the .scope-cache
                // folder rather than storing null. Codes 14 to 16 follow the same pattern for
                // user, level and request.
                val transaction = receiver as String?
                if (transaction == null) {
                    CacheUtils.delete(observer.options, ".scope-cache", "transaction.json")
                } else {
                    observer.store(transaction, "transaction.json")
                }
            }
            14 -> {
                val observer = ownerObject as PersistingScopeObserver
                val user = receiver as User?
                if (user == null) {
                    CacheUtils.delete(observer.options, ".scope-cache", "user.json")
                } else {
                    observer.store(user, "user.json")
                }
            }
            15 -> {
                val observer = ownerObject as PersistingScopeObserver
                val level = receiver as SentryLevel?
                if (level == null) {
                    CacheUtils.delete(observer.options, ".scope-cache", "level.json")
                } else {
                    observer.store(level, "level.json")
                }
            }
            16 -> {
                val observer = ownerObject as PersistingScopeObserver
                val request = receiver as Request?
                if (request == null) {
                    CacheUtils.delete(observer.options, ".scope-cache", "request.json")
                } else {
                    observer.store(request, "request.json")
                }
            }
            // Contexts is cast as non-null, so a null receiver throws NullPointerException instead
            // of clearing the cache entry.
            17 -> (ownerObject as PersistingScopeObserver).store(receiver as Contexts, "contexts.json")
            18 -> {
                val event = ownerObject as SentryOkHttpEvent
                val timestamp = receiver as SentryDate
                // The atomic isEventFinished flag makes this step skip an event that is already
                // finished, so finishEvent is not reached twice from here.
                if (!event.isEventFinished.get()) {
                    // Finish when every span is done, or when the root span is not finished yet.
                    if (event.eventSpans.values.all { it.isFinished } || event.callRootSpan?.isFinished != true) {
                        event.finishEvent(timestamp)
                    }
                }
            }
            // Forwards the error to the callback unchanged.
            19 -> (ownerObject as AudioSource.AudioSourceCallback).onError(receiver as Throwable)
            20 -> {
                val source = ownerObject as AudioSource
                // States are compared by ordinal, so reordering InternalState would change which
                // states take each branch. Ordinals 0 and 1 accept a new provider, and ordinal 2
                // is treated as released, as the error message shows.
                val state = source.mState.ordinal
                if (state == 0 || state == 1) {
                    val bufferProvider = receiver as BufferProvider<*>?
                    if (source.mBufferProvider != bufferProvider) {
                        source.resetBufferProvider(bufferProvider)
                    }
                } else if (state == 2) {
                    throw AssertionError("AudioSource is released")
                }
            }
            21 -> {
                val completer = receiver as CallbackToFutureAdapter.Completer<Any?>
                val source = ownerObject as AudioSource
                try {
                    val state = source.mState.ordinal
                    // Release steps run only from ordinals 0 and 1; an already released source
                    // skips them but still completes the future. The buffer provider is detached
                    // first and RELEASED is set last, after which code 20 throws.
                    if (state == 0 || state == 1) {
                        source.resetBufferProvider(null)
                        source.mSilentAudioStream.release()
                        source.mAudioStream.release()
                        source.stopSendingAudio()
                        source.setState(AudioSource.InternalState.RELEASED)
                    }
                    // The future completes with null whether or not anything was released.
                    completer.set(null)
                } catch (e: Throwable) {
                    // Any failure in the release steps fails the future instead of escaping the
                    // runnable.
                    completer.setException(e)
                }
            }
            22 -> {
                // The amplitude is read when the task runs, so the callback gets the latest stored
                // value.
                val amplitude = (ownerObject as AudioSource).mAudioAmplitude
                (receiver as AudioSource.AudioSourceCallback).onAmplitudeValue(amplitude)
            }
            23 -> {
                val database = ownerObject as WorkDatabase
                val workManager = receiver as WorkManagerImpl
                // Every unfinished work spec is cancelled one at a time before the timestamp is
                // recorded.
                for (workSpecId in database.workSpecDao().getAllUnfinishedWork()) {
                    cancel(workManager, workSpecId)
                }
                // The time comes from the configuration's clock rather than the system clock and
                // is written only after the cancellation loop ends.
                PreferenceUtils(database)
                    .setLastCancelAllTimeMillis(workManager.configuration.clock.currentTimeMillis())
            }
            // cancel takes the work id as a string, so the UUID is converted with toString().
            24 -> cancel(ownerObject as WorkManagerImpl, (receiver as UUID).toString())
            25 -> {
                // A waiting thread blocks on the latch until the send attempt ends. countDown
                // follows the try, so it runs whether or not the send threw an Exception.
                val task = ownerObject as ReportQueue
                try {
                    // Sends the queued transport's events at the highest priority and blocks until
                    // the send finishes.
                    ForcedSender.sendBlocking(task.transport, Priority.HIGHEST)
                } catch (e: Exception) {
                    // Sending is best effort; the latch is released either way.
                }
                (receiver as CountDownLatch).countDown()
            }
            26 -> {
                // The listener's outer media source (whose ads loader is told that the ad period is
                // prepared) is not reachable from source; the listener's own onPrepareComplete
                // posts this same step.
                val listener = ownerObject as AdsMediaSource.AdPrepareListener
                listener.onPrepareComplete(receiver as MediaSource.MediaPeriodId)
            }
            27 -> {
                // The listener's outer media source (which stores the new ad playback state and
                // updates its ad sources) is not reachable from source; the listener's own
                // onAdPlaybackState posts this same step, skipped once the listener is stopped.
                val listener = ownerObject as AdsMediaSource.ComponentListener
                listener.onAdPlaybackState(receiver as AdPlaybackState)
            }
            28 -> {
                val activity = ownerObject as MLKitDordaVelActivity
                // The reveal is centred on the root's measured size; for example, a 1080 by 1920
                // root gives a centre of (540, 960).
                val centerX = activity.binding.root.measuredWidth / 2
                val centerY = activity.binding.root.measuredHeight / 2
                val helpBinding = receiver as ViewDordaVelHelpBinding
                // The start radius is half the icon's larger side, so a 96 by 64 icon gives 48 and
                // the reveal starts at the icon's size.
                val startRadius = max(helpBinding.finishingIcon.width, helpBinding.finishingIcon.height) / 2
                val rootWidth = activity.binding.root.width
                // The end radius is half the root's larger laid-out side; a 1080 by 1920 root
                // gives 960.
                val endRadius = max(rootWidth, activity.binding.root.height) / 2
                val animator = ViewAnimationUtils.createCircularReveal(
                    helpBinding.finishingBackground,
                    centerX,
                    centerY,
                    startRadius.toFloat(),
                    endRadius.toFloat()
                )
                // The listener is attached before start() so the end event cannot be missed.
                animator.addListener(AnimationEndFinisher(activity))
                // The background is made visible before start() so the reveal animates a view that
                // is shown.
                helpBinding.finishingBackground.visibility = View.VISIBLE
                animator.start()
            }
            else -> {
                val detector = ownerObject as FaceDetectorCameraX
                val future = receiver as ListenableFuture<*>
                try {
                    // get() blocks until the future completes and throws if the provider could not
                    // be obtained; the catch below logs that case.
                    detector.cameraProvider = future.get() as ProcessCameraProvider
                    SentryLogcatAdapter.e(DordaVelConstants.TAG, "camera provider ready")
                    // The camera starts here only if a start was requested earlier, since it
                    // cannot run without a provider.
                    if (detector.startRequested) {
                        detector.startCamera()
                    }
                } catch (e: Exception) {
                    SentryLogcatAdapter.e(DordaVelConstants.TAG, "Unhandled exception", e)
                }
            }
        }
    }

}

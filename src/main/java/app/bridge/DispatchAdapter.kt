/*
 * Implements many single-method callback interfaces from androidx.sqlite, Media3, CameraX,
 * Firebase, Play services tasks, Material, OpenTok and an event-source client in one class. Each
 * callback casts the stored target to the type it needs and forwards or adapts the call. Callbacks
 * with several cases branch on kind: attachCompleter on 2, 5, 6 and 7, handle on 17, onComplete on
 * 26 and 27, and onTouchExplorationStateChanged on 22, each with an else fallback for every other
 * value. A target of the wrong type for the callback being run fails with ClassCastException only
 * when that callback fires. Both fields are read-only, so any state changed belongs to the target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package app.bridge

import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.view.Surface
import android.media.MediaFormat
import android.os.Bundle
import android.os.SystemClock
import android.util.Size
import android.widget.AutoCompleteTextView
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.video.internal.encoder.OutputConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.media3.common.FlagSet
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.ExtractorsFactory
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.diagnostics.DiagnosticsInfoBuilder
import app.intercom.vonage.EmitNetworkQuality
import app.smsreceiver.support.ResultMapper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.animation.AnimatableView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.launchdarkly.eventsource.HttpConnectStrategy
import com.launchdarkly.sdk.android.StreamConnectionSettings
import com.opentok.android.PublisherKit
import com.elleria.app.intercom.vonage.VonageCall
import io.reactivex.functions.Function6
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * Callback adapter shared by many call sites: [target] is the object a callback works on and
 * [kind] picks the behaviour of the callbacks that have several cases.
 */
class DispatchAdapter(
    val target: Any,
    val kind: Int
) : SupportSQLiteOpenHelper.Factory, OnSuccessListener<Any?>, CallbackToFutureAdapter.Resolver<Any?>, ImageAnalysis.Analyzer, ResolutionFilter, OutputConfig, SharedElementCallback.OnSharedElementsReadyListener, ListenerSet.Event<Player.Listener>, ListenerSet.IterationFinishedEvent<Player.Listener>, androidx.media3.exoplayer.mediacodec.DecoderScoreProvider<MediaCodecInfo>, ProgressiveMediaExtractor.Factory, DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.ImageTrackInfo>, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Deferred.DeferredHandler<Any>, PublisherKit.AudioStatsListener, Function6<Any, Any, Any, Any, Any, Any, Any>, CanvasCompat.CanvasOperation, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener, Continuation<Any?, Any?>, OnCompleteListener<Any?>, HttpConnectStrategy.RequestTransformer {

    /**
     * Rebuilds the requested configuration with target as the Context, keeping only its name and
     * callback. It places the database in the no-backup directory and lets the helper delete and
     * recreate a file it cannot open instead of failing, then opens it with the framework factory;
     * other settings of the incoming configuration are not carried over.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val build = SupportSQLiteOpenHelper.Configuration
            .builder(target as Context)
            .name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
            .build()
        return FrameworkSQLiteOpenHelperFactory().create(build)
    }

    /**
     * Wraps the accumulated flag set in Player.Events and reports it to each listener together
     * with target as the player.
     */
    override fun invoke(listener: Player.Listener, flags: FlagSet) {
        listener.onEvents(target as SimpleBasePlayer, Player.Events(flags))
    }

    /**
     * Reports target as the new Tracks to each listener that ListenerSet passes in.
     */
    override fun invoke(listener: Player.Listener) {
        listener.onTracksChanged(target as Tracks)
    }

    /**
     * Builds one ImageTrackInfo per format in the group, with target as the selector parameters
     * and tracks[i] passed as the support value of format i. tracks must therefore hold at least
     * group.length entries, or the loop throws.
     */
    override fun create(index: Int, group: TrackGroup, tracks: IntArray): List<DefaultTrackSelector.ImageTrackInfo> {
        val builder = ImmutableList.builder<DefaultTrackSelector.ImageTrackInfo>()
        for (i in 0 until group.length) {
            builder.add(DefaultTrackSelector.ImageTrackInfo(index, group, i, target as DefaultTrackSelector.Parameters, tracks[i]))
        }
        return builder.build()
    }

    /**
     * Gives a two-valued score: 1 when the decoder can functionally handle target as a Format, 0
     * otherwise, so capable decoders outrank the rest.
     */
    override fun a(codecInfo: MediaCodecInfo): Int {
        return if (codecInfo.isFormatFunctionallySupported(target as Format)) 1 else 0
    }

    /**
     * Hands each frame to the analyzer held in target; that analyzer has to close the ImageProxy,
     * or CameraX stops delivering frames.
     */
    override fun analyze(image: ImageProxy) {
        androidx.camera.core.ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
        (target as androidx.camera.core.ImageAnalysis.Analyzer).analyze(image)
    }

    /**
     * Combines the six upstream values by passing them to target as DiagnosticsInfoBuilder; the
     * result is cast to Map, so a builder that returns anything else throws ClassCastException
     * here.
     */
    override fun apply(p0: Any, p1: Any, p2: Any, p3: Any, p4: Any, p5: Any): Any {
        return (target as DiagnosticsInfoBuilder)
            .invoke(p0, p1, p2, p3, p4, p5) as Map<*, *>
    }

    /**
     * Gives the completer to the CameraX object that will later finish the future, with kind
     * choosing which one. It returns the debug tag that CallbackToFutureAdapter attaches to the
     * future; kinds other than 2, 5, 6 and 7 all take the SurfaceOutputImpl branch.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind){
            2 -> {
                val cameraX = target as CameraX
                // Kind 2 starts deinitialising the camera repository and, once that future
                // finishes, runs ExecutorTask(6, cameraX, completer) on the CameraX camera
                // executor.
                cameraX.mCameraRepository.deinit().addListener(ExecutorTask(6, cameraX, completer), cameraX.mCameraExecutor)
                return "CameraX shutdownInternal"
            }
            5 -> {
                val cameraRepository = target as CameraRepository
                // The completer is stored while holding mCamerasLock, so code that reads it under
                // the same lock sees the value written here.
                synchronized(cameraRepository.mCamerasLock) {
                    cameraRepository.mDeinitCompleter = completer as CallbackToFutureAdapter.Completer<Void>
                    return "CameraRepository-deinit"
                }
            }
            6 -> {
                val liveDataObservable = target as LiveDataObservable<*>
                // Kind 6 posts ExecutorTask(15, observable, completer) to the main thread; the
                // uptime in the tag tells separate fetches of the same observable apart.
                CameraXExecutors.mainThreadExecutor().execute(ExecutorTask(15, liveDataObservable, completer))
                return "$liveDataObservable [fetch@${SystemClock.uptimeMillis()}]"
            }
            7 -> {
                val surfaceOutputImpl = target as androidx.camera.core.processing.SurfaceEdge.SettableSurface
                // Kind 7 keeps the completer on the settable surface, which later completes it
                // with the Surface.
                surfaceOutputImpl.mCompleter = completer as CallbackToFutureAdapter.Completer<Surface>
                return "SettableFuture hashCode: ${surfaceOutputImpl.hashCode()}"
            }
            else -> {
                val surfaceOutputImpl = target as androidx.camera.core.processing.SurfaceOutputImpl
                // The fallback keeps the completer as the close future's completer of target
                // SurfaceOutputImpl.
                surfaceOutputImpl.mCloseFutureCompleter = completer as CallbackToFutureAdapter.Completer<Void>
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * Builds a RandomTrackSelection over the definition's group, tracks and type, reusing the
     * Random of target factory so every selection it creates draws from one generator.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        val factory = target as RandomTrackSelection.Factory
        return RandomTrackSelection(
            definition.group,
            definition.tracks,
            definition.type,
            factory.random
        )
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        // Each call wraps target extractors factory in a new BundledExtractorsAdapter.
        return BundledExtractorsAdapter(target as ExtractorsFactory)
    }

    /**
     * Moves target size to the front when the list contains it and keeps the other sizes in their
     * order; it returns a new list, so the input list stays unchanged.
     */
    override fun filter(list: List<Size>, displayRotation: Int): List<Size> {
        androidx.camera.core.ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
        val arrayList = ArrayList<Size>(list)
        val pair = target as Size
        // Example: [640x480, 1280x720] with target 1280x720 gives [1280x720, 640x480]; when the
        // target is absent the copy comes back in the original order.
        if (arrayList.contains(pair)) {
            arrayList.remove(pair)
            arrayList.add(0, pair)
        }
        return arrayList
    }

    override fun getMediaFormat(): MediaFormat {
        // Each call returns the same target MediaFormat object.
        return target as MediaFormat
    }

    /**
     * Runs once the deferred dependency becomes available; deferred.get() yields that dependency,
     * which each branch casts to the type it expects.
     */
    override fun handle(deferred: Provider<Any>) {
        when (kind) {
            17 -> {
                val deferredProxy = target as CrashlyticsNativeComponentDeferredProxy
                Logger.getLogger().d("Crashlytics native component now available.")
                // Kind 17 publishes the now available native component into the proxy's reference,
                // where later lookups find it.
                deferredProxy.availableNativeComponent.set(deferred.get() as CrashlyticsNativeComponent)
            }
            else -> {
                // Every other kind registers target as the rollouts-state subscriber of Remote
                // Config under the "firebase" namespace.
                val crashlyticsRemoteConfigListener = target as CrashlyticsRemoteConfigListener
                val firebaseRemoteConfigInterop = deferred.get() as FirebaseRemoteConfigInterop
                firebaseRemoteConfigInterop.registerRolloutsStateSubscriber("firebase", crashlyticsRemoteConfigListener)
                Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
            }
        }
    }

    override fun onAnimationEnd() {
        (target as AnimatorSet).start()
    }

    override fun onAudioStats(
        publisherKit: com.opentok.android.PublisherKit,
        statsArray: Array<PublisherKit.PublisherAudioStats>?,
    ) {
        // Uses only the first stats entry: quality is the share of packets not lost. Example: 5
        // lost and 95 sent give 1 - 5 / 100 = 0.95. An empty array emits nothing and a null one
        // throws.
        statsArray!!.firstOrNull()?.let { stats ->
            val quality = 1 - stats.audioPacketsLost.toDouble() / (stats.audioPacketsLost + stats.audioPacketsSent)
            val call = target as VonageCall
            // The emission is launched in the call's scope, so this stats callback returns without
            // waiting for it.
            call.scope.launch { EmitNetworkQuality(call, quality).emit() }
        }
    }

    /**
     * Runs cleanup when the task completes, whether it succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            26 -> {
                // Kind 26 releases the wake lock held for target wakeful intent.
                com.google.firebase.messaging.WakeLockHolder.completeWakefulIntent(target as Intent)
            }
            // Kind 27 completes the bind request with null; trySetResult does nothing when the
            // source is already complete, and every other kind cancels target ScheduledFuture
            // without interrupting a run in progress.
            27 -> {
                (target as com.google.firebase.messaging.WithinAppServiceConnection.BindRequest).taskCompletionSource.trySetResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    override fun onSharedElementsReady() {
        (target as android.app.SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
    }

    override fun onSuccess(p0: Any?) {
        (target as ResultMapper).invoke(p0)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        when (kind){
            22 -> {
                val searchBar = target as SearchBar
                // Kind 22 makes the search bar focusable in touch mode only while touch
                // exploration is on.
                searchBar.isFocusableInTouchMode = enabled
                return
            }
            else -> {
                // Every other kind treats target as the dropdown end-icon delegate and only acts
                // on non-editable fields.
                val delegate = target as com.google.android.material.textfield.DropdownMenuEndIconDelegate
                val editText: AutoCompleteTextView? = delegate.autoCompleteTextView
                if (editText != null && !com.google.android.material.textfield.EditTextUtils.isEditable(editText)) {
                    // With touch exploration on, the end icon is marked not important for accessibility (2),
                    // otherwise important (1); nothing changes when there is no edit text or the
                    // check fails.
                    ViewCompat.setImportantForAccessibility(delegate.endIconView, if (enabled) 2 else 1)
                    return
                }
                return
            }
        }
    }

    override fun run(canvas: Canvas) {
        (target as NavigationView).dispatchDraw(canvas)
    }


    /**
     * Turns the registration service reply into a string. registration_id wins, then unregistered.
     * Otherwise an error entry becomes an IOException, and a reply with none of these keys gives
     * SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        // getResult rethrows an IOException failure unchanged; a null result bundle counts as the
        // service not being available.
        val bundle = task.getResult(IOException::class.java) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        val token = bundle.getString("registration_id")
        return token ?: bundle.getString("unregistered") ?: run {
            bundle.getString("error")?.let {
                // Example: error "RST" throws INSTANCE_ID_RESET, while error "TIMEOUT" throws
                // IOException("TIMEOUT").
                if ("RST" == it) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                throw IOException(it)
            } ?: run {
                bundle.toString()
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    /**
     * Returns a copy of the request whose headers are the original ones followed by those built
     * from target.c; addAll appends, so a header name present in both ends up twice.
     */
    override fun transformRequest(request: Request): Request {
        val eventSourceConfig = target as StreamConnectionSettings
        return request.newBuilder()
            .headers(request.headers.newBuilder()
                .addAll(eventSourceConfig.c.toHeadersBuilder().build())
                .build()
            ).build()
    }
}

/*
 * A single class implements a dozen unrelated callback interfaces from Media3, CameraX, Activity
 * Result, OkHttp, RxJava, SwipeRefreshLayout and Play Services Tasks. Each override casts the
 * constructor's target to the type it expects and then either forwards the call to it or does the
 * work itself. In overrides with several branches, selector picks the branch, and an unmatched
 * selector falls into the last branch. Target and selector are fixed at construction and shared by
 * every override, so the caller must pair each selector with a target of the matching type, or the
 * cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.SurfaceRequest
import androidx.camera.video.Recorder
import androidx.compose.runtime.State
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks3.UiActionHandler
import app.dispatch2.CombinedFunction
import app.flow.BindingFactory
import app.functional.ActiveUsageFactory
import app.functional.BadExperienceFactory
import app.functional.InAppReviewSettingsFactory
import app.functional.RepeatMeasurementInDaysFactory
import com.common.permissions.PermissionManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.launchdarkly.sdk.LDValueType
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragment
import com.elleria.app.intercomsettings.call.CallSettingFragment
import com.elleria.app.splash.SplashActivity
import com.elleria.app.ui.bluetooth.EnableBluetoothActivity
import com.elleria.remoteconfig.RemoteConfigService
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import io.reactivex.functions.Function6
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.update
import okhttp3.Call
import okhttp3.EventListener

/**
 * Shared callback adapter: [selector] picks which behaviour each interface method runs against [target].
 */
@Suppress("UNCHECKED_CAST")
class DispatchAdapter(
    val target: Any,
    val selector: Int
) : ListenerSet.Event<Any>,
    Continuation<Any, Any?>,
    ActivityResultCallback<Any>,
    EventListener.Factory,
    BiFunction<Any, Any, Any>,
    Function3<Any, Any, Any, Any>,
    SurfaceRequest.TransformationInfoListener,
    SwipeRefreshLayout.OnRefreshListener,
    Function6<Any, Any, Any, Any, Any, Any, Any>,
    Function5<Any, Any, Any, Any, Any, Any>,
    CompletableOnSubscribe,
    RequirementsWatcher.Listener {

    /**
     * Delivers one stored event to a Player listener. Selectors 0 to 6 each map to one callback,
     * and any other value sends the target as DeviceInfo. For example, selector 3 does not pass
     * the target itself but unwraps the mediaMetadata held by the event's e field.
     */
    override fun invoke(listener: Any) {
        val audioAttributesChanged = listener as Player.Listener
        when (selector) {
            0 -> audioAttributesChanged.onAudioAttributesChanged(target as AudioAttributes)
            1 -> audioAttributesChanged.onTrackSelectionParametersChanged((target as TrackSelectionParameters))
            2 -> audioAttributesChanged.onCues((target as CueGroup))
            3 -> audioAttributesChanged.onMediaMetadataChanged(
                (target as androidx.media3.exoplayer.MediaMetadataChangedEvent).e.mediaMetadata
            )
            4 -> audioAttributesChanged.onMetadata(target as Metadata)
            // Selectors 2 and 5 both call onCues, but through different overloads: 2 passes a
            // CueGroup and 5 passes a raw List of Cue.
            5 -> audioAttributesChanged.onCues(target as List<Cue>)
            6 -> audioAttributesChanged.onVideoSizeChanged(target as VideoSize)
            else -> audioAttributesChanged.onDeviceInfoChanged(target as DeviceInfo)
        }
    }

    /**
     * Ignores selector and passes both arguments unchanged to the DownloadManager held in target.
     */
    override fun onRequirementsStateChanged(requirementHelper: RequirementsWatcher, requirementsStatus: Int) {
        val downloadManager = target as DownloadManager
        downloadManager.onRequirementsStateChanged(requirementHelper, requirementsStatus)
    }

    /**
     * Asks the view model to refresh, then hides the spinner straight away instead of waiting for
     * the data. Finally it resets the fragment's scroll listener.
     */
    override fun onRefresh() {
        val fragment = target as AnnouncementsListFragment
        fragment.viewModel.refresh()
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        fragment.scrollListener.reset()
    }

    override fun onTransformationInfoUpdate(surfaceRequestInfo: SurfaceRequest.TransformationInfo) {
        val recorder = target as Recorder
        // Each update overwrites the recorder's stored transformation info, so only the latest
        // value is kept.
        recorder.mSourceTransformationInfo = surfaceRequestInfo
    }

    override fun onActivityResult(result: Any) {
        when (selector) {
            16 -> {
                val lambda = target as State<(Any) -> Unit>
                // The State is read when the result arrives, so the lambda it holds at that moment
                // runs, not one captured at registration.
                lambda.value.invoke(result)
            }
            13 -> {
                val activityResult = result as ActivityResult
                val fragment = target as CallSettingFragment
                // Marks the contact as saved whatever resultCode the ActivityResult carries.
                fragment.viewModel.markContactAsSaved()
            }
            17 -> {
                // The result arrives as a map from String keys to Boolean values and is handed on
                // unchanged.
                val results = result as Map<String, Boolean>
                val permissionManager = target as PermissionManager
                permissionManager.handlePermissionResults(results)
            }
            else -> {
                val resultOK = result as ActivityResult
                val fragment = target as EnableBluetoothActivity
                // Only RESULT_OK continues. Any other code leaves this activity open and tracks
                // nothing.
                if (Activity.RESULT_OK == resultOK.resultCode) {
                    AnalyticsTracker.trackAction(AnalyticsConstant.signup, "bluetooth_permission_granted")
                    // Finishing right after starting SplashActivity removes this screen from the
                    // back stack.
                    fragment.startActivity(Intent(fragment, SplashActivity::class.java))
                    fragment.finish()
                }
            }
        }
    }

    /**
     * Returns the same target for every Call, so all calls share one listener instance.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Selector 18 uses CombinedFunction, and every other selector uses UiActionHandler. The !!
     * throws NullPointerException if the lambda returns null, since RxJava functions must not emit
     * null.
     */
    override fun apply(t1: Any, t2: Any): Any {
        when (selector) {
            18 -> {
                val lambda = target as CombinedFunction
                return lambda(t1, t2)!!
            }
            else -> {
                val lambda = target as UiActionHandler
                return lambda(t1, t2)!!
            }
        }
    }

    /**
     * Selector 19 uses BindingFactory, 26 uses RepeatMeasurementInDaysFactory, and any other
     * selector uses InAppReviewSettingsFactory, each with the same null check on the result.
     */
    override fun apply(t1: Any, t2: Any, t3: Any): Any {
        when (selector) {
            19 -> {
                val lambda = target as BindingFactory
                return lambda(t1, t2, t3)!!
            }
            26 -> {
                val lambda = target as RepeatMeasurementInDaysFactory
                return lambda(t1, t2, t3)!!
            }
            else -> {
                val lambda = target as InAppReviewSettingsFactory
                return lambda(t1, t2, t3)!!
            }
        }
    }

    /**
     * Ignores selector; every call goes to BadExperienceFactory.
     */
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any): Any {
        val lambda = target as BadExperienceFactory
        return lambda(t1, t2, t3, t4, t5)!!
    }

    /**
     * Ignores selector; every call goes to ActiveUsageFactory.
     */
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any, t6: Any): Any {
        val lambda = target as ActiveUsageFactory
        return lambda(t1, t2, t3, t4, t5, t6)!!
    }

    /**
     * Rebuilds the config map from the LaunchDarkly client's flags, then completes. If ldClient is
     * null, values keeps its old contents and nothing is published.
     */
    override fun subscribe(e: CompletableEmitter) {
        val client = target as RemoteConfigService
        val ldClient = client.ldClient
        if (ldClient != null) {
            val values = client.values
            // Clearing first drops flags that no longer exist, so values ends up holding only the
            // current flags.
            values.clear()
            val allFlags = ldClient.allFlags()
            for (flag in allFlags) {
                val value = when (flag.value.type) {
                    LDValueType.BOOLEAN -> flag.value.booleanValue()
                    // All numbers are stored as Double, so a flag value of 3 becomes 3.0.
                    LDValueType.NUMBER -> flag.value.doubleValue()
                    LDValueType.STRING -> flag.value.stringValue()
                    else -> null
                }
                if (value != null) values[flag.key] = value
            }
            // Each consumer receives its own HashMap copy, so a later clear of values does not
            // empty what they hold.
            client.configRelay.accept(HashMap<String, Any>(values))
            client.configFlow.update { _ -> HashMap<String, Any>(values) }
        }
        // Completes whether or not the client exists.
        e.onComplete()
    }

    /**
     * Selector 9 finishes a Crashlytics report send, 10 releases a latch, 11 runs a Runnable, and
     * any other value chains a SuccessContinuation.
     */
    override fun then(task: Task<Any>): Any? {
        when (selector) {
            9 -> {
                val crashlyticsCoordinator = target as SessionReportingCoordinator
                // Returns true when the report was enqueued and false otherwise.
                return if (task.isSuccessful) {
                    val result = task.result as CrashlyticsReportWithSessionId
                    Logger.getLogger().d(
                        "Crashlytics report successfully enqueued to DataTransport: "
                                + result.sessionId
                    )
                    val reportFile = result.reportFile
                    // A failed delete is only logged, and the method still returns true.
                    if (reportFile.delete()) {
                        Logger.getLogger().d("Deleted report file: " + reportFile.path)
                    } else {
                        Logger.getLogger().w("Crashlytics could not delete report file: " + reportFile.path)
                    }
                    true
                } else {
                    Logger.getLogger().w(
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.exception
                    )
                    false
                }
            }
            10 -> {
                val coordinator = target as CountDownLatch
                // Counts down whether the task succeeded or failed, so a thread waiting on the
                // latch is released either way. The returned value is null.
                coordinator.countDown()
                return null
            }
            11 -> {
                val lambda = target as Runnable
                lambda.run()
                // Runs the Runnable regardless of the task's outcome, then returns an
                // already-completed task with a null result.
                return Tasks.forResult(null)
            }
            else -> {
                // On success the result goes to the SuccessContinuation. On failure the task's
                // exception is returned as a failed Task. A task that is neither successful nor
                // carrying an exception becomes a canceled Task.
                return if (task.isSuccessful) {
                    val result = task.result
                    val lambda = target as SuccessContinuation<Any, Any>
                    lambda.then(result)
                } else if (task.exception != null) {
                    Tasks.forException(task.exception!!)
                } else {
                    Tasks.forCanceled()
                }
            }
        }
    }

}

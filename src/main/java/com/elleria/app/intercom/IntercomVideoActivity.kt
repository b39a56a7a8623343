/*
 * Hosts the video intercom call screen. It reads the call data from the launching intent, starts
 * the call service and binds to it in onStart, then unbinds in onStop; while bound it runs status,
 * readiness and network-quality collectors against this activity. A close broadcast registered in
 * onCreate and unregistered in onDestroy finishes the screen. Every analytics event carries the
 * shared analyticsProps map, which onCreate fills with the activity reference and call
 * identifiers. The mic and video controls are repainted from the service's current state.
 */
package com.elleria.app.intercom

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.toast
import android.os.Bundle
import android.os.IBinder
import android.widget.setOnSingleClickListener
import androidx.appcompat.app.dismissKeyguard
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import app.intercom.tasks.AudioTypeIconCollector
import app.intercom.tasks.CallStatusCollector
import app.intercom.tasks.IntercomVideoClickListener
import app.intercom.tasks.collectNetworkQuality
import app.intercom.tasks.VideoCallReadyCollector
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.ActivityIntercomVideoBinding
import com.elleria.app.intercom.IntercomUtils.putExtras
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.utils.ptrAddress
import com.elleria.utils.uiutils.extension.notNull
import io.reactivex.disposables.CompositeDisposable
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class IntercomVideoActivity : BaseFragmentActivity() {

    /**
     * Logs at error level through Sentry's logcat adapter with the tag Intercom, prefixed with
     * this instance's ptrAddress(), so lines from different activity instances can be told apart.
     */
    fun log(message: String) {
        SentryLogcatAdapter.e("Intercom", "videoActivity(${ptrAddress()}): $message")
    }

    /**
     * Cleared, not disposed, in onDestroy.
     */
    internal val disposables = CompositeDisposable()
    /**
     * Set in onServiceConnected and set to null in onServiceDisconnected. Readers use safe calls,
     * so a null service makes mic and video count as disabled.
     */
    var service: IntercomVideoService? = null
    lateinit var binding: ActivityIntercomVideoBinding
    /**
     * Registered for the Intercom.CLOSE action as not exported, so broadcasts from other apps are
     * not delivered to it.
     */
    private val closeActivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            log("closeActivityReceiver")
            trackAnalytics("video_activity_on_close_receiver")

            finish()
        }
    }
    /**
     * Base properties merged into every analytics event sent through trackAnalytics.
     */
    private val analyticsProps: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Copies the base properties into a new LinkedHashMap, then overlays data, so a key in data
     * replaces a base key of the same name. For example, base {call_id} plus {data: true} sends
     * both keys.
     */
    fun trackAnalytics(action: String, data: Map<String, Any?>? = null) {
        val props = LinkedHashMap<String, Any?>()
        props.putAll(analyticsProps.toMap())
        if (data != null) {
            props.putAll(data)
        }
        AnalyticsTracker.trackAction(
            AnalyticsConstant.intercom,
            action,
            props
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must be assigned before anything else here touches it, including the click
        // listeners and the door name below.
        binding = DataBindingUtil.setContentView<ActivityIntercomVideoBinding>(this, R.layout.activity_intercom_video)
        dismissKeyguard(false)

        log("onCreate")

        // Set before the first event, so video_activity_created already carries activity_ref.
        analyticsProps["activity_ref"] = ptrAddress()

        trackAnalytics("video_activity_created")

        // Paired with unregisterReceiver in onDestroy.
        ContextCompat.registerReceiver(
            this,
            closeActivityReceiver,
            IntentFilter("Intercom.CLOSE"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The listeners differ only by index: 0 speaker, 1 video, 2 mic, 3 end call, 4 unlock.
        binding.speakerButton.setOnSingleClickListener(
            IntercomVideoClickListener(this, 0)
        )
        binding.videoButton.setOnSingleClickListener(IntercomVideoClickListener(this, 1))
        binding.micButton.setOnSingleClickListener(IntercomVideoClickListener(this, 2))
        binding.endCallButton.setOnSingleClickListener(IntercomVideoClickListener(this, 3))
        binding.unlockButton.setOnSingleClickListener(IntercomVideoClickListener(this, 4))

        intent?.also {
            try {
                // If parsing fails, the error is reported with whatever props were collected so
                // far and then rethrown, so onCreate fails and the service is never started.
                val data = IntercomUtils.fromIntent(it)

                binding.doorName.text = data.accessPointName
                analyticsProps["call_id"] = data.id
                analyticsProps["provider_type"] = data.type
                analyticsProps["site_id"] = data.siteId
                analyticsProps["door_id"] = data.accessPointId
                analyticsProps["workspace_id"] = data.workspaceId.toString()
            } catch (e: Throwable) {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.intercom,
                    "video_activity_handle_intent",
                    e.message.orEmpty(),
                    analyticsProps.toMap()
                )
                throw e
            }

            // Reached only after the intent parsed successfully.
            IntercomVideoService.startService(this, it)
        }
    }

    override fun onResume() {
        super.onResume()

        trackAnalytics("video_activity_resumed")
        log("onResume")
    }

    override fun onPause() {
        trackAnalytics("video_activity_paused")

        super.onPause()

        log("onPause")
    }

    private var listenerJob: Job? = null
    var bound = false

    /**
     * Runs CallStatusCollector in the lifecycle scope. The job is cancelled by unregisterListeners
     * on disconnect or stop, and again in onDestroy.
     */
    private fun registerListeners() {
        listenerJob = lifecycle.coroutineScope.launch {
            CallStatusCollector(this@IntercomVideoActivity).collect()
        }
    }

    private fun unregisterListeners() {
        listenerJob?.cancel()
        listenerJob = null
    }

    /**
     * The launched job is not kept, so the collector runs until lifecycleScope is cancelled at
     * destroy, and each call starts another one.
     */
    fun observeAudioSource() {
        val speakerButton = binding.speakerButton
        lifecycleScope.launch {
            AudioTypeIconCollector(this@IntercomVideoActivity, speakerButton).collect()
        }
    }

    /**
     * Bound in onStart. The cast assumes the binder is IntercomVideoService's LocalBinder, as
     * returned to a same-process bind.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            val localBinder = binder as IntercomVideoService.LocalBinder

            // Service is assigned before any collector starts, because the collectors receive the
            // activity and may read it.
            service = localBinder.getService()

            trackAnalytics("video_activity_on_bind_to_service")

            bound = true

            registerListeners()

            // The new SupervisorJob, a child of the lifecycle job, replaces it in this context, so
            // one collector failing does not cancel the other.
            scope = CoroutineScope(lifecycleScope.coroutineContext + SupervisorJob(lifecycleScope.coroutineContext[Job]))

            scope?.launch {
                VideoCallReadyCollector(this@IntercomVideoActivity).run()
            }

            scope?.launch {
                collectNetworkQuality(this@IntercomVideoActivity)
            }
        }

        // Holds the supervisor scope for the readiness and network collectors. A fresh scope is
        // made on each connection, and it is cancelled and cleared on disconnect or in onStop.
        var scope: CoroutineScope? = null

        // Same cleanup as onStop, and it also drops the service reference.
        override fun onServiceDisconnected(className: ComponentName) {
            trackAnalytics("video_activity_on_unbind_from_service")

            unregisterListeners()

            scope?.cancel()
            scope = null

            service = null
            bound = false
        }
    }

    /**
     * New intents are only tracked; the current call's data and door name are not replaced.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        trackAnalytics("video_activity_skipping_new_intent")
    }

    /**
     * Receiver unregistration must match the registration in onCreate. listenerJob is cancelled
     * again in case the activity is destroyed while still bound.
     */
    override fun onDestroy() {
        trackAnalytics("video_activity_destroyed")

        log("onDestroy")

        unregisterReceiver(closeActivityReceiver)

        listenerJob?.cancel()
        listenerJob = null
        disposables.clear()

        super.onDestroy()
    }

    /**
     * Enabled only when a service exists and reports audio on. The tint pairs are applied
     * crosswise. Enabled gives a background tinted white_30 and an icon tinted white. Disabled
     * gives a white background and a purple icon.
     */
    fun updateMicControls() {
        val enabled = service?.isAudioEnabled() == true

        trackAnalytics("video_activity_mic_enabled_status", mapOf("data" to enabled))

        val micButton = binding.micButton
        val (backColor, imageColor) =
            if (enabled)
                R.color.white to R.color.white_30
            else
                R.color.purple to R.color.white
        val label = if (enabled) R.string.mic_label else R.string.mic_disabled_label

        binding.micLabel.setText(label)
        micButton.backgroundTintList =
            ContextCompat.getColorStateList(micButton.context, imageColor)
        micButton.imageTintList =
            ContextCompat.getColorStateList(micButton.context, backColor)
    }

    /**
     * Same scheme as updateMicControls, driven by the service's video state and the video labels.
     */
    fun updateVideoControls() {
        val enabled = service?.isVideoEnabled() == true

        trackAnalytics("video_activity_video_enabled_status", mapOf("data" to enabled))

        val videoButton = binding.videoButton
        val (backColor, imageColor) =
            if (enabled)
                R.color.white to R.color.white_30
            else
                R.color.purple to R.color.white
        val label = if (enabled) R.string.video_call_label else R.string.video_call_disabled_label

        binding.videoLabel.setText(label)
        videoButton.backgroundTintList =
            ContextCompat.getColorStateList(videoButton.context, imageColor)
        videoButton.imageTintList =
            ContextCompat.getColorStateList(videoButton.context, backColor)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Camera permission request: enable video only when every permission was granted
        if (requestCode == 1) {
            // An empty grantResults array, as when the request is interrupted, skips the loop, so
            // video is still switched.
            for (r in grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    toast(getString(R.string.camera_permission_needed))
                    return
                }
            }
            // Controls are repainted afterwards from the service's resulting state.
            service?.switchEnableVideo()
            updateVideoControls()
        }
    }

    // Back press is only tracked; the call screen stays open
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Omitting super keeps the default back handling from closing the screen.
        trackAnalytics("video_activity_back_pressed")
    }

    override fun onStart() {
        super.onStart()

        // BIND_AUTO_CREATE creates the service if it is not already running. The binding is
        // released in onStop.
        val intent = Intent(this, IntercomVideoService::class.java)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()

        // Guards unbindService, which throws IllegalArgumentException for a connection that is not
        // bound.
        if (bound) {
            // Stopping the screen while a countdown is active disconnects the call and finishes
            // the activity.
            if (service?.status?.value?.countdown.notNull()) {
                SentryLogcatAdapter.e("Intercom", "onStop: finish due having countdown timer")
                service?.disconnect()

                finish()
            }

            // onServiceDisconnected does not fire for an explicit unbind, so the event, listeners
            // and flag are handled here.
            unbindService(serviceConnection)

            unregisterListeners()
            serviceConnection.scope?.cancel()
            serviceConnection.scope = null

            trackAnalytics("video_activity_on_unbind_from_service")

            bound = false
        }
    }

    companion object {
        /**
         * Adds the call data plus start_answer_time to an explicit intent for this activity.
         */
        fun createIntent(context: Context, data: IntercomData, startAnswerTime: Long): Intent {
            val intent = Intent(context, IntercomVideoActivity::class.java)
            intent.putExtras(data)
            intent.putExtra("start_answer_time", startAnswerTime)
            return intent
        }
    }
}

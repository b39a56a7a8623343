/*
 * Base self-managed Telecom Connection for one intercom call, handling ringing, the incoming-call
 * notification, the ringing timeout and analytics. Subclasses only map audio routes through
 * setAudioType and publish routes into currFlow and allFlow. When Telecom asks to show the
 * incoming UI, the connection either answers at once and opens IntercomVideoActivity, or posts
 * notification 1002, enters ringing and arms a timeout that disconnects the call as MISSED.
 * onStateChanged starts or stops ringtone and vibration from the ringing state, cancels the
 * timeout once the call is active or disconnected, and removes the connection from
 * SLConnectionsHolder on disconnect.
 */
package com.elleria.app.intercom.telecom

import ai.CallTimeout
import android.annotation.TargetApi
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.telecom.Connection
import android.telecom.DisconnectCause
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.IntercomNotifier
import com.elleria.app.intercom.IntercomVideoActivity
import com.elleria.app.intercomsettings.IntercomSettingsViewModel
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.utils.ptrAddress
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import app.ble2.TelecomDevices
import java.util.concurrent.TimeUnit

@TargetApi(Build.VERSION_CODES.Q)
abstract class SLConnection(
  private val context: Context,
  private val notificationTitle: String,
  private val notificationBody: String,
  private val data: IntercomData,
  private val notifier: IntercomNotifier,
  private val prefs: IPrefs,
  private val autoAnswer: Boolean
) : Connection() {

  /**
   * Hard cast: construction fails if the notification service is not returned.
   */
  private val notificationManager: NotificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  /**
   * Each connection owns its own ringtone player.
   */
  private val player = PlayerImpl(context)
  private val telecomDevices = TelecomDevices(context)

  fun getData(): IntercomData = data

  init {
    // Self-managed means the app, not the system dialer, provides the call UI and notifications.
    connectionProperties = connectionProperties or PROPERTY_SELF_MANAGED
  }

  abstract fun setAudioType(audioType: SLAudioType)

  /**
   * Both flows start as null and are filtered out, so collectors of currentAudioType and
   * availableAudioTypes receive nothing until a subclass emits a route or a route list.
   */
  val currFlow = MutableStateFlow<SLAudioType?>(null)
  val allFlow = MutableStateFlow<List<SLAudioType>?>(null)
  val currentAudioType = currFlow.filterNotNull()
  val availableAudioTypes = allFlow.filterNotNull()

  /**
   * Built once on first use and reused for every analytics event of this connection.
   */
  private val analyticsParams: Lazy<Map<String, Any?>> = lazy { mapOf(
      "call_id" to data.id,
      "provider_type" to data.type,
      "door_id" to data.accessPointId,
      "site_id" to data.siteId,
      "ref" to ptrAddress()
  )}

  fun getAnalyticsParams(): Map<String, Any?> = analyticsParams.value

  fun updateRingingState(isRinging: Boolean) {
    if (isRinging) {
      AnalyticsTracker.trackAction(
          AnalyticsConstant.intercom,
          "telecom_conn_start_ringing",
          getAnalyticsParams())
      // The stored ringtone preference is first normalized to a known ringtone or the default,
      // then mapped to the raw resource the player opens.
      val audioResId: Int = IntercomSettingsViewModel.audioResId(
          IntercomSettingsViewModel.asRingtoneOrDefault(prefs.intercomRingtone))
      player.setAudio(audioResId)
      player.startIfCan()

      val ringerMode: Int? = telecomDevices.audioManager.value?.ringerMode

      val vibrator: Vibrator? = telecomDevices.vibrator.value
      if (vibrator != null) {
        // Any running vibration is cancelled first, so a repeated call with true restarts the
        // pattern instead of stacking it.
        if (vibrator.hasVibrator()) {
          vibrator.cancel()
          SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: stopVibrating")
        }
        // Timings alternate off and on in milliseconds, starting with off: 0 off, 250 on, 0 off,
        // 250 on gives one continuous 500 ms buzz, followed by 150/150, 75/150 and 75/150. A full
        // cycle is 1250 ms, and repeat index 0 loops it until cancel.
        val vibTimings = longArrayOf(0, 250, 0, 250, 150, 150, 75, 150, 75, 150)
        vibrator.apply {
          // Repeat the pattern from its start until cancelled
          vibrate(
            VibrationEffect.createWaveform(
              vibTimings, 0
            )
          )
        }
        SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: startVibrating")
      }
    } else {
      AnalyticsTracker.trackAction(
          AnalyticsConstant.intercom,
          "telecom_conn_stop_ringing",
          mapOf(
              "call_id" to data.id,
              "provider_type" to data.type,
              "door_id" to data.accessPointId,
              "site_id" to data.siteId,
              "ref" to ptrAddress()))
      // Repeating this branch is harmless: with no player, stop only clears the field.
      player.stop()
      val vibrator = telecomDevices.vibrator.value
      if (vibrator != null) {
        if (vibrator.hasVibrator()) {
          vibrator.cancel()
          SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: stopVibrating")
        }
      }
    }
  }

  override fun onAbort() {
    AnalyticsTracker.trackAction(
        AnalyticsConstant.intercom,
        "telecom_conn_abort",
        getAnalyticsParams())
    SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: onAbort: call_id=${data.id}")
    // 1002 is the id of the incoming-call notification posted in onShowIncomingCallUi; abort,
    // answer, disconnect and reject all cancel it.
    notificationManager.cancel(1002)
  }

  override fun onAnswer() {
    super.onAnswer()
    AnalyticsTracker.trackAction(
        AnalyticsConstant.intercom,
        "telecom_conn_answer",
        getAnalyticsParams())
    SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: onAnswer: call_id=${data.id}")
    notificationManager.cancel(1002)
    // Ringing is stopped directly here. setActive then fires onStateChanged, which stops it again
    // and cancels the ringing timeout.
    updateRingingState(false)
    setActive()
  }

  override fun onDisconnect() {
    AnalyticsTracker.trackAction(
        AnalyticsConstant.intercom,
        "telecom_conn_disconnect",
        getAnalyticsParams())
    SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: onDisconnect: call_id=${data.id}")
    notificationManager.cancel(1002)
    // The disconnect is reported before destroy, so onStateChanged with STATE_DISCONNECTED still
    // runs and unregisters this connection from SLConnectionsHolder.
    setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
    destroy()
  }

  override fun onHold() {
    AnalyticsTracker.trackAction(
        AnalyticsConstant.intercom,
        "telecom_conn_hold",
        getAnalyticsParams())
    SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: onHold: call_id=${data.id}")
    setOnHold()
  }

  override fun onMuteStateChanged(isMuted: Boolean) {
    SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: onMuteStateChanged: call_id=${data.id}, isMuted=$isMuted")
  }

  override fun onReject() {
    AnalyticsTracker.trackAction(
        AnalyticsConstant.intercom,
        "telecom_conn_reject",
        getAnalyticsParams())
    SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: onReject: call_id=${data.id}")
    notificationManager.cancel(1002)
    setDisconnected(DisconnectCause(DisconnectCause.REJECTED))
    destroy()
  }

  override fun onShowIncomingCallUi() {
    AnalyticsTracker.trackAction(
        AnalyticsConstant.intercom,
        "telecom_conn_show_incoming_call_ui",
        getAnalyticsParams())
    SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: onShowIncomingCallUi: call_id=${data.id}, autoAnswer=$autoAnswer")
    // The call is answered before the activity launches, so ringing has stopped by the time the
    // video screen opens. FLAG_ACTIVITY_NEW_TASK is needed because context need not be an
    // Activity.
    if (autoAnswer) {
      onAnswer()
      val timestampLocalMillis = System.currentTimeMillis()
      val intent = IntercomVideoActivity.createIntent(context, data, timestampLocalMillis).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      context.startActivity(intent)
    } else {
      val notification = notifier.createCallRequestNotification(notificationTitle, notificationBody, data)
      notificationManager.notify(1002, notification)
      setRinging()
      // Disconnect as missed once the ringing timeout elapses
      ringingTimer.value.timeoutTask = {
        setDisconnected(DisconnectCause(DisconnectCause.MISSED))
        destroy()
      }
      // The posted lambda reads timeoutTask only when it fires, so clearing the task also
      // neutralizes a post that has already been queued. With a preference of 30, an unanswered
      // call is disconnected as MISSED 30000 ms after this runs.
      ringingTimer.value.run {
        SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: startTimer ringing timeout: $timeoutSeconds")
        handler.postDelayed({ timeoutTask?.invoke() }, TimeUnit.SECONDS.toMillis(timeoutSeconds))
      }
    }
  }

  override fun onSilence() {
    AnalyticsTracker.trackAction(
        AnalyticsConstant.intercom,
        "telecom_conn_silence",
        getAnalyticsParams())
    SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: onSilence: call_id=${data.id}")
    // Silencing stops sound and vibration only; the call stays ringing and the timeout keeps
    // running.
    updateRingingState(false)
  }

  override fun onStateChanged(state: Int) {
    // Callbacks for a connection no longer registered in SLConnectionsHolder are ignored, so late
    // events after removal neither log nor touch the player.
    if (SLConnectionsHolder.find(data.id) == null) return
    val stateStr = stateToString(this.state)
    AnalyticsTracker.trackAction(
        AnalyticsConstant.intercom,
        "telecom_conn_state_changed_$stateStr",
        getAnalyticsParams())
    SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: onStateChanged $stateStr, call_id=${data.id}")
    // Every state change recomputes ringing: entering STATE_RINGING starts sound and vibration,
    // and any other state stops them.
    updateRingingState(state == STATE_RINGING)

    if (state in arrayOf(STATE_ACTIVE, STATE_DISCONNECTED))
      ringingTimer.value.run {
        SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: stopTimer ringing timeout: $timeoutSeconds")
        timeoutTask = null
        // A null token removes every callback and message queued on the timer's handler, not just
        // the timeout post.
        handler.removeCallbacksAndMessages(null)
      }

    if (state == STATE_DISCONNECTED) SLConnectionsHolder.remove(this)
  }

  override fun onUnhold() {
    AnalyticsTracker.trackAction(
        AnalyticsConstant.intercom,
        "telecom_conn_unhold",
        getAnalyticsParams())
    SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: onUnhold: call_id=${data.id}")
    setActive()
  }

  /**
   * The timeout seconds are read from prefs on first access rather than at construction.
   */
  private val ringingTimer = lazy { CallTimeout(prefs.intercomRingingTimeoutSeconds) }

  companion object {
    fun create(
      context: Context,
      notificationTitle: String,
      notificationBody: String,
      data: IntercomData,
      notifier: IntercomNotifier,
      prefs: IPrefs,
      autoAnswer: Boolean
    ): SLConnection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      // API 34 and newer get SLConnection34; all older versions use SLConnection23.
      SLConnection34(context, notificationTitle, notificationBody, data, notifier, prefs, autoAnswer)
    } else {
      SLConnection23(context, notificationTitle, notificationBody, data, notifier, prefs, autoAnswer)
    }
  }

}

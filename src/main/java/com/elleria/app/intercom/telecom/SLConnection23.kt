/*
 * Connection variant for versions below API 34 that routes audio through the CallAudioState API.
 * setAudioType turns an SLAudioType into a route constant for setAudioRoute, and
 * onCallAudioStateChanged publishes the current route into currFlow and the supported routes into
 * allFlow. routeToAudioType maps routes back and returns null for any route it does not know.
 */
package com.elleria.app.intercom.telecom

import android.content.Context
import android.telecom.CallAudioState
import com.elleria.app.intercom.IntercomNotifier
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.model.IntercomData
import io.sentry.android.core.SentryLogcatAdapter

internal
class SLConnection23(
  context: Context,
  notificationTitle: String,
  notificationBody: String,
  data: IntercomData,
  notifier: IntercomNotifier,
  prefs: IPrefs,
  autoAnswer: Boolean
) : SLConnection(context, notificationTitle, notificationBody, data, notifier, prefs, autoAnswer) {

  init {
    // If callAudioState is still null here, null is emitted and currentAudioType stays silent
    // until the first onCallAudioStateChanged.
    currFlow.tryEmit(routeToAudioType(callAudioState))
  }

  override fun setAudioType(audioType: SLAudioType) {
    // The when is used as an expression, so it must cover every SLAudioType; adding a new enum
    // value forces a new route mapping here.
    when (audioType) {
      SLAudioType.BLUETOOTH -> CallAudioState.ROUTE_BLUETOOTH
      SLAudioType.EARPIECE -> CallAudioState.ROUTE_EARPIECE
      SLAudioType.SPEAKER -> CallAudioState.ROUTE_SPEAKER
      SLAudioType.WIRED_HEADSET -> CallAudioState.ROUTE_WIRED_HEADSET
    }.let(::setAudioRoute)

  }

  override fun onCallAudioStateChanged(state: CallAudioState) {
    SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: onCallAudioStateChanged: call_id=${getData().id}, state=$state")
    currFlow.tryEmit(routeToAudioType(state))
    allFlow.tryEmit(
      if (state != null) {
        // The list order is fixed as Bluetooth, speaker, wired headset, earpiece, whatever the bit
        // order; for example, a mask of ROUTE_EARPIECE or ROUTE_SPEAKER yields [SPEAKER,
        // EARPIECE].
        val mask = state.supportedRouteMask
        mutableListOf<SLAudioType>().apply {
          if (mask and CallAudioState.ROUTE_BLUETOOTH != 0) {
            add(SLAudioType.BLUETOOTH)
          }
          if (mask and CallAudioState.ROUTE_SPEAKER != 0) {
            add(SLAudioType.SPEAKER)
          }
          if (mask and CallAudioState.ROUTE_WIRED_HEADSET != 0) {
            add(SLAudioType.WIRED_HEADSET)
          }
          if (mask and CallAudioState.ROUTE_EARPIECE != 0) {
            add(SLAudioType.EARPIECE)
          }
        }
      } else null
    )
  }

  companion object {

    private
    fun routeToAudioType(
      state: CallAudioState?
    ): SLAudioType? {
      // Any other route value, or a null state, maps to null, which currentAudioType filters out.
      return when (val route = state?.route) {
        CallAudioState.ROUTE_BLUETOOTH -> {
          SLAudioType.BLUETOOTH
        }
        CallAudioState.ROUTE_EARPIECE -> {
          SLAudioType.EARPIECE
        }
        CallAudioState.ROUTE_SPEAKER -> {
          SLAudioType.SPEAKER
        }
        CallAudioState.ROUTE_WIRED_HEADSET -> {
          SLAudioType.WIRED_HEADSET
        }
        else -> null
      }
    }

  }

}

/*
 * Runs one action on a stored `target`, chosen by an integer `type` and cast at run time, so each
 * instance must pair its code with a target of the matching kind. The actions cover layout
 * refresh, surface release, keyboard display, future completion, ripple reset, page invalidation,
 * prioritised execution and job cancellation. Type 5 reuses CallbackAdapter with type 11, whose
 * `execute` reschedules active contexts inside the initializer's guard.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch4

import android.os.Process
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.CallbackTargetHolder
import androidx.compose.material.ripple.RippleHostView
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.paging.LivePagedList
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.installations.FirebaseInstallations
import com.elleria.app.health.HealthTemperatureCheckFragment
import com.elleria.app.helpcenter.HelpCenterContactAdminFragment
import kotlinx.coroutines.Job
import v.InFlightRequestHolder

class DispatchRunnable(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as CarouselLayoutManager).refreshKeylineState()
            1 -> (target as FirebaseInstallations).doRegistrationOrRefresh(false)
            2 -> {
                // Listeners are told before the surface is released, so none of them receive a
                // surface that is already released, and both fields are cleared afterwards.
                val view = target as SphericalGLSurfaceView
                val surface = view.surface
                if (surface != null) {
                    for (listener in view.videoSurfaceListeners) {
                        listener.onVideoSurfaceDestroyed(surface)
                    }
                }
                val surfaceTexture = view.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                view.surfaceTexture = null
                view.surface = null
            }
            3 -> {
                // Focuses the temperature field, then asks the input method to show the keyboard
                // for it.
                val fragment = target as HealthTemperatureCheckFragment
                fragment.binding.temperature.requestFocus()
                val inputMethodManager =
                    fragment.requireActivity().getSystemService("input_method") as InputMethodManager
                // 1 = implicit show request
                inputMethodManager.showSoftInput(fragment.binding.temperature, 1)
            }
            4 -> (target as () -> Unit)()
            5 -> {
                // The adapter's type 11 reaches the default branch of its `execute`, so every
                // active context is scheduled while the guard is held.
                val initializer = target as WorkInitializer
                initializer.guard.runCriticalSection(CallbackAdapter(initializer, 11))
            }
            6 -> (target as HelpCenterContactAdminFragment).requireActivity().onBackPressed()
            7 -> {
                val control = target as Camera2CameraControl
                // Completes the pending future with null and clears it, so a later run finds
                // nothing to complete.
                val completer = control.mCompleter
                if (completer != null) {
                    completer.set(null)
                    control.mCompleter = null
                }
            }
            8 -> {
                val callback = ((target as CallbackTargetHolder).b as InFlightRequestHolder).a
                // Skips the notification when no in-flight callback is held.
                if (callback != null) {
                    callback.mCallback.onCaptureStarted()
                }
            }
            // Puts the ripple back into its resting state and drops the pending reset task.
            9 -> (target as RippleHostView).run {
                ripple?.setState(RippleHostView.RestingState)
                resetRippleRunnable = null
            }
            10 -> (target as LivePagedList<*, *>).invalidate(true)
            11 -> {
                // Raises the current thread's priority before running the wrapped runnable on that
                // same thread.
                Process.setThreadPriority(-16)
                (target as Runnable).run()
            }
            else -> (target as Job?)?.cancel()
        }
    }
}

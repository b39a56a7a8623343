/*
 * Checks both answers to the Bluetooth prompt. "Not now" saves the skip preference, closes the
 * screen and restarts the splash. "Turn on" sends Android's enable request, and the screen closes
 * once the request comes back as accepted. Robolectric records the started activities, and the
 * tests reply to them by hand.
 */
package com.elleria.app.ui.bluetooth

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.widget.TextView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.app
import com.elleria.app.appDependencies
import com.elleria.app.awaitNextScreen
import com.elleria.app.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The prompt to turn Bluetooth on, as the splash screen opens it. */
@RunWith(AppTestRunner::class)
class EnableBluetoothActivityTest {

    @Test
    fun notNowIsRememberedAndStartsOver() {
        // No permission is granted here, because "Not now" asks nothing of Android.
        val activity = Robolectric.buildActivity(EnableBluetoothActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.not_now)!!.performClick()

        assertTrue(appDependencies.iPrefs().skipAskEnableBluetooth)
        assertTrue(activity.isFinishing)
        // The screen hands control back to the splash, which decides again what comes next.
        assertEquals(SplashActivity::class.java.name, awaitNextScreen().component?.className)
    }

    @Test
    fun turnOnAsksAndroidToEnableBluetoothAndLeavesWhenItIsOn() {
        // On newer Android, asking to enable Bluetooth needs BLUETOOTH_CONNECT, so it is granted
        // before the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val activity = Robolectric.buildActivity(EnableBluetoothActivity::class.java).setup().get()
        // The button takes one click a second, counted from boot; Robolectric's clock starts at 0.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<TextView>(R.id.enable)!!.performClick()

        // Robolectric shows no system dialog. It only records the request, so the test reads it
        // and answers RESULT_OK, as if the user had agreed.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }
}

/*
 * Follows the policy screen from the splash that opens it to the consents it sends. After sign-in
 * with no consents on the server, the splash starts PrivacyPolicyActivity. The test builds that
 * screen from the splash's own intent, switches both toggles on, taps accept, and checks the
 * backend's consents. A second splash run, with Bluetooth on, then moves on to face registration.
 */
package com.elleria.app.ui.privacy

import android.bluetooth.BluetoothAdapter
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.elleria.app.AppTestRunner
import com.elleria.app.FirstRunRule
import com.elleria.app.R
import com.elleria.app.appDependencies
import com.elleria.app.awaitMain
import com.elleria.app.awaitNextScreen
import com.elleria.app.splash.SplashActivity
import com.elleria.app.ui.dordavel.DordaVelActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Accepting the policies, on the screen the splash opens while consent is missing. */
@RunWith(AppTestRunner::class)
class PrivacyPolicyActivityTest {
    @get:Rule val start = FirstRunRule()

    @Test
    fun acceptingSendsTheConsentsAndTheSplashGoesOn() {
        val backend = start.backend
        val firstRun = start.firstRun
        // No consents are seeded, so the splash must stop at the policy screen.
        firstRun.signIn()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = awaitNextScreen()
        assertEquals(PrivacyPolicyActivity::class.java.name, intent.component?.className)

        // Building the screen from the splash's intent keeps any extras the splash put on it.
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        val accept = activity.findViewById<Button>(R.id.buttonAccept)
        // The test waits until the button exists and the policy text is showing, so the screen has
        // finished loading before the toggles change.
        awaitMain { accept != null && activity.findViewById<android.view.View>(R.id.privacy_policy_content_text)?.isShown == true }
        activity.findViewById<SwitchCompat>(R.id.switchPrivacy)!!.isChecked = true
        activity.findViewById<SwitchCompat>(R.id.switchTerms)!!.isChecked = true
        // The accept button turns on only once both switches are on, possibly after posted work,
        // so the test waits for it.
        awaitMain { accept!!.isEnabled }
        accept!!.performClick()
        awaitMain { activity.isFinishing }

        // It must be exactly these three types, accepted, at version 1, for this user. This is the
        // same set SplashActivityTest seeds.
        assertEquals(
            setOf("APP_USAGE", "BIOMETRIC", "TERMS_OF_USE"),
            backend.state.consents.filter { it.userId == firstRun.user.id && it.accepted && it.version == 1 }.map { it.type }.toSet()
        )
        // Onward: with Bluetooth on, the next step is face registration.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // With the consents now on the server and Bluetooth on, neither the policy screen nor the
        // Bluetooth prompt stops the splash.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(DordaVelActivity::class.java.name, awaitNextScreen().component?.className)
    }
}

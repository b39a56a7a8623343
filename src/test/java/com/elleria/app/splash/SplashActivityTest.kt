/*
 * Drives SplashActivity under Robolectric and checks which screen it starts next in each first-run
 * state: not signed in, given a link without its code, signed in through the link, signed in
 * without server consents, and signed in with Bluetooth off. The rule supplies a new backend and
 * first-run user for each test. The helpers change that state by signing in through the first run
 * or by writing consents straight into backend state. Each test sets that state before it calls
 * launch, so the splash sees it as it starts.
 */
package com.elleria.app.splash

import android.bluetooth.BluetoothAdapter
import com.elleria.app.AppTestRunner
import com.elleria.app.FirstRunRule
import com.elleria.app.appDependencies
import com.elleria.app.awaitNextScreen
import com.elleria.app.onboarding.OnboardingActivity
import com.elleria.app.ui.bluetooth.EnableBluetoothActivity
import com.elleria.app.ui.privacy.PrivacyPolicyActivity
import com.elleria.backend.Consent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Where the launcher screen sends the user, from App and SplashActivity as they start. */
@RunWith(AppTestRunner::class)
class SplashActivityTest {
    @get:Rule val start = FirstRunRule()
    private val backend get() = start.backend
    private val firstRun get() = start.firstRun

    /**
     * A null intent builds the activity as the launcher would. setup() takes it through create,
     * start and resume, and awaitNextScreen then picks up the screen it started.
     */
    private fun launch(intent: android.content.Intent? = null) =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()

    /** Signs in through the e-mail link, as a user does, with the intro slides behind them. */
    private fun signIn() {
        // Signing in must hand back an intent for SplashActivity itself, so the launcher flow
        // starts over after sign-in.
        assertEquals(SplashActivity::class.java.name, firstRun.signIn().component?.className)
    }

    /**
     * Adds an accepted version-1 consent for each of the three types, with a fresh id and the
     * backend's own time. This is the same set PrivacyPolicyActivityTest expects that screen to
     * send, and it has to be seeded before launch.
     */
    private fun acceptPoliciesOnServer() = listOf("APP_USAGE", "BIOMETRIC", "TERMS_OF_USE").forEach {
        backend.state.consents += Consent(backend.state.nextId(), firstRun.user.id, it, 1, true, backend.state.now())
    }

    @Test
    fun firstRunShowsTheIntroSlides() {
        launch()
        assertEquals(OnboardingActivity::class.java.name, awaitNextScreen().component?.className)
    }

    @Test
    fun aLinkWithoutItsCodeGoesOnAsTheLauncherDoes() {
        // The link carries the e-mail but no code, so it can't sign in, and the splash goes to the
        // intro slides just as a plain launch does.
        launch(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("elleria://login?email=${firstRun.user.email}")))
        assertEquals(OnboardingActivity::class.java.name, awaitNextScreen().component?.className)
    }

    @Test
    fun theSignInLinkSignsInAndStartsOver() {
        signIn()
        // Signing in stores the first run's workspace as the current one and keeps the tokens the
        // backend issued.
        assertEquals(firstRun.workspace.id, appDependencies.iPrefs().currentWorkspace)
        assertTrue(appDependencies.accessTokenRepository().token.hasTokens())
        // A link is good once: the backend took the code.
        assertTrue(backend.state.tokens.any { it.userId == firstRun.user.id })
    }

    @Test
    fun policiesNotAcceptedOnTheServerOpenThePolicyScreen() {
        signIn()
        // The second launch comes after sign-in, and no consents were seeded, so the policy screen
        // comes next.
        launch()
        assertEquals(PrivacyPolicyActivity::class.java.name, awaitNextScreen().component?.className)
    }

    @Test
    fun bluetoothOffOpensTheBluetoothPrompt() {
        // The consents are accepted first so that the policy screen doesn't come before the
        // Bluetooth prompt.
        acceptPoliciesOnServer()
        signIn()
        // Bluetooth is turned off after sign-in and before launch, so the splash sees it off as it
        // starts.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        launch()
        assertEquals(EnableBluetoothActivity::class.java.name, awaitNextScreen().component?.className)
    }
}

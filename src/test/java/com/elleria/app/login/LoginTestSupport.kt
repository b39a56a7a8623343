/*
 * Shared steps for the login tests: finding views, tapping and typing, starting at the login
 * screen, choosing a workspace, entering an e-mail code and reading the tokens on both sides. Each
 * tap moves the shadow clock forward and idles the main looper, so each step's result is posted
 * before the next step starts. The awaitMain calls wait for the fragment in frameLayout to change.
 */
package com.elleria.app.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.elleria.app.R
import com.elleria.app.appDependencies
import com.elleria.app.awaitMain
import com.elleria.app.launched
import com.elleria.app.login.fragments.EnterCodeFragment
import com.elleria.app.login.fragments.EnterEmailFragment
import com.elleria.app.splash.SplashActivity
import com.elleria.backend.BackendServer
import com.elleria.backend.User
import com.elleria.backend.Workspace
import com.elleria.http.AuthToken
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * The !! throws when the activity has no view with this id.
 */
internal fun <T : View> Activity.view(@IdRes id: Int): T = findViewById(id)!!

/** A tap after a pause, so that the single-click guard lets it through. */
internal fun Activity.tap(@IdRes id: Int) {
    // 2 s of shadow clock before each tap clears the single-click guard.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    val target = view<View>(id)
    // A disabled or hidden target fails with its resource entry name instead of a click that does
    // nothing.
    assertTrue("${resources.getResourceEntryName(id)} is off", target.isEnabled && target.isShown)
    target.performClick()
    // Runs the main-thread work the click posted before returning.
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun Activity.type(@IdRes id: Int, text: String) = view<EditText>(id).setText(text)

/**
 * The fragment in frameLayout, which is the login step now shown; it is null before one is added.
 */
internal val LoginActivity.screen: Fragment? get() = supportFragmentManager.findFragmentById(R.id.frameLayout)

/** From the program's start: with the intro slides behind and no account yet, Splash opens the login screen. */
internal fun startAtLogin(): LoginActivity {
    // Marks onboarding as done, so Splash passes over the intro slides.
    appDependencies.iPrefs().registerOnboardingCompleted()
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    // launched() gives the LoginActivity that Splash opened.
    return launched()
}

/** Welcome -> workspace -> the workspace's login methods (the e-mail screen). */
internal fun LoginActivity.chooseWorkspace(name: String) {
    tap(R.id.sign_in_button)
    type(R.id.input_edit_text, name)
    tap(R.id.submit_button)
}

/** Chooses the workspace and waits for its login method [method] to be offered. */
internal fun LoginActivity.chooseWorkspaceFor(name: String, @IdRes method: Int) {
    chooseWorkspace(name)
    // Waits until the e-mail step is shown with this method's view visible.
    awaitMain { screen is EnterEmailFragment && view<View>(method).isShown }
}

/** The e-mail screen -> the code screen -> the code that the stand-in sent. */
internal fun LoginActivity.signInWithEmailCode(backend: BackendServer, email: String) {
    awaitMain { screen is EnterEmailFragment }
    type(R.id.input_edit_text, email)
    tap(R.id.email_submit_button)
    awaitMain { screen is EnterCodeFragment }
    type(R.id.input_edit_text, backend.state.lastCodeSentTo(email)!!)
    tap(R.id.code_submit_button)
}

/** The activity that the app started next (null while none). */
internal fun Activity.started(): String? = shadowOf(this).peekNextStartedActivity()?.component?.className

/** The token pair that the app stored for the workspace. */
internal fun storedToken(workspace: Workspace): AuthToken? = appDependencies.accessTokenRepository().getAccessToken(workspace.id)

/** The token pair that the stand-in issued last to the user. */
internal fun BackendServer.issuedToken(user: User): AuthToken =
    state.tokens.last { it.userId == user.id }.let { AuthToken(it.access, it.refresh) }

/*
 * Checks that Google sign-in with the phone's Google account signs the user in to the workspace.
 * The account carries the user's e-mail, and with the Credential Manager service unavailable,
 * androidx.credentials falls back to the provider named in the manifest.
 */
package com.elleria.app.login

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import com.elleria.app.AppTestRunner
import com.elleria.app.FirstRunRule
import com.elleria.app.R
import com.elleria.app.app
import com.elleria.app.awaitNextScreen
import com.elleria.app.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

/** Google sign-in through the Credential Manager, with the phone's Google account. */
@RunWith(AppTestRunner::class)
class GoogleSignInTest {
    @get:Rule val start = FirstRunRule()
    private val backend get() = start.backend
    private val firstRun get() = start.firstRun

    @Test
    fun theGoogleAccountOfThePhoneSignsIn() {
        // The workspace allows Google login, so its option is offered.
        firstRun.workspace.gsuiteLogin = true
        // The phone's Google account carries the signed-in user's e-mail.
        shadowOf(AccountManager.get(app)).addAccount(Account(firstRun.user.email, "com.google"))
        // A phone without the Credential Manager system service (as before Android 14):
        // androidx.credentials turns to the provider that the app's manifest names, the stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val login = startAtLogin()
        login.chooseWorkspaceFor("acme", R.id.layout_google)
        login.tap(R.id.layout_google)

        // Signing in returns to Splash, and the stored token is the one issued to the user.
        assertEquals(SplashActivity::class.java.name, awaitNextScreen().component?.className)
        assertEquals(backend.issuedToken(firstRun.user), storedToken(firstRun.workspace))
    }
}

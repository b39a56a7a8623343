/*
 * Checks logout after every session token has been revoked on the backend. The test signs in,
 * revokes the tokens, opens the splash screen and presses the error dialog's positive button. The
 * app must restart the splash screen with no tokens, no current workspace and an empty workspace
 * list. A new splash screen started after that must then open login.
 */
package com.elleria.app.logout

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.elleria.app.AppTestRunner
import com.elleria.app.FirstRunRule
import com.elleria.app.appDependencies
import com.elleria.app.awaitMain
import com.elleria.app.awaitNextScreen
import com.elleria.app.login.LoginActivity
import com.elleria.app.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * Logging out from the splash screen's error dialog (the server no longer knows the session):
 * the session is gone from the phone and the app asks to sign in again.
 */
@RunWith(AppTestRunner::class)
class LogoutServiceTest {
    @get:Rule val start = FirstRunRule()

    @Test
    fun logOutClearsTheSession() {
        val backend = start.backend
        val firstRun = start.firstRun
        firstRun.signIn()
        // With every token revoked, the splash screen's first authenticated call fails, and that
        // failure is what brings up the awaited dialog.
        backend.state.tokens.forEach { it.revoked = true }

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals(SplashActivity::class.java.name, awaitNextScreen().component?.className)
        assertFalse(appDependencies.accessTokenRepository().token.hasTokens())
        assertNull(appDependencies.iPrefs().currentWorkspace)
        // test() records the emissions. The list can be empty until the first one arrives, so the
        // check waits for one value and then reads the latest.
        val workspaces = appDependencies.multiWorkspaceService().observeAll().test()
        awaitMain { workspaces.values().isNotEmpty() }
        assertTrue(workspaces.values().last().isEmpty())
        // A new splash screen, started after the cleanup, must send the user to login because no
        // session is left.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, awaitNextScreen().component?.className)
    }
}

package com.elleria.app.login

import android.view.View
import android.widget.TextView
import com.elleria.app.AppTestRunner
import com.elleria.app.FirstRunRule
import com.elleria.app.R
import com.elleria.app.awaitMain
import com.elleria.app.awaitNextScreen
import com.elleria.app.login.fragments.EnterCodeFragment
import com.elleria.app.login.fragments.EnterEmailFragment
import com.elleria.app.splash.SplashActivity
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The workspace's e-mail code, from the start through the login screens. */
@RunWith(AppTestRunner::class)
class EmailCodeLoginTest {
    @get:Rule val start = FirstRunRule()
    private val backend get() = start.backend
    private val firstRun get() = start.firstRun

    @Test
    fun theCodeSentByEmailSignsInToTheWorkspace() {
        val login = startAtLogin()
        login.chooseWorkspace("acme")
        login.signInWithEmailCode(backend, "ann@acme.test")

        // A successful sign-in leads back to Splash.
        assertEquals(SplashActivity::class.java.name, awaitNextScreen().component?.className)
        assertEquals(backend.issuedToken(firstRun.user), storedToken(firstRun.workspace))
    }

    @Test
    fun aWrongCodeIsRefusedAndNothingIsStored() {
        val login = startAtLogin()
        login.chooseWorkspace("acme")
        awaitMain { login.screen is EnterEmailFragment }
        login.type(R.id.input_edit_text, "ann@acme.test")
        login.tap(R.id.email_submit_button)
        awaitMain { login.screen is EnterCodeFragment }
        val code = backend.state.lastCodeSentTo("ann@acme.test")!!
        // Any code other than the one sent: if the sent code is 000000, 111111 is typed instead.
        login.type(R.id.input_edit_text, if (code == "000000") "111111" else "000000")
        login.tap(R.id.code_submit_button)

        val status = login.view<TextView>(R.id.status_text)
        awaitMain { status.visibility == View.VISIBLE }
        assertEquals("The code is wrong or has expired", status.text.toString())
        // No activity was started and no token was stored for the workspace.
        assertNull(login.started())
        assertNull(storedToken(firstRun.workspace))
    }

    @Test
    fun onlyTheLoginMethodsTheWorkspaceAllowsAreOffered() {
        // The workspace allows only Okta and phone code, and the app-side phone_login_enabled flag
        // hides phone as well.
        firstRun.workspace.emailCodeLogin = false
        firstRun.workspace.oktaLogin = true
        firstRun.workspace.phoneCodeLogin = true
        LDClient.setFlag("phone_login_enabled", LDValue.of(false))
        val login = startAtLogin()
        // Waits until the Okta option is shown before the visibilities are read.
        login.chooseWorkspaceFor("acme", R.id.layout_okta)

        val shown = listOf(R.id.email_submit_button, R.id.layout_okta, R.id.layout_google, R.id.layout_azure, R.id.layout_phone)
            .map { login.view<View>(it).visibility == View.VISIBLE }
        // e-mail code and Google are off for the workspace, phone is off for the app
        assertEquals(listOf(false, true, false, false, false), shown)
    }
}

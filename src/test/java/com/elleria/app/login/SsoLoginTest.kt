package com.elleria.app.login

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.elleria.app.AppTestRunner
import com.elleria.app.FirstRun
import com.elleria.app.R
import com.elleria.app.awaitNextScreen
import com.elleria.app.launched
import com.elleria.app.splash.SplashActivity
import com.elleria.backend.BackendServer
import com.elleria.http.startBackend
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** B4: single sign-on in the web view, its result handed back to the login screen. */
@RunWith(AppTestRunner::class)
class SsoLoginTest {
    private lateinit var backend: BackendServer
    private lateinit var firstRun: FirstRun

    @Before
    fun setUp() {
        backend = startBackend()
        firstRun = FirstRun(backend)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theIdentityProvidersPageSignsIn() {
        firstRun.workspace.oktaLogin = true
        val login = startAtLogin()
        login.chooseWorkspaceFor("acme", R.id.layout_okta)
        login.tap(R.id.layout_okta)
        val sso = launched<SSOLoginActivity>()
        val webView = sso.view<WebView>(R.id.webView)

        // The person signs in on the provider's page, which sends the web view back with code and state.
        val back = signInOnPage(shadowOf(webView).lastLoadedUrl, firstRun.user.email)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, navigation(back)))
        assertTrue(sso.isFinishing)
        shadowOf(login).receiveResult(sso.intent, shadowOf(sso).resultCode, shadowOf(sso).resultIntent)

        assertEquals(SplashActivity::class.java.name, awaitNextScreen().component?.className)
        assertEquals(backend.issuedToken(firstRun.user), storedToken(firstRun.workspace))
    }

    /** Fills in the provider's sign-in form; returns where the provider redirects. */
    private fun signInOnPage(page: String, email: String): String {
        val connection = URL("$page&email=$email").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    private fun navigation(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}

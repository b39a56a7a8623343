/*
 * Checks single sign-on through the web view. With the workspace's SSO option on, the login screen
 * opens SSOLoginActivity, and the test reads the page its web view loaded. It fetches that page
 * with the user's email to get the provider's redirect, gives the redirect to the web view client
 * as a navigation, and passes the finished activity's result back to the login screen. The login
 * screen must then open the splash screen and store the backend's token.
 */
package com.elleria.app.login

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.elleria.app.AppTestRunner
import com.elleria.app.FirstRunRule
import com.elleria.app.R
import com.elleria.app.awaitNextScreen
import com.elleria.app.launched
import com.elleria.app.splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Single sign-on in the web view, its result handed back to the login screen. */
@RunWith(AppTestRunner::class)
class SsoLoginTest {
    @get:Rule val start = FirstRunRule()
    /**
     * These are getters, so each read reaches the rule's values only after the rule has run. A
     * plain initializer would run when JUnit builds the test instance, before the rule sets
     * anything up.
     */
    private val backend get() = start.backend
    private val firstRun get() = start.firstRun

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
        // A true return means the client took over the redirect instead of loading it. The
        // activity must then already be finishing with its result.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, navigation(back)))
        assertTrue(sso.isFinishing)
        // The SSO activity's result code and data are handed to the login screen by hand, together
        // with the intent it was started with, as onActivityResult would receive them.
        shadowOf(login).receiveResult(sso.intent, shadowOf(sso).resultCode, shadowOf(sso).resultIntent)

        assertEquals(SplashActivity::class.java.name, awaitNextScreen().component?.className)
        assertEquals(backend.issuedToken(firstRun.user), storedToken(firstRun.workspace))
    }

    /** Fills in the provider's sign-in form; returns where the provider redirects. */
    private fun signInOnPage(page: String, email: String): String {
        // The email is added with an ampersand, so the loaded page URL must already have a query
        // string. The email is added as it is, without encoding.
        val connection = URL("$page&email=$email").openConnection() as HttpURLConnection
        // Redirects are not followed, so the provider's Location header can be read. That header
        // holds the app URL carrying the code and state.
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    /**
     * A main-frame GET request built by hand and marked as a redirect with no gesture and no
     * headers, shaped like the navigation the web view would report for the provider's redirect.
     */
    private fun navigation(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}

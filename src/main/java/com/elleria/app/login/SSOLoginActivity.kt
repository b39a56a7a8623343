/*
 * Shows a WebView that loads an SSO provider URL and watches each navigation for a URL carrying
 * both code and state query parameters. When such a URL appears, it returns code, state and the
 * provider type to the caller with RESULT_OK and finishes. A back press returns RESULT_CANCELED.
 * Before loading, it clears web storage and cookies, so no session from an earlier sign-in carries
 * over. The WebView stays hidden behind a progress bar until a page finishes loading.
 */
package com.elleria.app.login

import android.content.Intent
import android.content.getEnumExtra
import android.content.getStringOrThrow
import android.content.putEnumExtra
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.ActivitySsoLoginBinding
import com.elleria.utils.uiutils.UIUtils

class SSOLoginActivity : BaseFragmentActivity() {


    companion object {
        val URL_ARG = "url"
        const val PROVIDER_TYPE = "provider_type"
        const val STATE_ARG = "state"
        const val CODE_ARG = "code"

        /**
         * The provider type is stored in the launch intent only so that it can be echoed back in
         * the result intent.
         */
        fun create(appCompatActivity: AppCompatActivity, url: String, type: LoginViewModel.ProviderType) = Intent(appCompatActivity, SSOLoginActivity::class.java).apply {
            putExtra(URL_ARG, url)
            putEnumExtra(PROVIDER_TYPE, type)
        }
    }

    override fun onBackPressed() {
        AnalyticsTracker.trackAction(AnalyticsConstant.sso, "cancelled")
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = ActivitySsoLoginBinding.inflate(layoutInflater)
        setContentView(b.root)
        val url = intent.getStringOrThrow(URL_ARG)
        // Storage and cookies are wiped before the first load, so the provider always asks for
        // fresh credentials.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        // removeAllCookies(null) gives no completion callback; flush then persists the cookie
        // store.
        CookieManager.getInstance().flush()
        b.webView.visibility = View.GONE
        b.progressBar.visibility = View.VISIBLE
        with(b.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }
        b.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                b.webView.visibility = View.VISIBLE
                b.progressBar.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar reappears on every navigation and is hidden again in
                // onPageFinished.
                b.progressBar.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri: Uri = request.url
                // Both parameters must be present, so a URL with only code loads normally.
                // Returning true stops the WebView from loading the redirect URL itself.
                if (uri.queryParameterNames.containsAll(listOf("code", "state"))) {
                    val code = uri.getQueryParameter("code")
                    val state = uri.getQueryParameter("state")
                    AnalyticsTracker.trackAction(AnalyticsConstant.sso, "got_auth_codes")
                    val data = Intent().putExtra(CODE_ARG, code).putExtra(STATE_ARG, state)
                    // If the launch intent has no provider type, the result reports UNKNOWN.
                    setResult(RESULT_OK, data.putEnumExtra(PROVIDER_TYPE, intent.getEnumExtra(PROVIDER_TYPE, LoginViewModel.ProviderType.UNKNOWN)))
                    UIUtils.hideKeyboard(this@SSOLoginActivity)
                    finish()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        AnalyticsTracker.trackAction(AnalyticsConstant.sso, "load_web_page")
        b.webView.loadUrl(url)
    }
}

/*
 * Hands each navigation of the authorisation page's WebView to the fragment and shows the progress
 * bar pbAuth while a page loads. Each callback acts only while the fragment is resumed, so late
 * callbacks are left to the WebView.
 */
package com.elleria.app.lanvelia.presentation.auth

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isVisible

/**
 * The web client of the lock account's authorisation page: shows progress while a page loads and
 * hands each navigation to the fragment, which intercepts the redirects back to the app.
 */
class LockAuthenticationFragmentWebClient(private val fragment: LockAuthenticationFragment) : WebViewClient() {

    /**
     * Returning true tells the WebView that the url was handled, so it is not loaded. While the
     * fragment is not resumed, false lets the page load as usual.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        // check only if fragment resumed
        if (fragment.isResumed) fragment.handleUrlRedirect(url) else false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The isResumed guard keeps late callbacks from touching the binding while the fragment
        // is not in front.
        if (fragment.isResumed) fragment.binding.pbAuth.isVisible = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (fragment.isResumed) fragment.binding.pbAuth.isGone = true
    }
}

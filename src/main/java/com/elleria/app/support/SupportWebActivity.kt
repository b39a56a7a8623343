/*
 * Shows the web support page in a WebView and keeps a progress bar up until a page finishes
 * loading. It also records analytics for page loads and for leaving the screen. Back presses step
 * through the WebView's history before the activity closes.
 */
package com.elleria.app.support

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.ActivitySupportWebBinding

class SupportWebActivity : AppCompatActivity() {
    private val binding: ActivitySupportWebBinding by viewBinding(CreateMethod.INFLATE)

    override fun onBackPressed() {
        // The exit is tracked and the default back handling runs only when the WebView has no
        // earlier page left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            AnalyticsTracker.trackAction(AnalyticsConstant.support, "back_pressed")
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        @Suppress("DEPRECATION")
        binding.webView.also {
            // The WebView stays hidden but laid out until onPageFinished shows it, so a partly
            // drawn page is not visible.
            it.visibility = View.INVISIBLE
        }
        binding.progressBar.also {
            it.visibility = View.VISIBLE
        }
        binding.webView.settings.also {
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
            it.databaseEnabled = true
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // This runs for every finished page, including links followed inside the view. The
            // analytics data is always the fixed start address, not the url argument.
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.support,
                    AnalyticsConstant.A_WEB_PAGE_LOADED,
                    mapOf("data" to "https://support.app.example/en")
                )
                binding.progressBar.also {
                    it.visibility = View.GONE
                }
                binding.webView.also {
                    @Suppress("DEPRECATION")
                    it.visibility = View.VISIBLE
                }
            }
        }
        binding.webView.loadUrl("https://support.app.example/en")
    }
}

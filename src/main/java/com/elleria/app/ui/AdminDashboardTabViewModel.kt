/*
 * A recycler item that hosts the admin dashboard in a WebView and signs in by writing the app's
 * tokens into the page's localStorage. Nothing loads when the item is bound; the first onDisplayed
 * call afterwards loads the root URL. The first finished page then stores the tokens and
 * redirects, and every later finished page asks the JavaScript bridge registered as Android to
 * report success or failure. While the item is bound, canGoBack and goBack give the host access to
 * the WebView history. Unbinding clears them and cancels any pending load.
 */
package com.elleria.app.ui

import app.ui.actions.AdminDashboardBridge
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.LayoutAdminDashboardBinding
import com.elleria.http.IAccessTokenRepository
import com.elleria.recyclerview.ItemViewModelAbs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class AdminDashboardTabViewModel(
    private val accessTokenRepository: IAccessTokenRepository,
) : ItemViewModelAbs<LayoutAdminDashboardBinding>(R.layout.layout_admin_dashboard) {
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * A PublishRelay keeps no value. An onDisplayed call made before bindInternal subscribes is
     * lost, and no page loads for that display.
     */
    private val displayedRelay = PublishRelay.create<Unit>()
    var canGoBack: (() -> Boolean)? = null
    var goBack: (() -> Unit)? = null

    override fun bindInternal(binding: LayoutAdminDashboardBinding) {
        // This flag is local to each bind, so every new binding repeats the token step on its
        // first finished page.
        var injected = false
        val rootUrl = binding.root.context.getString(R.string.root_url)
        @Suppress("DEPRECATION")
        binding.webView.also {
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
        binding.webView.addJavascriptInterface(AdminDashboardBridge, "Android")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.adminDashboard,
                    AnalyticsConstant.A_WEB_PAGE_LOADED,
                    mapOf("data" to rootUrl)
                )
                // The first load stores the tokens and redirects; later loads report the login result
                if (injected) {
                    // History is cleared after the redirect, so goBack does not return to the page
                    // that ran the token script.
                    view.clearHistory()
                    view.loadUrl(
                        """javascript:(function f() {
                        if (localStorage.userTokens !== undefined) {
                            Android.loginCompleted();
                        } else {
                            Android.loginFailed();
                        };
                    })()"""
                    )
                    binding.progressBar.also {
                        it.visibility = View.GONE
                    }
                    binding.webView.also {
                        @Suppress("DEPRECATION")
                        it.visibility = View.VISIBLE
                    }
                } else {
                    injected = true
                    val (accessToken, refreshToken) = accessTokenRepository.token
                    view.loadUrl("javascript:(${"""function f() {
                        Android.doLogin();
                        let accessDetails = {
                            access_token:"$accessToken",
                            refresh_token:"$refreshToken"
                        };
                        localStorage.setItem('userTokens', JSON.stringify(accessDetails));
                        localStorage.setItem('userRole', 'admin');
                        window.location.href="$rootUrl";
                    }"""})()")
                }
            }
        }
        // These lambdas capture this binding's WebView. Unbinding nulls them so the host stops
        // reaching a view that may be recycled.
        canGoBack = {
            binding.webView.canGoBack()
        }
        goBack = {
            binding.webView.goBack()
        }
        // take(1) loads the root URL only for the first onDisplayed of each binding. For example,
        // three displays of the same bound item load it once, and a rebind after unbind allows one
        // more load.
        displayedRelay.take(1L)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                binding.webView.loadUrl(rootUrl)
            }
            .subscribe()
            .let(disposables::add)
    }

    override fun unbindInternal(binding: LayoutAdminDashboardBinding) {
        canGoBack = null
        goBack = null
        disposables.clear()
    }

    fun onDisplayed() {
        displayedRelay.accept(Unit)
    }
}

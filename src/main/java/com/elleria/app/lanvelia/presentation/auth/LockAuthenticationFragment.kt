/*
 * Shows a JavaScript-enabled WebView for lock authorization and loads the URL passed in its
 * arguments. A web client built with this fragment reports redirects to handleUrlRedirect. A
 * decline page returns to the connection screen with no arguments, and a redirect to the app's
 * root host returns with the code and state query values. A back press also returns without
 * arguments.
 */
package com.elleria.app.lanvelia.presentation.auth

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentLockAuthenticationBinding

class LockAuthenticationFragment : Fragment() {

    /**
     * The binding is inflated by the delegate and returned as the root from onCreateView.
     */
    internal val binding: FragmentLockAuthenticationBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * The client is created once, on first use in onViewCreated, and keeps a reference to this
     * fragment.
     */
    private val webClient by lazy { LockAuthenticationFragmentWebClient(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.trackPageView("page_view_authenticate_lock")

        with(binding.wvLockAuth) {
            settings.javaScriptEnabled = true
            webViewClient = webClient
        }

        binding.wvLockAuth.setOnKeyListener { _, keyCode, event ->
            val nav = { findNavController().navigate(R.id.action_lockAuthenticationFragment_to_locksConnectionFragment) }

            when {
                // Only the key-down event of Back is consumed, which stops the WebView from going
                // back in its own history. Key-up and all other keys return false.
                event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK -> {
                    nav()
                    true
                }
                else -> {
                    false
                }
            }
        }

        with(binding.wvLockAuth) {
            // If the argument is absent, an IllegalArgumentException is thrown and the screen
            // crashes instead of showing a blank page.
            val url = arguments?.getString(LOCK_AUTH_URL) ?: throw IllegalArgumentException("Auth URL can't be empty or null")
            loadUrl(url)
        }
    }

    /**
     * Returns true when the URL was consumed by navigating away, and false otherwise.
     */
    internal fun handleUrlRedirect(url: String?): Boolean {
        var isHandled = false
        val nav = { args: Bundle? -> findNavController().navigate(R.id.action_lockAuthenticationFragment_to_locksConnectionFragment, args) }

        val root: String = getString(R.string.root_url)
        // If the root string has no scheme, Uri finds no host, so the whole string with trailing
        // slashes removed is used as the host.
        val rootHost: String = Uri.parse(root).host ?: root.trimEnd('/')
        val uri = url?.let { Uri.parse(url) }

        when {
            // The decline check runs first, so a decline path on the root host counts as a
            // decline, not an approval.
            uri?.lastPathSegment == DECLINE_URL -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "lock_authentication_decline", mapOf("lock_auth_url_decline_url" to uri))
                nav(null)
                isHandled = true
            }
            // Any path on the root host, compared case-insensitively, counts as approval. Missing
            // code or state parameters go into the bundle as null.
            !uri?.host.isNullOrEmpty() && uri?.host.equals(rootHost, ignoreCase = true) -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "lock_authentication_approve")
                val code = uri?.getQueryParameter("code")
                val state = uri?.getQueryParameter("state")
                val args = bundleOf(CONNECTION_CODE to code, CONNECTION_STATE to state)
                nav(args)
                isHandled = true
            }
            else -> isHandled = false
        }

        return isHandled
    }
}

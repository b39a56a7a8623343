/*
 * Shows the welcome screen. Two buttons pass their clicks to WelcomeClickListener, and the
 * help-center flag from the LoginViewModel shared with the activity is observed while the view
 * exists.
 */
package com.elleria.app.login.fragments

import app.flow.SwitchedFunction1
import app.lanvelia.unitlock.FunctionObserver
import app.login.listeners.WelcomeClickListener

import android.os.Bundle
import android.view.View
import android.widget.setOnSingleClickListener

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.LoginWelcomeLayoutBinding
import com.elleria.app.login.LoginViewModel

class WelcomeFragment : Fragment(R.layout.login_welcome_layout) {

    /**
     * This is the same activity-scoped instance that the other fragments of the host activity
     * obtain.
     */
    internal val viewModel by activityViewModels<LoginViewModel>()
    internal val binding: LoginWelcomeLayoutBinding by viewBinding(CreateMethod.BIND)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another page view.
        AnalyticsTracker.trackPageView("signup.welcome")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second argument selects which action the shared listener class performs
        binding.signInButton.setOnSingleClickListener(WelcomeClickListener(this, 0))
        binding.contactHelpCenter.setOnSingleClickListener(WelcomeClickListener(this, 1))

        // Each Boolean the LiveData emits is passed to SwitchedFunction1's invoke, and updates
        // stop when the view is destroyed.
        viewModel.helpCenterEnabled.observe(viewLifecycleOwner, FunctionObserver<Boolean>(SwitchedFunction1(this, 14)::invoke))
    }
}

/*
 * Builds the intercom settings screen. The view comes from a binding that inflates itself. The
 * ringtone and call-route value rows pass single clicks to IntercomSettingsClickListener with
 * indexes 0 and 1. The routingType and ringtoneSelected values from the activity-scoped view model
 * are shown through IntercomSettingsObserver with indexes 0 and 1.
 */
package com.elleria.app.intercomsettings.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.intercom.IntercomSettingsClickListener
import app.intercom.IntercomSettingsObserver
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentIntercomSettingsBinding
import com.elleria.app.intercomsettings.IntercomSettingsViewModel

class IntercomSettingsFragment : Fragment() {

    /**
     * INFLATE makes the delegate inflate the layout itself, so onCreateView returns binding.root
     * and ignores inflater and container.
     */
    internal val binding: FragmentIntercomSettingsBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * activityViewModels shares one view model instance with the host activity and any other
     * fragment that asks for it the same way.
     */
    private val viewModel: IntercomSettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("intercom_settings")
        binding.titleLayout.title.text = getString(R.string.intercom_settings_title)
        binding.tvCallRingtoneValue.setOnSingleClickListener(IntercomSettingsClickListener(this, 0))
        binding.tvCallRouteValue.setOnSingleClickListener(IntercomSettingsClickListener(this, 1))

        // Observing with viewLifecycleOwner detaches both observers when the view is destroyed,
        // and a new observer object is created for each emitted value.
        viewModel.routingType.observe(viewLifecycleOwner) { IntercomSettingsObserver(this, 0)(it) }
        viewModel.ringtoneSelected.observe(viewLifecycleOwner) { IntercomSettingsObserver(this, 1)(it) }
    }
}

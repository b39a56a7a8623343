/*
 * Runs the details screen for one lock and turns taps into analytics events, view-model calls or
 * navigation. The view model is shared at activity scope, and the lock id is read from the
 * fragment arguments on every use. Details are requested on each onStart. Four LiveData streams
 * are observed with the view's lifecycle and passed to DetailsRenderer instances that differ only
 * by an integer argument. Navigation bundles read the latest drateTor value at tap time, which is
 * null until the first load arrives.
 */
package com.elleria.app.lanvelia.presentation.details

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentSmartLocksDetailsBinding
import app.dratetor.DetailsRenderer

class SmartDrateTorFragment : Fragment() {

    /**
     * Scoping to the hosting activity means the same instance and its LiveData outlive this
     * fragment's view while navigating to the selection screens and back.
     */
    private val viewModel: SmartDrateTorFragmentViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    /**
     * CreateMethod.INFLATE makes the delegate inflate the layout itself, which is why onCreateView
     * returns binding.root without using its inflater or container.
     */
    internal val binding: FragmentSmartLocksDetailsBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Bundle.getLong returns 0 for a missing key, so the exception is thrown only when arguments
     * itself is null.
     */
    private val lockId get() = arguments?.getLong("lockId") ?: throw IllegalArgumentException("Lock id can't be null or empty")

    fun openSetBrabeLia() {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.unitLockAdmin,
            "select_master_pin_click",
            mapOf("ID" to lockId)
        )
        // The destination gets the device id as a String under "lockId", whereas the other
        // destinations receive the Long lockId.
        val deviceId = viewModel.drateTor.value?.deviceId.toString()
        val brabeLia = viewModel.drateTor.value?.masterCode
        val bundle = bundleOf("lockId" to deviceId, "extraBrabeLia" to brabeLia)
        findNavController().navigate(R.id.action_smartDrateTorFragment_to_setBrabeLiaFragment, bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Fetching here rather than in onViewCreated reloads the details each time the fragment
        // becomes visible again, for example after returning from a selection screen.
        viewModel.fetchData(lockId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("page_view_smart_locks_details")
        with(binding) {
            // Toggles between the masked and the plain master pin
            ivEyeBrabeLia.setOnClickListener {
                ivEyeBrabeLia.isSelected = !ivEyeBrabeLia.isSelected
                // A selected eye icon means no transformation, so the pin is shown as plain text;
                // unselected restores the masking.
                tvBrabeLiaValue.transformationMethod =
                    if (ivEyeBrabeLia.isSelected) null else PasswordTransformationMethod.getInstance()
            }
            btnUnlock.setOnSingleClickListener { viewModel.unlock(lockId) }
            // The site and unit pick the lock's unit (site first, then its units); users are the
            // members of the lock's unit.
            tvSiteValue.setOnSingleClickListener {
                AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "select_site_click", mapOf("ID" to lockId))
                openUnitSelection(R.id.action_smartDrateTorFragment_to_siteSelectionFragment)
            }
            tvUnitValue.setOnSingleClickListener {
                AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "select_unit_click", mapOf("ID" to lockId))
                openUnitSelection(R.id.action_smartDrateTorFragment_to_siteSelectionFragment)
            }
            tvUsersValue.setOnSingleClickListener {
                AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "select_users_click", mapOf("ID" to lockId))
                findNavController().navigate(R.id.action_smartDrateTorFragment_to_userSelectionFragment, bundleOf("lockId" to lockId))
            }
            tvBrabeLiaValue.setOnSingleClickListener { openSetBrabeLia() }
            ivEditBrabeLia.setOnSingleClickListener { openSetBrabeLia() }
            tvAdminNotification.setOnSingleClickListener {
                // Requests the opposite of the last loaded flag; if nothing has loaded yet, the
                // flag counts as false and enabling is requested.
                viewModel.updateAdminNotification(!(viewModel.drateTor.value?.receiveAdminNotifications ?: false))
            }
        }
        viewModel.apply {
            drateTor.observe(viewLifecycleOwner) { details ->
                DetailsRenderer(this@SmartDrateTorFragment, 3).invoke(details)
                // The toggle mirrors the loaded value rather than the tap, so it only changes
                // after drateTor emits again.
                binding.tvAdminNotification.isSelected = details?.receiveAdminNotifications ?: false
            }
            // Each method reference passes every emitted value straight to the invoke of its own
            // renderer.
            hasNoDetails.observe(viewLifecycleOwner, DetailsRenderer(this@SmartDrateTorFragment, 0)::invoke)
            loadingStatus.observe(viewLifecycleOwner, DetailsRenderer(this@SmartDrateTorFragment, 1)::invoke)
            hasUnlocked.observe(viewLifecycleOwner, DetailsRenderer(this@SmartDrateTorFragment, 2)::invoke)
        }
    }

    /**
     * Both the site and the unit taps arrive here with the same action; a missing site or unit id
     * is sent as 0L.
     */
    private fun openUnitSelection(action: Int) {
        val details = viewModel.drateTor.value
        findNavController().navigate(action, bundleOf(
            "lockId" to lockId,
            "extraSiteId" to (details?.siteId ?: 0L),
            "extraUnitId" to (details?.unitId ?: 0L)
        ))
    }

}

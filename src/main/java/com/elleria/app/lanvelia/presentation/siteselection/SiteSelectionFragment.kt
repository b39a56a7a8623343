/*
 * Lists the sites, marks the one whose id came in the arguments, and hands the tapped site to the
 * unit selection screen. Sites load and the preselection is set in onStart. The list is observed
 * in onViewCreated and sent to the adapter. Each row asks the view model whether it is selected
 * when it binds.
 */
package com.elleria.app.lanvelia.presentation.siteselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentSiteSelectionBinding
import com.elleria.persistence.Site

/**
 * The same key is read from the incoming arguments and written to the outgoing bundle.
 */
const val EXTRA_SITE_ID = "extraSiteId"
const val EVENT_SAVE_SITE_SELECTION = "event_save_site_selection"

class SiteSelectionFragment : Fragment() {

    internal val binding: FragmentSiteSelectionBinding by viewBinding(CreateMethod.INFLATE)
    internal val viewModel by viewModels<SiteSelectionFragmentViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    /**
     * Created lazily, so the view model is touched only when a row is bound or the list is
     * submitted.
     */
    internal val adapter by lazy {
        SiteSelectionAdapter(
            saveSelection = { site ->
                saveSelection(site)
            },
            isSelected = {
                viewModel.isSelected(it)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each return to the screen launches another collection of sites.
        viewModel.getSites()
        // Bundle.getLong returns 0 for a missing key, so the id is null only when there are no
        // arguments at all.
        viewModel.preSelectSiteWithId(arguments?.getLong(EXTRA_SITE_ID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("page_view_site_select")

        binding.rvSiteSelection.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SiteSelectionFragment.adapter
        }

        // Every new list from the view model replaces the adapter's contents.
        viewModel.sites.observe(viewLifecycleOwner, ::updateData)
    }

    internal fun saveSelection(site: Site) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.unitLockAdmin,
            EVENT_SAVE_SITE_SELECTION,
            mapOf("ID" to site.id)
        )
        // Passes the chosen site on to the unit selection, together with the unit and lock from the arguments
        val bundle = bundleOf(
            EXTRA_SITE_ID to site.id,
            "extraUnitId" to arguments?.getLong("extraUnitId"),
            "lockId" to (arguments?.getLong("lockId")
                ?: throw IllegalArgumentException("Lock id can't be null or empty"))
        )
        // The chosen site, the unit and the lock go forward together in this bundle.
        findNavController().navigate(R.id.action_siteSelectionFragment_to_unitSelectionFragment, bundle)
    }

    private fun updateData(newData: List<Site>) {
        adapter.submitList(newData)
    }

}

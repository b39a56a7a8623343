package com.elleria.app.visitors.create

import androidx.media3.ui.q_2
import com.elleria.app.databinding.ItemSelectSiteBinding
import com.elleria.persistence.Site
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks6.AdapterListUpdater
import app.callbacks6.LoadingStatusObserver
import app.lanvelia.unitlock.FunctionObserver
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessSelectSiteBinding
import kotlin.jvm.internal.Ref

class VisitorAccessSelectSiteFragment : Fragment() {
    val viewModel: VisitorAccessCreateViewModel by activityViewModels()
    lateinit var binding: FragmentVisitorAccessSelectSiteBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVisitorAccessSelectSiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_SHOW_SELECT_SITE
        )
        binding.titleLayout.title.setText(R.string.visitor_select_site_title)
        val loadingState =
            LoadingStateHandler(requireContext(), viewModel.loadingStatus, binding.loadingView)

        // Shared holder so the item and list callbacks reach the same adapter
        val adapter: Ref.ObjectRef<GenericAdapter<*, Any?>> = Ref.ObjectRef()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.element = GenericAdapter<ItemSelectSiteBinding, Site>(
            { inflater: LayoutInflater, parent: ViewGroup, _: Boolean ->
                ItemSelectSiteBinding.inflate(inflater, parent, false)
            },
            { row: ItemSelectSiteBinding, site: Site -> bindSite(row, site, adapter) }
        ) as GenericAdapter<*, Any?>
        binding.recyclerView.adapter = adapter.element

        // Back to the form, which shows the chosen sites.
        binding.done.setOnSingleClickListener { requireActivity().onBackPressed() }

        // Tied to the view lifecycle so observers from an earlier view are dropped when returning
        // to this screen.
        viewModel.sites.observe(viewLifecycleOwner, FunctionObserver(AdapterListUpdater(0, adapter)))
        viewModel.loadingStatus.observe(viewLifecycleOwner) { loadingStatus ->
            LoadingStatusObserver(loadingState, 2).invoke(loadingStatus)
        }
    }

    /** One site row: name and address, checked when chosen; a tap toggles it (q_2 kind 3). */
    private fun bindSite(row: ItemSelectSiteBinding, site: Site, adapter: Ref.ObjectRef<*>) {
        row.name.text = site.name
        row.address.text = site.address
        row.address.visibility = if (!site.address.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
        row.checkbox.isChecked = viewModel.selectedSites.value?.any { it.id == site.id } ?: false
        row.clickable.setOnSingleClickListener(q_2(3, this, row, site, adapter))
    }
}

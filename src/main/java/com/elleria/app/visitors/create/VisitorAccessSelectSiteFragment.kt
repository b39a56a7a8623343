/*
 * Shows the list of sites for visitor access and logs that the screen was shown. The layout is
 * inflated in onCreateView. onViewCreated then sets the title, builds the list, wires the done
 * button and observes sites and loading status on the activity-scoped view model. Each sites
 * update goes through an updater that holds the same adapter holder as the item binder, so the
 * list is redrawn from the view model's data.
 */
package com.elleria.app.visitors.create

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
import app.flow.BindingFactory
import app.lists.ItemBinder
import app.callbacks6.ScreenClickListener
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessSelectSiteBinding
import kotlin.jvm.internal.Ref

class VisitorAccessSelectSiteFragment : Fragment() {
    /**
     * This is the same activity-scoped instance the floors screen uses, so state written here can
     * be seen there.
     */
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
        // The holder is passed while still empty because the binder must exist before the adapter
        // built from it. It is filled before the list can bind any item.
        adapter.element = GenericAdapter(BindingFactory(26), ItemBinder(7, this, adapter))
        binding.recyclerView.adapter = adapter.element

        // Back to the form, which shows the chosen sites.
        binding.done.setOnSingleClickListener(ScreenClickListener(this, 2))

        // Registered after the adapter is set, so the updater finds the holder filled when sites
        // arrive. It stops when the view's lifecycle ends.
        viewModel.sites.observe(viewLifecycleOwner, FunctionObserver(AdapterListUpdater(0, adapter)))
        // For each status change, a new LoadingStatusObserver wraps the handler built above.
        viewModel.loadingStatus.observe(viewLifecycleOwner) { loadingStatus ->
            LoadingStatusObserver(loadingState, 2).invoke(loadingStatus)
        }
    }
}

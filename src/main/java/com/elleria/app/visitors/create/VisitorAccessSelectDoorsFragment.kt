/*
 * Lets the user pick doors for a new visitor access, working on the view model shared with the
 * host activity. Each time the view is created, it logs an analytics action, builds a RecyclerView
 * backed by a GenericAdapter and wires the done button. The doors list from the view model flows
 * through AdapterListUpdater into that same adapter. Loading status goes to a LoadingStateHandler
 * over the loading view.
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
import app.lists.ItemBinder
import app.callbacks6.AdapterListUpdater
import app.callbacks6.LoadingStatusObserver
import app.callbacks6.ScreenClickListener
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessSelectDoorsBinding
import app.flow.BindingFactory
import app.lanvelia.unitlock.FunctionObserver
import kotlin.jvm.internal.Ref

class VisitorAccessSelectDoorsFragment : Fragment() {

    internal lateinit var binding: FragmentVisitorAccessSelectDoorsBinding
    internal val viewModel: VisitorAccessCreateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentVisitorAccessSelectDoorsBinding.inflate(inflater, container, false)
        .apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the action is logged again each time the view is
        // rebuilt.
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors,
            AnalyticsConstant.A_VISITORS_SHOW_SELECT_DOORS
        )

        binding.titleLayout.title.setText(R.string.visitor_select_doors_title)

        val loadingStateHandler =
            LoadingStateHandler(requireContext(), viewModel.loadingStatus, binding.loadingView)

        // A layout manager must be set, or the RecyclerView lays out no items.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Shared holder so the item and list callbacks reach the same adapter
        val adapter: Ref.ObjectRef<GenericAdapter<*, Any?>> = Ref.ObjectRef()
        // The binder receives the holder while element is still unset, so it can reach the adapter
        // only through the holder once this assignment has run.
        adapter.element = GenericAdapter(BindingFactory(24), ItemBinder(5, this, adapter))
        binding.recyclerView.adapter = adapter.element

        binding.done.setOnSingleClickListener(
            ScreenClickListener(this, 0)
        )

        // The updater shares the holder with the item binder, so each new doors list reaches the
        // adapter attached to the RecyclerView.
        viewModel.doors.observe(viewLifecycleOwner, FunctionObserver(AdapterListUpdater(0, adapter)))

        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            // A new LoadingStatusObserver is built for each status value and invoked at once.
            LoadingStatusObserver(loadingStateHandler, 1).invoke(it)
        }
    }
}

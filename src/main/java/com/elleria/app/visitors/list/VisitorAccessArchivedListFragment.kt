/*
 * Shows archived visitor passes in a swipe-to-refresh list, using the view model owned by the
 * hosting activity. When the view is created it logs an analytics action, builds an
 * UpdateStateHandler over the loading status, the archived list and three view groups, and
 * requests the first page. Two observers tied to the view lifecycle then pass archivedList changes
 * to the adapter and loadingStatus changes to the state handler.
 */
package com.elleria.app.visitors.list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessArchivedListBinding
import app.lanvelia.unitlock.FunctionObserver
import app.visitors.access.UpdateStateCallback
import app.visitors.access.VisitorAccessArchivedClickListener
import app.visitors.access.VisitorAccessArchivedListHandler
import app.visitors.access.VisitorAccessListUpdater
import app.visitors.access.VisitorPageLoader

class VisitorAccessArchivedListFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    lateinit var binding: FragmentVisitorAccessArchivedListBinding

    // Shared with the hosting activity
    val viewModel: VisitorAccessListViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVisitorAccessArchivedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // IS_ACTIVE is false because this screen lists archived passes rather than active ones.
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors,
            AnalyticsConstant.A_VISITORS_SHOW_LIST,
            mapOf(AnalyticsConstant.IS_ACTIVE to false),
        )

        binding.titleLayout.title.setText(R.string.visitor_list_archived_title)

        val updateStateHandler = UpdateStateHandler(
            requireContext(),
            viewModel.loadingStatus,
            viewModel.archivedList,
            binding.groupList,
            binding.groupEmpty,
            binding.groupLoading
        )
        // Loading starts before the observers below are attached; LiveData still delivers the
        // latest value to each observer once the view lifecycle is started.
        viewModel.loadFirstPage(false)

        binding.swipeRefreshLayout.setOnRefreshListener {
            VisitorPageLoader(viewModel, false, 0).invoke()
            // The swipe spinner is cleared straight after the reload call, not when loading
            // finishes.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Archived passes offer details, the options dialog (duplicate) and the next page; their
        // PINs no longer open doors, so a tap on the PIN does nothing.
        val adapter = VisitorAccessListListHelper.createAdapter(
            VisitorAccessArchivedListHandler(this, 0),
            VisitorAccessArchivedListHandler(this, 1),
            VisitorPageLoader(viewModel, false, 1),
            { },
        )
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }

        // The list is submitted before the state update, so the state is computed from the new
        // items.
        viewModel.archivedList.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessListUpdater(adapter, updateStateHandler, 1)))

        // Both observers share one state handler, so list changes and status changes each update
        // the same list, empty and loading groups.
        viewModel.loadingStatus.observe(viewLifecycleOwner, FunctionObserver(UpdateStateCallback(updateStateHandler, 1)))

        binding.close.setOnSingleClickListener(VisitorAccessArchivedClickListener(this, 0))

        binding.pinCodes.setOnSingleClickListener(VisitorAccessArchivedClickListener(this, 1))
    }
}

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

class VisitorAccessArchivedListFragment : Fragment() {

    lateinit var binding: FragmentVisitorAccessArchivedListBinding

    // Shared with the hosting activity
    private val viewModel: VisitorAccessListViewModel by activityViewModels()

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

        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors,
            AnalyticsConstant.A_VISITORS_SHOW_LIST,
            mapOf(AnalyticsConstant.IS_ACTIVE to false),
        )

        binding.titleLayout.title.setText(R.string.visitor_list_archived_title)

        // Both observers below call updateState, so the list, empty and loading groups follow
        // whichever of the list or the loading status changed last.
        val updateStateHandler = UpdateStateHandler(
            requireContext(),
            viewModel.loadingStatus,
            viewModel.archivedList,
            binding.groupList,
            binding.groupEmpty,
            binding.groupLoading
        )
        // Passes false, the same value the swipe refresh uses, so the first load and a manual
        // refresh request the same list.
        viewModel.loadFirstPage(false)

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadFirstPage(false)
        }

        val adapter = VisitorAccessListListHelper.createAdapter(
            { item -> viewModel.onNoteClicked(item) },
            { item -> viewModel.onImageClicked(item) },
            { model -> viewModel.onVisitorPhotoListener(model.asItem()) },
            { item -> item },
        )
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }

        // The list is submitted before updateState, so the state is computed from the new items.
        viewModel.archivedList.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
            updateStateHandler.updateState()
        }

        // A status change with no list change, such as a load ending with nothing new, still needs
        // the groups recomputed.
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            updateStateHandler.updateState()
        }

        // The caller gets RESULT_OK even when nothing changed here.
        binding.close.setOnSingleClickListener {
            val activity = requireActivity()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        binding.pinCodes.setOnSingleClickListener {
            viewModel.onPinCodes()
        }
    }
}

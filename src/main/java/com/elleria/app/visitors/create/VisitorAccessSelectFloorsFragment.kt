package com.elleria.app.visitors.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessSelectFloorsBinding

class VisitorAccessSelectFloorsFragment : Fragment() {
    /**
     * Scoped to the activity so every screen of the create flow shares one view model; floor
     * selections made here are still held when the next screen opens.
     */
    val viewModel: VisitorAccessCreateViewModel by activityViewModels()
    lateinit var binding: FragmentVisitorAccessSelectFloorsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVisitorAccessSelectFloorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_SHOW_SELECT_FLOORS
        )

        binding.titleLayout.title.setText(R.string.visitor_select_floors_title)
        val loadingState =
            LoadingStateHandler(requireContext(), viewModel.loadingStatus, binding.loadingView)

        // Declared before assignment so the click lambda can refer to the adapter; clicks only
        // arrive after it is set.
        lateinit var adapter: GenericAdapter<Any>
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = GenericAdapter({ R.layout.item_selectable_floor }) { item ->
            (item.data as SelectableFloor).apply {
                // Flips the flag on the item object itself rather than posting a new list, so the
                // list is redrawn by hand below.
                selected = !selected
            }
            adapter.notifyDataSetChanged()
        }
        binding.recyclerView.adapter = adapter

        binding.done.setOnSingleClickListener {
            findNavController().navigate(
                VisitorAccessSelectFloorsFragmentDirections.actionVisitorAccessSelectFloorsFragmentToEditVisitorDocFragment(
                    isPhoneCreation = true
                )
            )
        }

        viewModel.floors.observe(viewLifecycleOwner) {
            adapter.updateList(it)
        }
        viewModel.loadingStatus.observe(viewLifecycleOwner) { loadingStatus ->
            loadingState.handleState(loadingStatus)
        }
    }
}

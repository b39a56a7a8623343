package com.elleria.app.visitors.create

import androidx.media3.ui.q_2
import com.elleria.app.databinding.ItemSelectFloorBinding
import com.elleria.persistence.Floor
import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks6.LoadingStatusObserver
import app.lanvelia.unitlock.FunctionObserver
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessSelectFloorsBinding
import kotlin.jvm.internal.Ref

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

        // Shared holder so the item callbacks reach the adapter; a tap toggles the floor in the
        // view model's selection and redraws the list.
        val adapter: Ref.ObjectRef<GenericAdapter<*, Any?>> = Ref.ObjectRef()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.element = GenericAdapter<ItemSelectFloorBinding, Floor>(
            { inflater: LayoutInflater, parent: ViewGroup, _: Boolean ->
                ItemSelectFloorBinding.inflate(inflater, parent, false)
            },
            { row: ItemSelectFloorBinding, floor: Floor -> bindFloor(row, floor, adapter) }
        ) as GenericAdapter<*, Any?>
        binding.recyclerView.adapter = adapter.element

        binding.done.setOnSingleClickListener { requireActivity().onBackPressed() }

        // An empty list tells that the sites have no floors.
        viewModel.availableFloors.observe(viewLifecycleOwner) { floors ->
            if (!floors.isNullOrEmpty()) {
                adapter.element.updateList(floors)
            } else {
                Snackbar.make(binding.root, R.string.visitor_pin_floor_not_found, Snackbar.LENGTH_SHORT).show()
            }
        }
        viewModel.loadingStatus.observe(viewLifecycleOwner) { loadingStatus ->
            LoadingStatusObserver(loadingState, 3).invoke(loadingStatus)
        }
    }

    /** One floor row: name and site, checked when chosen; a tap toggles it (q_2 kind 2). */
    private fun bindFloor(row: ItemSelectFloorBinding, floor: Floor, adapter: Ref.ObjectRef<*>) {
        row.name.text = floor.name
        row.address.text = floor.site.name
        row.address.visibility = if (floor.site.name.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        row.checkbox.isChecked = viewModel.floors.value?.any { it.id == floor.id } ?: false
        row.clickable.setOnSingleClickListener(q_2(2, this, row, floor, adapter))
    }
}

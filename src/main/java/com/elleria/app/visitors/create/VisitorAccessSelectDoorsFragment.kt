package com.elleria.app.visitors.create

import androidx.media3.ui.q_2
import com.elleria.app.databinding.ItemSelectDoorBinding
import com.elleria.persistence.Door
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
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessSelectDoorsBinding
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
        // This runs on every view creation, so the event is tracked again when returning to this
        // screen from the back stack.
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors,
            AnalyticsConstant.A_VISITORS_SHOW_SELECT_DOORS
        )

        binding.titleLayout.title.setText(R.string.visitor_select_doors_title)

        val loadingStateHandler =
            LoadingStateHandler(requireContext(), viewModel.loadingStatus, binding.loadingView)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Shared holder so the item and list callbacks reach the same adapter
        val adapter: Ref.ObjectRef<GenericAdapter<*, Any?>> = Ref.ObjectRef()
        // ItemBinder gets the holder, not the adapter, because the adapter does not exist yet
        // while its arguments are built. Reading element later yields this adapter.
        adapter.element = GenericAdapter<ItemSelectDoorBinding, Door>(
            { inflater: LayoutInflater, parent: ViewGroup, _: Boolean ->
                ItemSelectDoorBinding.inflate(inflater, parent, false)
            },
            { row: ItemSelectDoorBinding, door: Door -> bindDoor(row, door, adapter) }
        ) as GenericAdapter<*, Any?>
        binding.recyclerView.adapter = adapter.element

        binding.done.setOnSingleClickListener { requireActivity().onBackPressed() }

        // The list updater gets the same holder, so door updates reach the adapter that is
        // attached to the RecyclerView.
        viewModel.doors.observe(viewLifecycleOwner, FunctionObserver(AdapterListUpdater(0, adapter)))

        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            LoadingStatusObserver(loadingStateHandler, 1).invoke(it)
        }
    }

    /**
     * One door row: colour (made fully opaque), name and site, checked when the door is among the
     * chosen access points; a tap toggles it (q_2 kind 1) and redraws the list.
     */
    private fun bindDoor(row: ItemSelectDoorBinding, door: Door, adapter: Ref.ObjectRef<*>) {
        row.color.setColorFilter((0xff000000L or door.color.toLong()).toInt())
        row.name.text = door.name
        row.address.text = door.site.name
        row.address.visibility = if (door.site.name.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        row.checkbox.isChecked = viewModel.accessPoints.value?.any { it.id == door.id } ?: false
        row.clickable.setOnSingleClickListener(q_2(1, this, row, door, adapter))
    }
}

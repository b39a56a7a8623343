package com.elleria.app.visitors.create

import com.elleria.app.databinding.ItemSelectTimezoneBinding
import com.elleria.persistence.TimeZone
import com.elleria.persistence.VisitorAccess
import java.util.Locale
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
import com.elleria.app.databinding.FragmentVisitorAccessSelectTimezoneBinding
import kotlin.jvm.internal.Ref

class VisitorAccessSelectTimeZoneFragment : Fragment() {
    /**
     * Scoped to the activity, so the selection is shared with the other create-visitor screens and
     * outlives this fragment.
     */
    internal val viewModel by activityViewModels<VisitorAccessCreateViewModel>()
    internal lateinit var binding: FragmentVisitorAccessSelectTimezoneBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVisitorAccessSelectTimezoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors,
            AnalyticsConstant.A_VISITORS_SHOW_SELECT_TIMEZONE
        )
        binding.titleLayout.title.setText(R.string.visitor_select_timezone_title)

        // Built after inflation because it needs binding.loadingView, which exists only once the
        // binding is set.
        val loadingStateHandler = LoadingStateHandler(
            requireContext(),
            viewModel.loadingStatus,
            binding.loadingView
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Shared holder so the click callback can refer to the adapter itself; a tap chooses the
        // zone and redraws every row, so the newly chosen zone and the previous one both redraw.
        val adapter: Ref.ObjectRef<GenericAdapter<*, Any?>> = Ref.ObjectRef()
        adapter.element = GenericAdapter<ItemSelectTimezoneBinding, TimeZone>(
            { inflater: LayoutInflater, parent: ViewGroup, _: Boolean ->
                ItemSelectTimezoneBinding.inflate(inflater, parent, false)
            },
            { row: ItemSelectTimezoneBinding, zone: TimeZone -> bindZone(row, zone, adapter) }
        ) as GenericAdapter<*, Any?>
        binding.recyclerView.adapter = adapter.element
        binding.done.setOnSingleClickListener { requireActivity().onBackPressed() }

        // Observers are tied to the view lifecycle, so each recreated view gets a fresh pair of
        // subscriptions.
        viewModel.timeZones.observe(viewLifecycleOwner, FunctionObserver(AdapterListUpdater(1, adapter)))
        viewModel.loadingStatus.observe(viewLifecycleOwner) { LoadingStatusObserver(loadingStateHandler, 4).invoke(it) }
    }

    /**
     * One zone row, "(offset) zone - name", checked when it is the chosen zone (matched by name);
     * a tap chooses it and redraws the list, unless it is already chosen.
     */
    private fun bindZone(row: ItemSelectTimezoneBinding, zone: TimeZone, adapter: Ref.ObjectRef<GenericAdapter<*, Any?>>) {
        row.name.text = String.format(Locale.getDefault(), "(%s) %s - %s", zone.offset, zone.time_zone, zone.name)
        row.checkbox.isChecked = viewModel.timeZone.value?.name == zone.name
        row.clickable.setOnSingleClickListener {
            if (viewModel.timeZone.value?.name != zone.name) {
                viewModel.timeZone.value = VisitorAccess.TimeZone(zone.abbreviation, zone.name, zone.offset, zone.time_zone)
                adapter.element.notifyDataSetChanged()
            }
        }
    }
}

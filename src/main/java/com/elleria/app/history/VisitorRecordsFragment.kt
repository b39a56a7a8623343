/*
 * Fills the visitor PIN history tab. The adapter receives visitor record emissions, refresh and
 * the initial load request the first page, and the empty-state texts name PIN codes. Unlike the
 * two call tabs, it has no overview navigation subscription, and the pinLogsEnabled flag sets the
 * upgrade group's visibility directly.
 */
package com.elleria.app.history

import android.view.View
import app.callbacks6.CallbackDispatcher
import app.history.bindings.HistoryItemBinder
import app.lists.ItemBindingFunction
import com.elleria.app.databinding.ItemHistoryVisitorRecordBinding
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R

class VisitorRecordsFragment : HistoryRecordsFragmentAbs() {

    override fun bindData() {
        val adapter = GenericAdapter<ItemHistoryVisitorRecordBinding, Any?>(HistoryItemBinder(3), ItemBindingFunction(this, 8))
        binding.recyclerView.adapter = adapter

        // Refresh requests page one again and clears the spinner without waiting for the result.
        binding.swipeContainer.setOnRefreshListener {
            service.loadVisitorsFirstPage()
            binding.swipeContainer.isRefreshing = false
        }

        binding.emptyIcon.setImageResource(R.drawable.ic_no_pin_codes)
        binding.emptyTitle.setText(R.string.history_no_pin_codes_title)
        binding.emptyDescription.setText(R.string.history_no_pin_codes_description)
        // Each emission replaces the whole list.
        service.getVisitorRecords()
            .observe(viewLifecycleOwner) { CallbackDispatcher(5, adapter, this)(it) }

        service.loadVisitorsFirstPage()

        binding.restrictionTitle.text = "PIN Activity Logs Disabled"
        // A true value shows groupUpgradePlan, and false removes it from the layout with GONE.
        service.pinLogsEnabled
            .observe(viewLifecycleOwner) { binding.groupUpgradePlan.visibility = if (it) View.VISIBLE else View.GONE }
    }
}

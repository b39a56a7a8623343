package com.elleria.app.history

import android.view.View
import app.history.bindings.HistoryItemBinder
import androidx.core.view.isVisible
import com.elleria.app.databinding.ItemHistoryVisitorRecordBinding
import com.elleria.configs.Item
import com.elleria.utils.uiutils.UIUtils
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R

/**
 * Lists PIN unlock activity, with no navigation into single records.
 */
class VisitorRecordsFragment : HistoryRecordsFragmentAbs() {

    override fun bindData() {
        val adapter = GenericAdapter<ItemHistoryVisitorRecordBinding, Any?>(HistoryItemBinder(3)) { row, item, _ ->
            bindRow(row.contentLayout, row.loadMoreLayout.root, row.loadMoreLayout.clickable, row.image, item as Item,
                { service.loadVisitorsNextPage() }) { bindRecord(row, it as HistoryService.VisitorRecord) }
        }
        binding.recyclerView.adapter = adapter

        binding.swipeContainer.setOnRefreshListener {
            service.loadVisitorsFirstPage()
            binding.swipeContainer.isRefreshing = false
        }

        binding.emptyIcon.setImageResource(R.drawable.ic_no_pin_codes)
        binding.emptyTitle.setText(R.string.history_no_pin_codes_title)
        binding.emptyDescription.setText(R.string.history_no_pin_codes_description)
        // Each emission replaces the whole list.
        service.getVisitorRecords()
            .observe(viewLifecycleOwner) { showRecords(adapter, it) }

        service.loadVisitorsFirstPage()

        binding.restrictionTitle.text = "PIN Activity Logs Disabled"
        service.pinLogsEnabled
            .observe(viewLifecycleOwner) { binding.groupUpgradePlan.visibility = if (it) View.VISIBLE else View.GONE }
    }

    /**
     * Pass name and site, door, time, the door's colour (made fully opaque; hidden without one)
     * and the photo.
     */
    private fun bindRecord(row: ItemHistoryVisitorRecordBinding, record: HistoryService.VisitorRecord) {
        row.name.text = doorAndSite(record.name, record.siteName)
        row.doorName.text = record.doorName
        record.timestamp?.let { row.timestamp.text = UIUtils.formatDateToTime(it, "dd MMM yy hh:mm a") }
        row.timestamp.isVisible = record.timestamp != null
        if (record.color != null) {
            row.color.setColorFilter((record.color.toLong() or 0xFF000000L).toInt())
            row.color.isVisible = true
        } else {
            row.color.isVisible = false
        }
        bindPhoto(row.image, record.image)
    }
}

package com.elleria.app.history

import app.history.bindings.HistoryItemBinder
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R

/**
 * Lists PIN unlock activity, with no navigation into single records.
 */
class VisitorRecordsFragment : HistoryRecordsFragmentAbs() {

    override fun bindData() {
        val adapter = GenericAdapter(HistoryItemBinder(HistoryRecordModel.TYPE_VISITOR), ::bindItem)
        binding.recyclerView.adapter = adapter

        binding.swipeContainer.setOnRefreshListener {
            service.loadVisitorsFirstPage()
        }

        binding.emptyIcon.setImageResource(R.drawable.ic_no_pin_codes)
        binding.emptyTitle.setText(R.string.history_no_pin_codes_title)
        binding.emptyDescription.setText(R.string.history_no_pin_codes_description)
        // Each emission replaces the whole list; the offset loader fetches later pages.
        service.visitorRecords
            .observe(viewLifecycleOwner) { dataPageInfo ->
                adapter.replaceItems(dataPageInfo.items)

                updateListState(
                    dataPageInfo.isFirstPageLoading,
                    dataPageInfo.hasMorePages,
                    dataPageInfo.items.isEmpty(),
                    service::loadVisitorsPageByOffset
                )
            }

        service.loadVisitorsFirstPage()

        binding.restrictionTitle.text = "PIN Activity Logs Disabled"
        service.visitorRecordsRestricted
            .observe(viewLifecycleOwner) {
                setContentRestrictedVisibility(it)
            }
    }
}

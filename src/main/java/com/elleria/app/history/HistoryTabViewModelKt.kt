@file:JvmName("HistoryTabViewModelKt")

package com.elleria.app.history

import com.common.viewpager2.Page
import com.elleria.app.R
import com.elleria.configs.History.Tab

/**
 * The lambda builds each tab's fragment; this `when` is an exhaustive expression, so adding a Tab
 * value fails compilation until it gets a page here.
 */
private fun createPage(tab: Tab): Page {
    return when(tab) {
        Tab.INTERCOM -> Page(R.string.empty) { HistoryIntercomFragment() }
        Tab.MISSED_CALLS -> Page(R.string.empty) { HistoryMissedFragment() }
        Tab.VISITOR_RECORDS -> Page(R.string.empty) { HistoryRecordsFragment() }
    }
}

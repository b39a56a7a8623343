/*
 * Maps each history tab to its pager page: a page with an empty title whose lambda creates that
 * tab's records fragment.
 */
@file:JvmName("HistoryTabViewModelKt")

package com.elleria.app.history

import com.common.viewpager2.Page
import com.elleria.app.R
import com.elleria.configs.History.Tab

internal fun Tab.createPage(): Page {
    // The when has no else, so each Tab value needs its own branch here.
    return when(this) {
        Tab.INTERCOM -> Page(R.string.empty) { IntercomRecordsFragment() }
        Tab.MISSED_CALLS -> Page(R.string.empty) { MissedCallsRecordsFragment() }
        Tab.VISITOR_RECORDS -> Page(R.string.empty) { VisitorRecordsFragment() }
    }
}

/*
 * Connects the generic scroll listener's load-more hook to the fragment's view model, which
 * fetches the next page of records.
 */
package com.elleria.app.pin.presentation.lockrecords

import com.common.recyclerview.GenericScrollListener

class LockRecordsScrollListener(private val fragment: LockRecordsFragment) :
    GenericScrollListener() {
    override fun onLoadMoreListener() {
        fragment.viewModel.loadMore()
    }
}

/*
 * Connects list scrolling to paging: when GenericScrollListener asks for more items, the
 * fragment's view model runs loadMore.
 */
package com.elleria.app.lanvelia.presentation.locks

import com.common.recyclerview.GenericScrollListener

class SmartLocksScrollListener(private val fragment: SmartLocksFragment) : GenericScrollListener() {
    override fun onLoadMoreListener() {
        fragment.viewModel.loadMore()
    }
}

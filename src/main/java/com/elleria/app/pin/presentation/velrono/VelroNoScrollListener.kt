/*
 * Forwards each onLoadMoreListener call straight to loadMore on the fragment's view model, and
 * keeps no paging state itself.
 */
package com.elleria.app.pin.presentation.velrono

import com.common.recyclerview.GenericScrollListener

/**
 * Reaching the end of the door's PIN list asks the view model for the next page.
 */
class VelroNoScrollListener(private val fragment: VelroNoListFragment) : GenericScrollListener() {
    override fun onLoadMoreListener() {
        fragment.viewModel.loadMore()
    }
}

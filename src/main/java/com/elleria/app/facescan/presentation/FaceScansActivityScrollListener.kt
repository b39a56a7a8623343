package com.elleria.app.facescan.presentation

import com.common.recyclerview.GenericScrollListener

/**
 * Loads the next page of face scans when the end of the grid shows.
 */
class FaceScansActivityScrollListener(private val activity: FaceScansActivity) : GenericScrollListener() {
    override fun onLoadMoreListener() {
        activity.viewModel.loadMore()
    }
}

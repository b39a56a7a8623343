/*
 * Forwards GenericScrollListener's load-more callback to the fragment's view model.
 */
package com.elleria.app.announcement.presentation.list

import com.common.recyclerview.GenericScrollListener

class AnnouncementsListScrollListener(
    private val fragment: AnnouncementsListFragment
) : GenericScrollListener() {

    override fun onLoadMoreListener() {
        fragment.viewModel.loadMore()
    }
}

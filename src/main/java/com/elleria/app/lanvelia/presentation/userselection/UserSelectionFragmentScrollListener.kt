/*
 * Asks the user-selection view model for the next page of results whenever the scroll listener
 * reports the end of the list.
 */
package com.elleria.app.lanvelia.presentation.userselection

import com.common.recyclerview.GenericScrollListener

/**
 * Loads the next page of the user search when the end of the list shows.
 */
class UserSelectionFragmentScrollListener(private val fragment: UserSelectionFragment) : GenericScrollListener() {
    override fun onLoadMoreListener() {
        fragment.viewModel.loadMore()
    }
}

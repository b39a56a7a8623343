/*
 * Subclasses supply onLoadMoreListener; this class only watches scrolls and remembers the item
 * count at which it last asked.
 */
package com.common.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging trigger: when a scroll brings the last item into view, onLoadMoreListener runs, once for
 * each item count, so a page is asked for once until the list grows or reset() is called.
 */
abstract class GenericScrollListener : RecyclerView.OnScrollListener() {
    private var requestedAtCount = -1

    abstract fun onLoadMoreListener()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Grid layouts extend LinearLayoutManager too.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = manager.itemCount
        // Example: with 20 items and row 19 visible, it fires and remembers 20. It stays quiet
        // until a page grows the list to 40 and row 39 shows. An empty list never fires.
        if (count > 0 && count != requestedAtCount && manager.findLastVisibleItemPosition() == count - 1) {
            requestedAtCount = count
            onLoadMoreListener()
        }
    }

    /**
     * Forgets the last request, for a list that is loaded again from its first page.
     */
    fun reset() {
        requestedAtCount = -1
    }
}

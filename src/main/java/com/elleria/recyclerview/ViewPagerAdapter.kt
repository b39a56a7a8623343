/*
 * Fits ItemViewModel to ViewPager's PagerAdapter contract. setViewModels fills the page list.
 * instantiateItem then creates a page's holder and binding and returns a Page as that page's key.
 * destroyItem takes the key back to unbind the page and remove its view.
 */
package com.elleria.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Shows one ItemViewModel per page of a ViewPager: a page's view is inflated and bound when the
 * pager creates it, and unbound when the pager drops it.
 */
class ViewPagerAdapter : PagerAdapter() {
    private var viewModels: List<ItemViewModel<*>> = emptyList()

    /**
     * Sets the pages and makes this the pager's adapter, which drops (and unbinds) the pages the
     * pager showed before; then moves to the given page.
     */
    fun setViewModels(viewPager: ViewPager, viewModels: List<ItemViewModel<*>>, position: Int = 0, smoothScroll: Boolean = false) {
        // toList copies the list, so later edits to the caller's list cannot change getCount
        // behind the pager's back.
        this.viewModels = viewModels.toList()
        viewPager.adapter = this
        viewPager.setCurrentItem(position, smoothScroll)
    }

    override fun getCount(): Int = viewModels.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        @Suppress("UNCHECKED_CAST")
        val viewModel = viewModels[position] as ItemViewModel<ItemViewHolder>
        // Inflating with attachToRoot false still applies the container's layout params, and the
        // view is then added exactly once, by addView.
        val view = LayoutInflater.from(container.context).inflate(viewModel.layoutId, container, false)
        container.addView(view)
        val holder = viewModel.createViewHolder()
        holder.bindView(view)
        viewModel.bind(holder)
        return Page(viewModel, holder, view)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val page = item as Page
        page.viewModel.unbind(page.holder)
        container.removeView(page.view)
    }

    /**
     * Pages are matched to views by identity, using the view stored in the Page key.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = (item as Page).view === view

    private class Page(val viewModel: ItemViewModel<ItemViewHolder>, val holder: ItemViewHolder, val view: View)
}

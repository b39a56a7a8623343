/*
 * Checks that ViewPagerAdapter binds each ItemViewModel's view while the ViewPager holds it, and
 * unbinds it when a new adapter replaces the old one. Page is a minimal model that shows its name
 * in a one-line text view and writes every bind and unbind to a shared log. The test reads that
 * log after each step.
 */
package com.elleria.recyclerview

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewPagerAdapterTest {

    private class Page(val name: String, val log: MutableList<String>) : ItemViewModel<ItemViewHolder> {
        override fun getLayoutId(): Int = android.R.layout.simple_list_item_1
        override fun createViewHolder(): ItemViewHolder = ItemViewHolder()
        override fun bind(holder: ItemViewHolder) {
            (holder.view as TextView).text = name
            log += "bind $name"
        }
        override fun unbind(holder: ItemViewHolder) {
            log += "unbind $name"
        }
    }

    @Test
    fun pagesAreBoundWhileShownAndUnboundWhenThePagerDropsThem() {
        val log = mutableListOf<String>()
        // The activity is fully set up so that the pager is attached to a window and can lay out
        // pages.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = ViewPager(activity)
        activity.setContentView(pager)
        // The third argument sets the current item, as the currentItem check shows.
        ViewPagerAdapter().setViewModels(pager, listOf(Page("doors", log), Page("history", log)), 1)
        // The pager creates its pages on layout, so the main looper is idled before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        // Sorted because the order of binding is not what is tested. With page 1 current,
        // ViewPager's default keeps one page on each side, so page 0 is bound as well.
        assertEquals(listOf("bind doors", "bind history"), log.sorted())

        // A new adapter with no pages detaches the old ones.
        log.clear()
        // This assertion runs right after the call, without idling the looper.
        ViewPagerAdapter().setViewModels(pager, emptyList())
        assertEquals(listOf("unbind doors", "unbind history"), log.sorted())
        // No page views remain in the pager once the empty adapter is in place.
        assertEquals(0, pager.childCount)
    }
}

/*
 * Lays GenericAdapter out in a 200 by 300 pixel RecyclerView and reads the text of the rows shown.
 * The tests cover the copying of the submitted list, rebinding when items are unchanged, item
 * clicks and clearing with null. They also cover the constructor that passes view type and
 * position, and GenericScrollListener asking for more once per end reached.
 */
package com.common.recyclerview

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenericAdapterTest {

    private class Row(val text: TextView) : ViewBinding {
        override fun getRoot(): View = text
    }

    private fun list(adapter: RecyclerView.Adapter<*>): RecyclerView =
        RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, list changes take effect at the next layout instead of
            // animating over frames.
            itemAnimator = null
            this.adapter = adapter
            // The view belongs to no window, so it is measured and laid out by hand, here and in
            // relayout.
            measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            layout(0, 0, 200, 300)
        }

    private fun RecyclerView.shown(): List<String> =
        (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    private fun RecyclerView.relayout() {
        measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        layout(0, 0, 200, 300)
    }

    @Test
    fun rowsShowACopyOfTheLastListAndTapsReportTheirItem() {
        val tapped = mutableListOf<String>()
        val outside = mutableMapOf("b" to "")
        val adapter = GenericAdapter<Row, String>(
            item({ it }, { inflater, parent, _ -> Row(TextView(parent.context)) }) {
                bind { binding, item -> binding.text.text = item + outside[item].orEmpty() }
            },
            onItemClick = { tapped += it }
        )
        val caller = mutableListOf("a", "b")
        adapter.updateList(caller)
        val view = list(adapter)
        // The rows stay "a" and "b" after the caller's list gains "c", so the adapter must hold
        // its own copy.
        caller += "c"
        view.relayout()
        assertEquals(listOf("a", "b"), view.shown())

        // Same items, changed state that bind reads: every row is drawn again.
        outside["b"] = "!"
        adapter.updateList(adapter.list)
        view.relayout()
        // The row now reads "b!" because bind ran again and read outside["b"] = "!".
        assertEquals(listOf("a", "b!"), view.shown())

        view.getChildAt(1).performClick()
        assertEquals(listOf("b"), tapped)

        adapter.submitList(null)
        view.relayout()
        assertEquals(0, view.childCount)
    }

    @Test
    fun listenerHoldersGetTheViewTypeAndThePosition() {
        val adapter = GenericAdapter<Row, String>(
            { inflater: Any?, parent: Any?, viewType: Any? ->
                Row(TextView((parent as ViewGroup).context).apply { tag = viewType as Int })
            },
            { binding: Any?, item: Any?, position: Any? -> (binding as Row).text.text = "$position:$item" }
        )
        // The text is position:item, and each row's tag is the viewType passed to the inflate
        // lambda, 0 when there is a single type.
        adapter.setItems(listOf("x", "y"))
        val view = list(adapter)
        assertEquals(listOf("0:x", "1:y"), view.shown())
        assertEquals(0, view.getChildAt(0).tag)
    }

    @Test
    fun theEndOfTheListAsksForMoreOnceUntilItGrowsOrIsReset() {
        var asked = 0
        // Rows are 100 pixels tall, so 3 of the 10 fit in 300 pixels and the end can only be
        // reached by scrolling.
        val adapter = GenericAdapter<Row, Int>({ _, parent, _ -> Row(TextView(parent.context).apply { height = 100 }) }) { binding, item ->
            binding.text.text = "$item"
        }
        adapter.updateList((1..10).toList())
        val view = list(adapter)
        val listener = object : GenericScrollListener() {
            override fun onLoadMoreListener() {
                asked++
            }
        }
        view.addOnScrollListener(listener)

        view.scrollBy(0, 100)
        assertEquals(0, asked)
        // Content is 10 * 100 = 1000 pixels in a 300 pixel view, so the whole range is 700.
        // Scrolling 2000 reaches the end, and the extra 10 pixels at the end asks nothing more.
        view.scrollBy(0, 2000)
        view.scrollBy(0, 10)
        assertEquals(1, asked)

        // Twelve items make the list longer, so reaching its new end asks a second time.
        adapter.updateList((1..12).toList())
        view.relayout()
        view.scrollBy(0, 2000)
        assertEquals(2, asked)

        // A list loaded again from its first page may end at the same count.
        listener.reset()
        // After reset, a 10 pixel scroll near the end asks again, even though the count is still
        // 12.
        view.scrollBy(0, -10)
        assertEquals(3, asked)
    }
}

/*
 * getItemOffsets and onDraw both use isLast: the first reserves divider.intrinsicHeight below
 * every other row, and the second paints the drawable into that gap, spanning the list's width
 * inside its left and right padding.
 */
package com.elleria.utils.uiutils.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider under every row of a vertical list except the last one.
 */
class DividerItemDecoratorNotLastItem(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent, state)) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            // The divider starts below the child's bottom margin, so a child with bottom 200 and
            // margin 8 gets a divider from 208 to 208 plus intrinsicHeight.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }

    /**
     * Compares against state.itemCount, the item count of the current layout pass.
     */
    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean =
        parent.getChildAdapterPosition(view) == state.itemCount - 1
}

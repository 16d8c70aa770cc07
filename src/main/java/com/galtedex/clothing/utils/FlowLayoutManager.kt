/*
 * Measures and places every adapter item in a single pass of onLayoutChildren. Rows wrap at the
 * width minus padding, and each row is as tall as its tallest item.
 */
package com.galtedex.clothing.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out left to right, starting a new row when the next one does not fit the width.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scraps every attached view first, so that each layout adds all items again from position
        // 0.
        detachAndScrapAttachedViews(recycler)
        var left = paddingLeft
        var top = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            // The left > paddingLeft test puts an item wider than the row on a row of its own.
            // Otherwise it would wrap onto an empty row. For example, with width 300 and no
            // padding, items of 120, 120 and 120 put the third at 240; since 360 > 300, it moves
            // down by the row height.
            if (left + w > width - paddingRight && left > paddingLeft) {
                left = paddingLeft
                top += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            left += w
            rowHeight = maxOf(rowHeight, h)
        }
    }
}

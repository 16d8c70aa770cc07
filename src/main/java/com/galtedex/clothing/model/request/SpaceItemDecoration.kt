package com.galtedex.clothing.model.request

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space px around each item of a list (the search history tags).
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every side gets the space, so neighbours are 2 × space apart. For example, 8 px gives 16
        // px between items.
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        outRect.top = space
    }
}

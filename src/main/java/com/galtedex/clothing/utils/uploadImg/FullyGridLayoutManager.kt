package com.galtedex.clothing.utils.uploadImg

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid for the picked-photo list. RecyclerView's auto-measure already sizes a wrap_content grid
 * to all of its rows, which is what this class was for.
 */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout)

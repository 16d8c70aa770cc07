// Stand-in for drake BRV (com.github.liangjingkanji:BRV 1.3.x): the LinearLayoutManager set by RecyclerView.linear().
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A plain linear layout; BRV's version also pins hover items at the edge.
 */
open class HoverLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)

package com.galtedex.clothing.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh that starts only when viewGroup (e.g. a WebView) is scrolled to its top.
 */
class ScrollSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    var viewGroup: ViewGroup? = null

    /**
     * -1 asks about scrolling up; when viewGroup is null the default child check applies.
     */
    override fun canChildScrollUp(): Boolean =
        viewGroup?.canScrollVertically(-1) ?: super.canChildScrollUp()
}

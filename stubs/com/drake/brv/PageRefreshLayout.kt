// Stand-in for drake BRV (com.github.liangjingkanji:BRV 1.3.x, with the app's fork members addDataTwo/setData):
// paging pull-to-refresh on the SmartRefreshLayout kernel.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Pull-to-refresh resets [index] to [startIndex] and calls the [onRefresh] block; loading more
 * calls it again with the advanced [index]. [addData] hands a page to the BindingAdapter of the
 * RecyclerView inside and advances [index].
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    companion object {
        /** The index of the first page. */
        var startIndex = 1
    }

    /** The index of the page to load next. */
    var index = startIndex
        @JvmName("index") get

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(this)
    }

    fun getIndex(): Int = index

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = startIndex
        setNoMoreData(false)
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onRefresh?.invoke(this)
    }

    /**
     * While refreshing, [data] replaces the list (an empty page ends paging); otherwise it is
     * appended. [hasMore] tells whether another page exists.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: findRecyclerView(this)!!.bindingAdapter
        val refreshing = state == RefreshState.Refreshing
        if (refreshing) {
            target.models = data
            // An empty page only ends the refresh here; BRV's PageRefreshLayout also shows its
            // empty state page.
            if (isEmpty()) {
                finish(true, false)
                return
            }
        } else {
            target.addModels(data)
        }
        val more = target.hasMore()
        index += 1
        finish(true, more)
    }

    /** The fork's second entry point for a page; same as [addData]. */
    fun addDataTwo(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) = addData(data, adapter, isEmpty, hasMore)

    /** Replaces the list with [data] whatever the state (e.g. a first page loaded without pulling). */
    fun setData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: findRecyclerView(this)!!.bindingAdapter
        target.models = data
        index += 1
        finish(true, target.hasMore())
    }

    /** Stops the refresh or load-more in progress; with ![hasMore] further loading is off. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (state == RefreshState.Refreshing) {
            finishRefresh(success)
            setNoMoreData(!hasMore)
        } else if (hasMore) {
            finishLoadMore(success)
        } else {
            finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Only ends the refresh or load-more as failed; BRV's showError also shows the error state
     * page.
     */
    fun showError() = finish(false)

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}

package com.galtedex.clothing.viewmodel

import com.drake.brv.BindingAdapter

internal class ObtainDataHasMore(
    private val index: Int, private val model: FragmentHomeViewModel
) : (BindingAdapter) -> Boolean {
    // more pages remain while index is below the page count (10 items per page)
    override fun invoke(adapter: BindingAdapter): Boolean {
        // Page count is total divided by 10, rounded up; e.g. total 30 gives 3 pages, so index 3
        // reports no more. Throws if resultData or total is null.
        return index < if (model.resultData?.total!! % 10 != 0) model.resultData?.total!!.div(10) + 1
        else model.resultData?.total!!.div(10)
    }
}

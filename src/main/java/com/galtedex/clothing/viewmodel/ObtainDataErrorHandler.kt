/*
 * Error callback that first stops any running pull-to-refresh and then hands the error to the
 * scope's own handleError.
 */
package com.galtedex.clothing.viewmodel

import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.AndroidScope

internal class ObtainDataErrorHandler(private val pageRefreshLayout: PageRefreshLayout) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        if (pageRefreshLayout.isRefreshing) pageRefreshLayout.finishRefresh()
        scope.handleError(e)
    }
}

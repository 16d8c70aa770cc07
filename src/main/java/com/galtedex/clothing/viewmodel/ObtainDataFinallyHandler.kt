/*
 * Finally callback that stops a still-running pull-to-refresh; it ignores the nullable throwable,
 * so it acts the same whether or not one was passed.
 */
package com.galtedex.clothing.viewmodel

import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.AndroidScope

internal class ObtainDataFinallyHandler(private val pageRefreshLayout: PageRefreshLayout) :
    (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        if (pageRefreshLayout.isRefreshing) pageRefreshLayout.finishRefresh()
    }
}

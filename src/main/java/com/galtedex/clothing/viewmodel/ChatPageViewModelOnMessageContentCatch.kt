/*
 * Error callback for the message-history load. It hides the activity's dialog, stops a running
 * pull-to-refresh, and then hands the error to the scope's handleError.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.brv.PageRefreshLayout
import com.drake.engine.base.EngineActivity
import com.drake.net.scope.AndroidScope

internal class ChatPageViewModelOnMessageContentCatch(
  private val context: Context?,
  private val pageRefreshLayout: PageRefreshLayout,
) : (AndroidScope, Throwable) -> Unit {
  /**
   * The context must be a non-null EngineActivity, or the cast throws before the error is handled.
   */
  override fun invoke(scope: AndroidScope, e: Throwable) {
    (context as EngineActivity<*>).hideDialog()
    // finishRefresh runs only while a refresh is in progress, so an idle layout is left untouched.
    if (pageRefreshLayout.isRefreshing) {
      pageRefreshLayout.finishRefresh()
    }
    scope.handleError(e)
  }
}

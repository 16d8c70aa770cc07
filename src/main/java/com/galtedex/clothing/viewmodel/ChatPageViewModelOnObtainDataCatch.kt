/*
 * Error callback for the data load. It hides the activity's dialog and then passes the error to
 * the scope's handleError.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.scope.AndroidScope

internal class ChatPageViewModelOnObtainDataCatch(
  private val context: Context?,
) : (AndroidScope, Throwable) -> Unit {
  /**
   * A context that is null or is not an EngineActivity makes the cast throw.
   */
  override fun invoke(scope: AndroidScope, e: Throwable) {
    (context as EngineActivity<*>).hideDialog()
    scope.handleError(e)
  }
}

/*
 * Finally callback for the data load. It hides the activity's dialog after success or failure and
 * ignores the error argument.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.scope.AndroidScope

internal class ChatPageViewModelOnObtainDataFinally(
  private val context: Context?,
) : (AndroidScope, Throwable?) -> Unit {
  override fun invoke(scope: AndroidScope, e: Throwable?) {
    (context as EngineActivity<*>).hideDialog()
  }
}

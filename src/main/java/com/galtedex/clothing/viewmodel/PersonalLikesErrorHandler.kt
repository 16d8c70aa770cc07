/*
 * Returns an error callback that casts the context to EngineActivity, calls hideDialog, then
 * passes the throwable to handleError.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.scope.AndroidScope

fun personalLikesErrorHandler(
    context: Context
): AndroidScope.(Throwable) -> Unit = {
    (context as EngineActivity<*>).hideDialog()
    handleError(it)
}

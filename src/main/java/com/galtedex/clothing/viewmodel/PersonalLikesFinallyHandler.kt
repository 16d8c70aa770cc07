/*
 * Returns a finally callback that casts the context to EngineActivity and calls hideDialog,
 * whether or not a throwable is given.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.scope.AndroidScope

fun personalLikesFinallyHandler(context: Context): AndroidScope.(Throwable?) -> Unit = {
    (context as EngineActivity<*>).hideDialog()
}

/*
 * Collection error callback: hides the dialog, then lets the scope report the error.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.scope.AndroidScope

internal class CollectionErrorHandler(private val context: Context) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        (context as EngineActivity<*>).hideDialog()
        scope.handleError(e)
    }
}

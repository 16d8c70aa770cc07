/*
 * Error callback for a network scope: it hides the EngineActivity's loading dialog, then hands the
 * throwable to the scope's own error handling.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.scope.AndroidScope

class ReceiveRedPacketsCatch(private val context: Context) : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        (context as EngineActivity<*>).hideDialog()
        scope.handleError(e)
    }

}

/*
 * Completion callback that hides the EngineActivity's loading dialog, whether the upload scope
 * ended normally or with a throwable.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.scope.AndroidScope

class UploadImgFinally(private val context: Context) : Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        (context as EngineActivity<*>).hideDialog()
    }

}

/*
 * Completion callback for the collection scope; it hides the activity's dialog whether the request
 * succeeded or failed.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.scope.AndroidScope

internal class CollectionFinallyHandler(private val context: Context) :
    (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        (context as EngineActivity<*>).hideDialog()
    }
}

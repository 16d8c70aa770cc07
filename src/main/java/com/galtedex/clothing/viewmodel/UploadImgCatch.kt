/*
 * Error callback for an image upload. It returns the failed paths and their position time to the
 * chat page, hides the loading dialog, then lets the scope handle the throwable. The context must
 * be a ChatPageActivity.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.scope.AndroidScope
import com.galtedex.clothing.ui.activity.message.ChatPageActivity

class UploadImgCatch(private val context: Context, private val imgList: List<String>,
                     private val positionTime: String) : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        (context as ChatPageActivity).onReturnExceptionImgs(imgList, positionTime)
        (context as EngineActivity<*>).hideDialog()
        scope.handleError(e)
    }

}

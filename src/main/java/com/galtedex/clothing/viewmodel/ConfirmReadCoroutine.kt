/*
 * Posts a chat-read confirmation carrying the forum and user ids, suspends until the BaseResult
 * arrives, and branches on its code.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.confirmRead(context: Context,appForumId: String,toAppUserId:String){
    Post<BaseResult<Any>>(NetConfig.host + "api/chat/setChatRead",
        block = ConfirmReadResultBlock(appForumId, toAppUserId)
    ).await().let {
        // 403 starts an app update, 401 toasts and logs out, any other nonzero code only toasts,
        // and 0 does nothing.
        if(it.code == 403){
            // The cast requires context to be an EngineActivity; any other Context throws
            // ClassCastException.
            UpdateAppUtils.updateApp(context as EngineActivity<*>,false)
        }else if(it.code == 401){
            toast(it.msg)
            Tool.LogOutActivity(context)
        }else{
            if (it.code != 0) {
                toast(it.msg)
            }
        }
    }
}

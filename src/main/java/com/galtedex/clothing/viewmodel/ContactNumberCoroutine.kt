/*
 * Posts a forum id to the chat-number endpoint, suspends until the BaseResult arrives, and handles
 * its code the same way confirmRead does; the response data is not read here.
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

internal suspend fun CoroutineScope.contactNumber(context: Context,appForumId: String){
    Post<BaseResult<Any>>(NetConfig.host + "api/chat/getChatNUm",
        block = ContactNumberResultBlock(appForumId)
    ).await().let {
        if(it.code == 403){
            // The cast requires context to be an EngineActivity; any other Context throws
            // ClassCastException.
            UpdateAppUtils.updateApp(context as EngineActivity<*>,false)
        }else if(it.code == 401){
            toast(it.msg)
            Tool.LogOutActivity(context)
        }else{
            // Code 0 shows nothing.
            if (it.code != 0) {
                toast(it.msg)
            }
        }
    }
}

/*
 * Toggles a like on a goods entity by posting to the like or unlike endpoint on the IO dispatcher.
 * Code 0 updates the entity in place, 403 starts an app update, 401 shows the message and logs
 * out, and any other code shows the message.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.tooltip.toast
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.personalLikesAction(data: HomeGoodsEntity, context: Context) {
    val url = NetConfig.host +  if (data.isLike == 0) "api/forum/likes" else "api/forum/unLikes"
    // The POST blocks its thread, so it runs on the IO dispatcher while this coroutine suspends in
    // await.
    val result = async(Dispatchers.IO + SupervisorJob()) {
        personalLikesPost(url, block = likeRequestConfig(data))
    }.await()
    if (result.code == 0) {
        // This reads the old isLike, so it must run before isLike is flipped. For example, likes 5
        // with isLike 0 becomes 6, and likes 0 with isLike 1 becomes -1, then is clamped to 0.
        data.likes = if (data.isLike == 0) data.likes + 1 else data.likes - 1
        if (data.likes < 0) {
            data.likes = 0
        }
        data.isLike = if (data.isLike == 0) 1 else 0
        data.notifyChange()  //通知UI刷新
    } else if (result.code == 403) {
        UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
    } else if (result.code == 401) {
        toast(result.msg)
        Tool.LogOutActivity(context)
    } else {
        toast(result.msg)
    }
}

package com.galtedex.clothing.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.brv.PageRefreshLayout
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.app.AppConfig
import com.galtedex.clothing.model.request.MessageListEntity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

/**
 * The chat list of MessageFragment, with the usual result codes: 0 applies the rows, 403 the update
 * flow, 401 logs out, others show the message.
 */
class MessageViewModel : ViewModel() {

    /**
     * 获取聊天列表: the whole list in one answer, kept in AppConfig.messageList.
     */
    fun onObtainData(context: Context, pageRefreshLayout: PageRefreshLayout) {
        scopeNetLife {
            val result = Post<BaseResult<List<MessageListEntity>>>(NetConfig.host + "api/chat/getChatList") {
            }.await()
            when (result.code) {
                0 -> {
                    // A code-0 answer without rows throws here. The catch turns that into the
                    // error page.
                    AppConfig.messageList = result.rows!!
                    // The whole list comes in one answer, so the lambda reports that there is no
                    // further page.
                    pageRefreshLayout.addData(result.rows!!) { false }
                }
                403 -> UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                401 -> {
                    toast(result.msg)
                    Tool.LogOutActivity(context)
                }
                else -> toast(result.msg)
            }
        }.catch {
            // Shown for any failure of the request or its handling.
            pageRefreshLayout.showError()
        }.finally {
            // Runs on success and failure alike, so the refresh indicator always stops.
            pageRefreshLayout.finishRefresh()
        }
    }
}

/*
 * Accepts a red packet for one account history id by running the POST on an IO coroutine and
 * suspending until it returns. It then acts on the result code. Code 0 tells the chat page, 403
 * starts an app update, 401 shows the message and logs out, and any other code shows the message.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.tooltip.toast
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.receiveRedPackets(context: Context,
                     appAccountHistoryId: String) {
  val url = "${NetConfig.host}api/amount/envelopesAccept"
  // The new SupervisorJob replaces the scope's job as parent, so cancelling the calling scope does
  // not cancel this request.
  val result = async(Dispatchers.IO + SupervisorJob()) {
    postReceiveRedPackets(url) {
        param("appAccountHistoryId", appAccountHistoryId)
      }
  }.await()
  when (result.code) {
    0 -> {(context as ChatPageActivity).onRedEnvelopesReturn("5")}
    403 -> {
      UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
    }
    401 -> { toast(result.msg)
      Tool.LogOutActivity(context)
    }
    else -> {
      toast(result.msg)
    }
  }
}

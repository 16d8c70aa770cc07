package com.galtedex.clothing.ui.activity.message

import com.drake.brv.BindingAdapter
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.model.request.ChatMessageEniity
import org.java_websocket.enums.ReadyState
import org.json.JSONObject

class SendTextClick(private val chatActivity: ChatPageActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        // connectBlocking and reconnectBlocking wait until the handshake ends, so they run on a
        // worker thread and the resend follows on the main thread.
        Thread {
            if (NetApplication.client?.readyState ==
                ReadyState.NOT_YET_CONNECTED
            ) { //还没有连接
                try {
                    NetApplication.client!!.connectBlocking() //再次进行连接
                } catch (e: java.lang.Exception) {
                }
            } else if (NetApplication.client!!.readyState == ReadyState.CLOSING
                || NetApplication.client!!.readyState == ReadyState.CLOSED
            ) { //关闭情况下的处理
                try {
                    NetApplication.client!!.reconnectBlocking() //重新连接
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            chatActivity.runOnUiThread {
                if (NetApplication.client != null &&
                    !NetApplication.client!!.isClosed
                ) {
                    onClick.getModel<ChatMessageEniity>().sendType = 1
                    onClick.adapter.notifyItemChanged(onClick.modelPosition)
                    chatActivity.mSendDelFlag = chatActivity.viewModel.resultData?.data?.delFlag!!

                    val mMessageTemp =
                        ("{\"message\":" + JSONObject.quote("${onClick.getModel<ChatMessageEniity>().message}") +
                                ",\"appForumImg\":" + JSONObject.quote("${chatActivity.mUploadImg}")
                                + ",\"isFirst\":" + "\"" + chatActivity.isFirst + "\"" + ",\"toAppUserId\":" + JSONObject.quote("${chatActivity.mUploadToId}")
                                + ",\"toAvatar\":" + JSONObject.quote("${chatActivity.mUploadToAvatar}") + ",\"toUserName\":" + JSONObject.quote("${chatActivity.mUploadToName}")
                                + ",\"appUserId\":" + JSONObject.quote("${chatActivity.mUploadId}") + ",\"avatar\":" + JSONObject.quote("${chatActivity.mUploadAvatar}") +
                                ",\"userName\":" + JSONObject.quote("${chatActivity.mUploadName}") + ",\"type\":\"1\"" + ",\"positionTime\":" +
                                "\"" + onClick.getModel<ChatMessageEniity>().positionTime + "\"" + ",\"appForumId\":" + JSONObject.quote("${chatActivity.mUploadAppForumId}") + ",\"delFlag\":" + "\"" +
                                chatActivity.mSendDelFlag + "\"}")
                    NetApplication.jWebSClientService!!.sendMsg(
                        mMessageTemp
                    )
                }
            }
        }.start()
    }

}

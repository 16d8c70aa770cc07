package com.galtedex.clothing.ui.activity.message

import com.drake.brv.BindingAdapter
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.model.request.ChatMessageEniity
import org.java_websocket.enums.ReadyState

class SendTextClick(private val chatActivity: ChatPageActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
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
        if (NetApplication.client != null &&
            !NetApplication.client!!.isClosed
        ) {
            onClick.getModel<ChatMessageEniity>().sendType = 1
            onClick.adapter.notifyItemChanged(onClick.modelPosition)
            chatActivity.mSendDelFlag = chatActivity.viewModel.resultData?.data?.delFlag!!

            val mMessageTemp =
                ("{\"message\":" + "\"" + onClick.getModel<ChatMessageEniity>().message + "\"" +
                        ",\"appForumImg\":" + "\"" + chatActivity.mUploadImg + "\"" + ""
                        + ",\"isFirst\":" + "\"" + chatActivity.isFirst + "\"" + ",\"toAppUserId\":" + "\"" + chatActivity.mUploadToId + "\"" + ""
                        + ",\"toAvatar\":" + "\"" + chatActivity.mUploadToAvatar + "\"" + ",\"toUserName\":" + "\"" + chatActivity.mUploadToName + "\"" + ""
                        + ",\"appUserId\":" + "\"" + chatActivity.mUploadId + "\"" + ",\"avatar\":" + "\"" + chatActivity.mUploadAvatar + "\"" + "" +
                        ",\"userName\":" + "\"" + chatActivity.mUploadName + "\"" + ",\"type\":\"1\"" + ",\"positionTime\":" +
                        "\"" + onClick.getModel<ChatMessageEniity>().positionTime + "\"" + ",\"appForumId\":" + "\"" + chatActivity.mUploadAppForumId + "\"" + ",\"delFlag\":" + "\"" +
                        chatActivity.mSendDelFlag + "\"}")
            NetApplication.jWebSClientService!!.sendMsg(
                mMessageTemp
            )
        }
    }

}

/*
 * Resends a text message row. After whenConnected fires and the client is open, it sets the row's
 * sendType to 1, redraws the row and sends a hand-built JSON string through
 * jWebSClientService.sendMsg. The payload combines the row's message and positionTime with sender,
 * recipient and forum fields from the activity.
 */
package com.galtedex.clothing.ui.activity.message

import com.drake.brv.BindingAdapter
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.model.request.ChatMessageEniity
import org.json.JSONObject

class SendTextClick(private val chatActivity: ChatPageActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The resend runs once the socket is open or has been tried.
        chatActivity.whenConnected {
            if (NetApplication.client != null &&
                !NetApplication.client!!.isClosed
            ) {
                holder.getModel<ChatMessageEniity>().sendType = 1
                holder.adapter.notifyItemChanged(holder.modelPosition)
                // The !! throws if resultData, data or delFlag is null, and by then the row has
                // already been marked and redrawn.
                chatActivity.mSendDelFlag = chatActivity.viewModel.resultData?.data?.delFlag!!

                // JSONObject.quote escapes and wraps the string fields. isFirst, positionTime and
                // delFlag get plain quotes with no escaping, and type is fixed to "1". A null
                // field turns into the quoted text "null" through the template.
                val sendJson =
                    ("{\"message\":" + JSONObject.quote("${holder.getModel<ChatMessageEniity>().message}") +
                            ",\"appForumImg\":" + JSONObject.quote("${chatActivity.mUploadImg}")
                            + ",\"isFirst\":" + "\"" + chatActivity.isFirst + "\"" + ",\"toAppUserId\":" + JSONObject.quote("${chatActivity.mUploadToId}")
                            + ",\"toAvatar\":" + JSONObject.quote("${chatActivity.mUploadToAvatar}") + ",\"toUserName\":" + JSONObject.quote("${chatActivity.mUploadToName}")
                            + ",\"appUserId\":" + JSONObject.quote("${chatActivity.mUploadId}") + ",\"avatar\":" + JSONObject.quote("${chatActivity.mUploadAvatar}") +
                            ",\"userName\":" + JSONObject.quote("${chatActivity.mUploadName}") + ",\"type\":\"1\"" + ",\"positionTime\":" +
                            "\"" + holder.getModel<ChatMessageEniity>().positionTime + "\"" + ",\"appForumId\":" + JSONObject.quote("${chatActivity.mUploadAppForumId}") + ",\"delFlag\":" + "\"" +
                            chatActivity.mSendDelFlag + "\"}")
                NetApplication.jWebSClientService!!.sendMsg(
                    sendJson
                )
            }
        }
    }

}

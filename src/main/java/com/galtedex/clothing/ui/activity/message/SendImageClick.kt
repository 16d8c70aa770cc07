package com.galtedex.clothing.ui.activity.message

import com.drake.brv.BindingAdapter
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.model.request.BitmapImgEntity
import com.galtedex.clothing.model.request.ChatMessageEniity
import com.galtedex.clothing.utils.GsonUtil
import org.java_websocket.enums.ReadyState

class SendImageClick(
    private val adapter: BindingAdapter,
    private val chatActivity: ChatPageActivity
) :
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
                    adapter.notifyItemChanged(onClick.modelPosition)
                    chatActivity.mImgSizeDatas =
                        onClick.getModel<ChatMessageEniity>().imgInfo?.split("*")?.takeIf { it.size > 1 }?.toMutableList()
                    chatActivity.mSelectListAll = ArrayList()
                    chatActivity.mSelectListAll!!.add(
                        onClick.getModel<ChatMessageEniity>().message!!
                    )
                    chatActivity.mBitmapImgEntityList = ArrayList()
                    chatActivity.mBitmapImg = BitmapImgEntity()
                    if (chatActivity.mImgSizeDatas != null) {
                        chatActivity.mBitmapImg!!.width =
                            GsonUtil.dip2px(chatActivity.mImgSizeDatas!![0].toFloat())
                        chatActivity.mBitmapImg!!.height =
                            GsonUtil.dip2px(chatActivity.mImgSizeDatas!![1].toFloat())
                    } else {
                        chatActivity.mBitmapImg!!.width = GsonUtil.dip2px(135f)
                        chatActivity.mBitmapImg!!.height = GsonUtil.dip2px(135f)
                    }
                    chatActivity.mBitmapImgEntityList!!.add(chatActivity.mBitmapImg!!)
                    chatActivity.viewModel.uploadImg(
                        chatActivity,
                        chatActivity.mSelectListAll!!,
                        chatActivity.mBitmapImgEntityList!!,
                        onClick.getModel<ChatMessageEniity>().positionTime!!,
                        1
                    )
                }
            }
        }.start()
    }
}

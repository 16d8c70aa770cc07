/*
 * Resends an image message row. After whenConnected fires and the client is open, it sets the
 * row's sendType to 1 and redraws the row. It then rebuilds the activity's one-image upload state
 * from that row and passes it to viewModel.uploadImg with the row's positionTime. mSelectListAll,
 * mImgSizeDatas, mBitmapImg and mBitmapImgEntityList are activity fields that are replaced on
 * every resend.
 */
package com.galtedex.clothing.ui.activity.message

import com.drake.brv.BindingAdapter
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.model.request.BitmapImgEntity
import com.galtedex.clothing.model.request.ChatMessageEniity
import com.galtedex.clothing.utils.GsonUtil

class SendImageClick(
    private val adapter: BindingAdapter,
    private val chatActivity: ChatPageActivity
) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {

        // The resend runs once the socket is open or has been tried.
        chatActivity.whenConnected {
            // If the client is null or closed when the callback runs, nothing is sent and the row
            // is left unchanged.
            if (NetApplication.client != null &&
                !NetApplication.client!!.isClosed
            ) {
                holder.getModel<ChatMessageEniity>().sendType = 1
                adapter.notifyItemChanged(holder.modelPosition)
                // imgInfo "200*300" splits into ["200","300"], which become width and height. A
                // null imgInfo, or one without '*', leaves this null.
                chatActivity.mImgSizeDatas =
                    holder.getModel<ChatMessageEniity>().imgInfo?.split("*")?.takeIf { it.size > 1 }?.toMutableList()
                chatActivity.mSelectListAll = ArrayList()
                chatActivity.mSelectListAll!!.add(
                    holder.getModel<ChatMessageEniity>().message!!
                )
                chatActivity.mBitmapImgEntityList = ArrayList()
                chatActivity.mBitmapImg = BitmapImgEntity()
                if (chatActivity.mImgSizeDatas != null) {
                    chatActivity.mBitmapImg!!.width =
                        GsonUtil.dip2px(chatActivity.mImgSizeDatas!![0].toFloat())
                    chatActivity.mBitmapImg!!.height =
                        GsonUtil.dip2px(chatActivity.mImgSizeDatas!![1].toFloat())
                } else {
                    // With no size info, both sides default to dip2px(135f).
                    chatActivity.mBitmapImg!!.width = GsonUtil.dip2px(135f)
                    chatActivity.mBitmapImg!!.height = GsonUtil.dip2px(135f)
                }
                chatActivity.mBitmapImgEntityList!!.add(chatActivity.mBitmapImg!!)
                chatActivity.viewModel.uploadImg(
                    chatActivity,
                    chatActivity.mSelectListAll!!,
                    chatActivity.mBitmapImgEntityList!!,
                    holder.getModel<ChatMessageEniity>().positionTime!!,
                    1
                )
            }
        }
    }
}

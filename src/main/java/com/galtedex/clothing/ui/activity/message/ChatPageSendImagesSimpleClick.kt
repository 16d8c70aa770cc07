/*
 * Builds the same gallery from the adapter's type 2 ChatMessageEniity models and opens it through
 * Tool.onLoadImages, but picks the start image by sendTime alone for every imgType. Results are
 * kept in ChatPageActivity's mChatImgs, mChatLocalMedia and mPos fields.
 */
package com.galtedex.clothing.ui.activity.message

import com.drake.brv.BindingAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.galtedex.clothing.model.request.ChatMessageEniity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import kotlin.jvm.internal.Lambda

/**
 * ChatPage中 图片点击，放大操作（仅按发送时间定位）
 */
internal class ChatPageSendImagesSimpleClick(private val chatActivity: ChatPageActivity) :
    Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    /**
     * The position argument is unused; the tapped model is looked up with holder.modelPosition.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        chatActivity.mChatImgs = ArrayList<LocalMedia>()
        for (i in 0 until (chatActivity.binding.recyclerView.adapter as BindingAdapter).models!!.size) {
            if (((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).type == 2) {
                chatActivity.mChatLocalMedia = LocalMedia()
                // The imgType only decides the file name; both branches take the path from the
                // non-null message text.
                if (((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).imgType == 0) {
                    chatActivity.mChatLocalMedia!!.fileName = UserHelper.getInstance()!!.loginEntity?.imgUrl
                    chatActivity.mChatLocalMedia!!.mimeType = "image/jpeg"
                    chatActivity.mChatLocalMedia!!.path =
                        ((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).message!!
                } else {
                    chatActivity.mChatLocalMedia!!.fileName = "本地文件"
                    chatActivity.mChatLocalMedia!!.mimeType = "image/jpeg"
                    chatActivity.mChatLocalMedia!!.path =
                        ((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).message!!
                }

                // The check runs before the add, so mPos gets the index this image will hold; with
                // equal sendTime values the last match overwrites earlier ones, so two images
                // sharing a time open at the second.
                if (((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).sendTime ==
                    ((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![holder.modelPosition] as ChatMessageEniity).sendTime) {
                    chatActivity.mPos = chatActivity.mChatImgs!!.size
                }
                chatActivity.mChatImgs!!.add(chatActivity.mChatLocalMedia!!)
            }
        }
        Tool.onLoadImages(chatActivity, chatActivity.mChatImgs, chatActivity.mPos, true)
    }
}

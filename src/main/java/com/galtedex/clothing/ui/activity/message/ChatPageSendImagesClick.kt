/*
 * Handles a tap on an image row by turning the chat adapter's models into a LocalMedia gallery and
 * handing it to Tool.onLoadImages. The list, each new LocalMedia and the start index are written
 * into ChatPageActivity's mChatImgs, mChatLocalMedia and mPos fields, so the activity keeps the
 * last gallery built. Every model in the loop is cast to ChatMessageEniity, so the adapter must
 * hold only that type, and models must be non-null.
 */
package com.galtedex.clothing.ui.activity.message

import com.drake.brv.BindingAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.galtedex.clothing.model.request.ChatMessageEniity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import kotlin.jvm.internal.Lambda

/**
 * ChatPage 图片点击，放大操作
 */
internal class ChatPageSendImagesClick(private val chatActivity: ChatPageActivity) :
    Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    /**
     * Rebuilds the gallery from every type 2 message in adapter order, then opens it at the tapped
     * image's index; the parameter position is unused.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        chatActivity.mChatImgs = ArrayList<LocalMedia>()
        // The tapped row's model is found through holder.modelPosition, and each other model is
        // compared against it.
        for (i in 0 until (chatActivity.binding.recyclerView.adapter as BindingAdapter).models!!.size) {
            if (((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).type == 2) {
                chatActivity.mChatLocalMedia = LocalMedia()
                if (((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).imgType == 0) {
                    // For imgType 0 the file name comes from the logged-in user's imgUrl; in both
                    // branches the path is the message text, which must be non-null.
                    chatActivity.mChatLocalMedia!!.fileName = UserHelper.getInstance()!!.loginEntity?.imgUrl
                    chatActivity.mChatLocalMedia!!.mimeType = "image/jpeg"
                    chatActivity.mChatLocalMedia!!.path =
                        ((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).message!!
                    if (((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).sendTime ==
                        ((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![holder.modelPosition] as ChatMessageEniity).sendTime) {
                        // mPos is set before the add below, so it is the index this image will
                        // take; for example, with two earlier type 2 images it becomes 2.
                        chatActivity.mPos = chatActivity.mChatImgs!!.size
                    }
                } else {
                    chatActivity.mChatLocalMedia!!.fileName = "本地文件"
                    chatActivity.mChatLocalMedia!!.mimeType = "image/jpeg"
                    chatActivity.mChatLocalMedia!!.path =
                        ((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).message!!
                    if (((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).sendTime ==
                        ((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![holder.modelPosition] as ChatMessageEniity).sendTime) {
                        // Other imgType values must match both sendTime and positionTime, which
                        // tells apart images sent at the same time; imgType 0 matches on sendTime
                        // alone.
                        if (((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).positionTime ==
                            ((chatActivity.binding.recyclerView.adapter as BindingAdapter).models!![holder.modelPosition] as ChatMessageEniity).positionTime) {
                            chatActivity.mPos = chatActivity.mChatImgs!!.size
                        }
                    }
                }
                chatActivity.mChatImgs!!.add(chatActivity.mChatLocalMedia!!)
            }
        }
        // If several images match, the last one wins, since each later match overwrites mPos.
        Tool.onLoadImages(chatActivity, chatActivity.mChatImgs, chatActivity.mPos, true)
    }
}

/*
 * Opens the chat partner's personal home page when a chat item is tapped, passing the partner's id
 * and avatar from ChatPageActivity's fields.
 */
package com.galtedex.clothing.ui.activity.message

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.galtedex.clothing.ui.activity.forum.PersonalHomePageActivity

/**
 * Holder and position are ignored, so every tapped item opens the same profile.
 */
internal class ChatPageOnClick(private val chatPage: ChatPageActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        chatPage.mIntent = Intent(chatPage, PersonalHomePageActivity::class.java);
        // Both extras are read from the activity, not from the tapped item.
        chatPage.mIntent!!.putExtra("userId", chatPage.mUploadToId)
        chatPage.mIntent!!.putExtra("img", chatPage.mUploadToAvatar)
        chatPage.goActivity(chatPage.mIntent!!)
    }

}

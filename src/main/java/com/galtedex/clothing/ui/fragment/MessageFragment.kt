/*
 * Binds each MessageListEntity into item_message and opens ChatPageActivity through onChat when a
 * row is tapped. The other participant is found by comparing the row's appUserId with the
 * logged-in user's. The list starts from AppConfig.messageList, and initData starts a single-page
 * refresh through MessageViewModel. Both the row binding and onChat need a logged-in user, because
 * they dereference loginEntity with !!.
 */
package com.galtedex.clothing.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.galtedex.clothing.R
import com.galtedex.clothing.app.AppConfig
import com.galtedex.clothing.databinding.FragmentMessageBinding
import com.galtedex.clothing.model.request.MessageListEntity
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.ImageHelper
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.view.ShapeImageView
import com.galtedex.clothing.viewmodel.MessageViewModel

/**
 * Chat list: one row per conversation about a post, showing the other side, the last message, the
 * unread count and the post picture; a row opens that chat.
 */
class MessageFragment : EngineFragment<FragmentMessageBinding>(R.layout.fragment_message) {

    private val viewModel by viewModels<MessageViewModel>()
    private var mIntent: Intent? = null

    override fun initView() {
        binding.click = this
        binding.include.click = this
        binding.model = viewModel
        binding.include.ivToolbarReturnImg.visibility = View.GONE
        binding.include.tvToolbarTitle.text = "消息"
        binding.recyclerView.linear().setup {
            addType<MessageListEntity>(R.layout.item_message)
            // Runs for every shown or reused row, so the views below are set in each case and keep
            // no stale values from an earlier row.
            onBind {
                val item = getModel<MessageListEntity>()
                // The other side is whichever end of the conversation is not the logged-in user.
                val mine = item.appUserId == UserHelper.getInstance()!!.loginEntity!!.appUserId
                ImageHelper.loadHeadPortrait(findView<ShapeImageView>(R.id.iv_left), if (mine) item.toAvatar else item.avatar)
                findView<TextView>(R.id.tv_title).text = if (mine) item.toUserName else item.userName
                // Types 2 to 4 show a fixed label in place of message. For example, type 3 shows
                // "[转账]" whatever message holds.
                findView<TextView>(R.id.tv_content).text = when (item.type) {
                    2 -> "[图片]"
                    3 -> "[转账]"
                    4 -> "[红包]"
                    else -> item.message
                }
                // A null sendTime leaves the time empty.
                findView<TextView>(R.id.tv_time).text = item.sendTime?.let { GsonUtil.getStringTimeSeven(it) }
                findView<TextView>(R.id.tv_redDot).apply {
                    // Counts over 99 collapse: 150 shows "99+", 7 shows "7", and 0 hides the dot.
                    text = if (item.noReadNum > 99) "99+" else item.noReadNum.toString()
                    visibility = if (item.noReadNum > 0) View.VISIBLE else View.GONE
                }
                // Loads the first entry of the comma-separated appForumImg; for example,
                // "a.jpg,b.jpg" gives a.jpg. A failed load shows the app logo.
                Glide.with(this@MessageFragment)
                    .load(GsonUtil.buildGlideUrl(Tool.onUrlSplicing(item.appForumImg?.split(",")?.get(0))))
                    .error(R.mipmap.app_logo)
                    .into(findView<ImageView>(R.id.iv_right))
                // status 1: the post is disabled, 2: deleted
                findView<ImageView>(R.id.iv_special_right).apply {
                    // Visibility is set on each bind, so a reused row drops a badge left from its
                    // previous post.
                    visibility = if (item.status == "1" || item.status == "2") View.VISIBLE else View.GONE
                    if (item.status == "1") setImageResource(R.mipmap.post_disable1)
                    if (item.status == "2") setImageResource(R.mipmap.post_delete1)
                }
                // The listener is replaced on each bind, so a tap opens this row's item.
                itemView.setOnClickListener { onChat(item) }
            }
        }
        binding.recyclerView.bindingAdapter.models = AppConfig.messageList
    }

    override fun initData() {
        // Load-more is turned off, so only refreshes call onObtainData.
        binding.pageRefreshLayout.setEnableLoadMore(false)
        binding.pageRefreshLayout.onRefresh {
            viewModel.onObtainData(activity!!, binding.pageRefreshLayout)
        }.autoRefresh()
    }

    /**
     * Opens the chat with the extras the push receiver gives it.
     */
    private fun onChat(data: MessageListEntity) {
        val userInfo = UserHelper.getInstance()!!.loginEntity!!
        mIntent = Intent(activity, ChatPageActivity::class.java)
        mIntent!!.putExtra("appForumId", data.appForumId)
        // appForumImg must be non-null here, and its first comma-separated entry is passed.
        mIntent!!.putExtra("appForumImg", data.appForumImg!!.split(",").toMutableList()[0])
        mIntent!!.putExtra("content", data.appForumContent ?: "")
        // The sender extras are always the logged-in user's own id, name and avatar.
        mIntent!!.putExtra("appUserId", userInfo.appUserId)
        mIntent!!.putExtra("userName", userInfo.userName)
        mIntent!!.putExtra("avatar", userInfo.avatar)
        // Same rule as the row binding: if the user started the conversation, the to* fields name
        // the recipient; otherwise they name the row's sender.
        if (userInfo.appUserId == data.appUserId) {
            mIntent!!.putExtra("toAppUserId", data.toAppUserId)
            mIntent!!.putExtra("toUserName", data.toUserName)
            mIntent!!.putExtra("toAvatar", data.toAvatar)
        } else {
            mIntent!!.putExtra("toAppUserId", data.appUserId)
            mIntent!!.putExtra("toUserName", data.userName)
            mIntent!!.putExtra("toAvatar", data.avatar)
        }
        mIntent!!.putExtra("sendTime", data.sendTime)
        Tool.goActivity(activity!!, mIntent!!)
    }
}

/*
 * Binds one chat message row: it sets the row's data binding variables, decides whether the time
 * header shows, and then turns on only the containers that fit the message's status (which side it
 * belongs to) and type (text, image, transfer, red packet or reward packet). Row views are
 * recycled, so each bind first hides the optional blocks and then shows the ones the current
 * message needs. The time gap check reads the previous row's model from the activity's adapter.
 * The bind also writes back shared state: status and shopType onto the model, and parsed image
 * sizes onto the activity's mImgSizeDatas.
 */
package com.galtedex.clothing.ui.activity.message

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.engine.databinding.bind
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ItemCustomerServiceBinding
import com.galtedex.clothing.model.request.ChatMessageEniity
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.view.ShapeImageView
import java.io.File

/**
 * Implementing Function1 lets an instance stand where a (BindingViewHolder) -> Unit lambda is
 * expected. It keeps the activity so it can reach the adapter, the displayTextView helper, the
 * resources and the mImgSizeDatas field.
 */
internal class ChatItemOnBind(private val chatPage: ChatPageActivity) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * Runs on each bind of a row. It needs a logged-in user, because UserHelper.instance and
     * loginEntity are force-unwrapped. It also needs a numeric sendTime on this model and on the
     * one before it, because toLong throws on null or non-numeric text.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Both binding variables are set again on every bind, so a recycled row never keeps the
        // values of the message it showed before.
        holder.itemView.bind<ItemCustomerServiceBinding>()
            .setActivity(chatPage)
        holder.itemView.bind<ItemCustomerServiceBinding>()
            .appUserId = UserHelper.instance!!.loginEntity!!.appUserId
        // getModel returns the model stored at this row's position, typed as the declared
        // ChatMessageEniity.
        val bean: ChatMessageEniity = holder.getModel()
        // All views below come from the single item layout, and the branches further down only
        // switch their visibility and content.
        val item_tv_service_time = holder.findView<TextView>(R.id.item_tv_service_time)
        //客户聊天样式
        val item_cl_user = holder.findView<LinearLayout>(R.id.item_cl_user)
        val item_tv_user = holder.findView<TextView>(R.id.item_tv_user)
        //聊天机器人样式
        val item_cl_chatRobot = holder.findView<RelativeLayout>(R.id.item_cl_chatRobot)
        val item_tv_chatRobot = holder.findView<TextView>(R.id.item_tv_chatRobot)
        //客服转账样式
        val item_cl_right_transferAll = holder.findView<RelativeLayout>(R.id.item_cl_right_transferAll)
        val item_iv_right_Img = holder.findView<ImageView>(R.id.item_iv_right_Img)
        val item_tv_right_Amount = holder.findView<TextView>(R.id.item_tv_right_Amount)
        val item_tv_right_Content = holder.findView<TextView>(R.id.item_tv_right_Content)
        val item_tv_right_RedContent = holder.findView<TextView>(R.id.item_tv_right_RedContent)
        val item_tv_right_bottomContent = holder.findView<TextView>(R.id.item_tv_right_bottomContent)
        val item_ll_right_bottom = holder.findView<LinearLayout>(R.id.item_ll_right_bottom)

        //客户转账样式
        val item_cl_left_transferAll = holder.findView<RelativeLayout>(R.id.item_cl_left_transferAll)
        val item_iv_left_Img = holder.findView<ImageView>(R.id.item_iv_left_Img)
        val item_tv_left_Amount = holder.findView<TextView>(R.id.item_tv_left_Amount)
        val item_tv_left_Content = holder.findView<TextView>(R.id.item_tv_left_Content)
        val item_tv_left_RedContent = holder.findView<TextView>(R.id.item_tv_left_RedContent)
        val item_tv_left_bottomContent = holder.findView<TextView>(R.id.item_tv_left_bottomContent)
        val item_ll_left_bottom = holder.findView<LinearLayout>(R.id.item_ll_left_bottom)

        //聊天失败
        val item_ib_failure1 = holder.findView<ImageButton>(R.id.item_ib_failure1)
        // Status "2" text rows use the views ending in 1, and status "2" image rows use the views
        // ending in 3.
        val item_pb_isSending1 = holder.findView<ProgressBar>(R.id.item_pb_isSending1)
        val item_ib_failure3 = holder.findView<ImageButton>(R.id.item_ib_failure3)
        val item_pb_isSending3 = holder.findView<ProgressBar>(R.id.item_pb_isSending3)
        //LoadImg
        val item_iv_userImg = holder.findView<ShapeImageView>(R.id.item_iv_userImg)
        val item_iv_serviceImg = holder.findView<ShapeImageView>(R.id.item_iv_serviceImg)
        val item_ll_center_bottom = holder.findView<LinearLayout>(R.id.item_ll_center_bottom)
        val item_tv_center_bottomContent = holder.findView<TextView>(R.id.item_tv_center_bottomContent)
        val item_tv_center_bottomRed = holder.findView<TextView>(R.id.item_tv_center_bottomRed)
        // Only the type 2 branches turn one of these image views back on.
        item_iv_userImg.visibility = GONE
        item_iv_serviceImg.visibility = GONE
        // numberType 1 forces the time header. Otherwise the header shows only when this sendTime
        // is at least 10 * 60 * 1000 = 600000 after the previous one. For example, 1600000 after
        // 1000000 shows it, while 1599999 hides it, and a negative gap also hides it. The first
        // row hides the header unless numberType is 1.
        if (bean.numberType == 1) {
            item_tv_service_time.visibility = VISIBLE
        } else {
            if (holder.modelPosition > 0) {
                // The list comes from the activity's RecyclerView adapter, so holder.modelPosition
                // - 1 must index the same list this row was bound from, and models must be
                // non-null.
                val listModels =
                    (chatPage.binding.recyclerView.adapter as BindingAdapter).models!! as List<ChatMessageEniity>
                val lastBean: ChatMessageEniity = listModels[holder.modelPosition - 1]
                if (bean.sendTime!!.toLong() - lastBean.sendTime!!.toLong() >= 10 * 60 * 1000) {
                    item_tv_service_time.visibility = VISIBLE
                } else {
                    item_tv_service_time.visibility = GONE
                }
            } else {
                item_tv_service_time.visibility = GONE
            }
        }
        // The text is filled even when the header is hidden.
        item_tv_service_time.text = GsonUtil.getStringTimeTwo(bean.sendTime!!.toLong())
        //注意注意，后台设置客户的状态，是自己以外的都是机器人
        if (bean.status == null) {
            // A missing status is derived and stored on the model: "2" when the message's
            // appUserId equals the logged-in user's id, and "1" otherwise. For example, login id 7
            // with appUserId 7 gives "2". Later binds of the same model skip this step.
            bean.status =
                if (UserHelper.instance!!.loginEntity!!.appUserId == bean.appUserId) "2" else "1"
        }
        // These four blocks are hidden before branching, so a recycled row does not keep a
        // transfer card or a bottom line. When status is neither "1" nor "2", these resets are the
        // last visibility changes made.
        item_cl_left_transferAll.visibility=GONE
        item_cl_right_transferAll.visibility=GONE
        item_ll_left_bottom.visibility=GONE
        item_ll_right_bottom.visibility=GONE
        // Types 1, 2, 3, 4 and 6 set item_cl_user and item_cl_chatRobot. Other type values leave
        // those two containers as the recycled row had them.
        if (bean.status == "1") {//客服客户
            // Status "1" text goes into the item_cl_chatRobot bubble, while status "2" text uses
            // item_cl_user.
            if (bean.type == 1) {//文字
                item_cl_user.visibility = GONE
                item_cl_chatRobot.visibility = VISIBLE
                chatPage.displayTextView(item_tv_chatRobot, bean.message!!)
            } else if (bean.type == 4) {//红包
                // A red packet reuses the left transfer card. The amount and content lines are
                // hidden and only the red packet caption is shown.
                item_cl_user.visibility = GONE
                item_cl_chatRobot.visibility = GONE
                item_cl_left_transferAll.visibility=VISIBLE
                item_cl_right_transferAll.visibility=GONE
                item_tv_left_Amount.visibility=GONE
                item_tv_left_Content.visibility=GONE
                item_tv_left_RedContent.visibility=VISIBLE
                // State "4" gets the first icon and background, and states "5" and "6" share the
                // second pair.
                if(bean.state=="4"){
                    item_iv_left_Img.setImageResource(R.mipmap.icon_red_envelope_1)
                    item_cl_left_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_left_1,null)
                }else if(bean.state=="5"){
                    item_iv_left_Img.setImageResource(R.mipmap.icon_red_envelope_2)
                    item_cl_left_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_left_2,null)
                }else if(bean.state=="6"){
                    item_iv_left_Img.setImageResource(R.mipmap.icon_red_envelope_2)
                    item_cl_left_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_left_2,null)
                }
                // The caption is fixed text, and nothing from the model is shown on a red packet
                // card.
                item_tv_left_RedContent.text="恭喜发财，大吉大利"
            }else if (bean.type == 3) {//转账
                // A transfer shows the amount and the status text on the same card and hides the
                // red packet caption.
                item_cl_user.visibility = GONE
                item_cl_chatRobot.visibility = GONE
                item_cl_left_transferAll.visibility=VISIBLE
                item_cl_right_transferAll.visibility=GONE
                item_tv_left_Amount.visibility=VISIBLE
                item_tv_left_Content.visibility=VISIBLE
                item_tv_left_RedContent.visibility=GONE
                // shopType is recomputed and written onto the model on each bind: 1 when the
                // message's appUserId is the logged-in user's, 0 otherwise. It picks the wording
                // below; for example, state "6" with shopType 0 shows "已退回", and with shopType 1
                // shows "已被退回".
                bean.shopType = if (UserHelper.instance!!.loginEntity!!.appUserId == bean.appUserId) 1 else 0
                if(bean.state=="4"){
                item_iv_left_Img.setImageResource(R.mipmap.icon_chat_3)
                    item_cl_left_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_left_1,null)
                    item_tv_left_Content.text=if(bean.shopType==0) "请收款" else "你发起了一笔转账"
                }else if(bean.state=="5"){
                    item_iv_left_Img.setImageResource(R.mipmap.icon_chat_1)
                    item_cl_left_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_left_2,null)
                    item_tv_left_Content.text=if(bean.shopType==0) "已收款" else "已被收款"
                }else if(bean.state=="6"){
                    item_iv_left_Img.setImageResource(R.mipmap.icon_chat_2)
                    item_cl_left_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_left_2,null)
                    item_tv_left_Content.text=if(bean.shopType==0) "已退回" else "已被退回"
                }
                // The amount goes through Tool.format00 and is shown after "¥ ".
                item_tv_left_Amount.text="¥ ${Tool.format00(bean.amount)}"
            }else if (bean.type == 2) {//图片
                item_cl_user.visibility = GONE
                item_cl_chatRobot.visibility = GONE
                // The status "1" image uses item_iv_serviceImg, while status "2" uses
                // item_iv_userImg.
                item_iv_serviceImg.visibility = VISIBLE
                // imgInfo is read as width*height in dp, for example "120*80" gives a 120 x 80 dp
                // view. The split result is kept on the activity, so it is overwritten by
                // whichever image row was bound last. A value without "*" counts as no size info.
                chatPage.mImgSizeDatas = holder.getModel<ChatMessageEniity>().imgInfo?.split("*")?.takeIf { it.size > 1 }?.toMutableList()
                // With a null message the image view stays visible, but nothing is loaded into it.
                if (bean.message != null) {
                    if (chatPage.mImgSizeDatas == null) {
                        // Without size info, sizing and loading are left to Tool.onChatImg.
                        Tool.onChatImg(
                            chatPage,
                            item_iv_serviceImg,
                            bean.message!!,
                            bean.imgType
                        )
                    } else {
                        // Width and height are converted from dp to pixels with GsonUtil.dip2px,
                        // and a non-numeric part makes toFloat throw. The activity field is read
                        // right after it was set during this bind, so the values are this row's.
                        val layoutParams = item_iv_serviceImg.layoutParams
                        layoutParams.width = GsonUtil.dip2px(chatPage.mImgSizeDatas!![0].toFloat())
                        layoutParams.height = GsonUtil.dip2px(chatPage.mImgSizeDatas!![1].toFloat())
                        item_iv_serviceImg.layoutParams = layoutParams
                        // Glide.with(chatPage) ties the request to the activity's lifecycle. The
                        // app_logo drawable is shown if loading fails.
                        Glide.with(chatPage)
                            .load(
                                if (bean.imgType == 0) {
                                    // imgType 0 treats message as a server path, which
                                    // Tool.onUrlSplicing completes and GsonUtil.buildGlideUrl
                                    // wraps.
                                    GsonUtil.buildGlideUrl(Tool.onUrlSplicing(bean.message!!))
                                } else {
                                    // Any other imgType treats message as a local file path.
                                    File(bean.message!!)
                                }
                            )
                            .error(R.mipmap.app_logo)
                            .into(item_iv_serviceImg)
                    }
                }
            } else if (bean.type == 6) {//打赏红包
                // A reward packet only draws a line when state is "5". With other states, no block
                // is turned on.
                item_cl_user.visibility = GONE
                item_cl_chatRobot.visibility = GONE
                if (bean.state == "5") {
                    item_cl_left_transferAll.visibility=GONE
                    item_cl_right_transferAll.visibility=GONE
                    item_ll_left_bottom.visibility=VISIBLE
                    // Only the left bottom line is used here, with userName filling in the text.
                    item_tv_left_bottomContent.text="你领取了 ${bean.userName} 的"
                }
            }
        } else if (bean.status == "2") {//本客户
            // All four send indicators start hidden. Text and image rows then show the progress
            // bar for sendType 1 and the failure button for sendType 2, and any other sendType
            // shows neither.
            item_ib_failure1.visibility = GONE
            item_pb_isSending1.visibility = GONE
            item_ib_failure3.visibility = GONE
            item_pb_isSending3.visibility = GONE
            if (bean.type == 1) {//文字
                item_cl_user.visibility = VISIBLE
                item_cl_chatRobot.visibility = GONE
                chatPage.displayTextView(item_tv_user, bean.message!!)
                if (bean.sendType == 1) {
                    item_pb_isSending1.visibility = VISIBLE
                } else if (bean.sendType == 2) {
                    item_ib_failure1.visibility = VISIBLE
                }
            } else if (bean.type == 4) {//红包
                // Makes the same layout choice as the status "1" red packet, mirrored onto the
                // right card and its bg_transfer_right drawables.
                item_cl_user.visibility = GONE
                item_cl_chatRobot.visibility = GONE
                item_cl_left_transferAll.visibility=GONE
                item_cl_right_transferAll.visibility=VISIBLE
                item_tv_right_Amount.visibility=GONE
                item_tv_right_Content.visibility=GONE
                item_tv_right_RedContent.visibility=VISIBLE
                if(bean.state=="4"){
                    item_iv_right_Img.setImageResource(R.mipmap.icon_red_envelope_1)
                    item_cl_right_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_right_1,null)
                }else if(bean.state=="5"){
                    item_iv_right_Img.setImageResource(R.mipmap.icon_red_envelope_2)
                    item_cl_right_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_right_2,null)
                }else if(bean.state=="6"){
                    item_iv_right_Img.setImageResource(R.mipmap.icon_red_envelope_2)
                    item_cl_right_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_right_2,null)
                }
                item_tv_right_RedContent.text="恭喜发财，大吉大利"
            }else if (bean.type == 3) {//转账
                // Mirrors the status "1" transfer on the right card, with the same shopType rule
                // and the same state wording.
                item_cl_user.visibility = GONE
                item_cl_chatRobot.visibility = GONE
                item_cl_left_transferAll.visibility=GONE
                item_cl_right_transferAll.visibility=VISIBLE
                item_tv_right_Amount.visibility=VISIBLE
                item_tv_right_Content.visibility=VISIBLE
                item_tv_right_RedContent.visibility=GONE
                bean.shopType = if (UserHelper.instance!!.loginEntity!!.appUserId == bean.appUserId) 1 else 0//1是客服，0是客户
                if(bean.state=="4"){
                    item_iv_right_Img.setImageResource(R.mipmap.icon_chat_3)
                    item_cl_right_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_right_1,null)
                    item_tv_right_Content.text=if(bean.shopType==0) "请收款" else "你发起了一笔转账"
                }else if(bean.state=="5"){
                    item_iv_right_Img.setImageResource(R.mipmap.icon_chat_1)
                    item_cl_right_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_right_2,null)
                    item_tv_right_Content.text=if(bean.shopType==0) "已收款" else "已被收款"
                }else if(bean.state=="6"){
                    item_iv_right_Img.setImageResource(R.mipmap.icon_chat_2)
                    item_cl_right_transferAll.background=  chatPage.resources.getDrawable(R.drawable.bg_transfer_right_2,null)
                    item_tv_right_Content.text=if(bean.shopType==0) "已退回" else "已被退回"
                }
                item_tv_right_Amount.text="¥ ${Tool.format00(bean.amount)}"
            } else if (bean.type == 2) {//图片
                item_cl_user.visibility = GONE
                item_cl_chatRobot.visibility = GONE
                // Image rows use item_pb_isSending3 and item_ib_failure3 instead of the text row
                // indicators.
                item_iv_userImg.visibility = VISIBLE
                if (bean.sendType == 1) {
                    item_pb_isSending3.visibility = VISIBLE
                } else if (bean.sendType == 2) {
                    item_ib_failure3.visibility = VISIBLE
                }
                // Parses imgInfo the same way as the status "1" image branch and writes the same
                // activity field.
                chatPage.mImgSizeDatas = holder.getModel<ChatMessageEniity>().imgInfo?.split("*")?.takeIf { it.size > 1 }?.toMutableList()
                if (bean.message != null) {
                    if (chatPage.mImgSizeDatas == null) {
                        Tool.onChatImg(
                            chatPage,
                            item_iv_userImg,
                            bean.message!!,
                            bean.imgType
                        )
                    } else {
                        // Follows the same sizing and loading path as the status "1" image,
                        // targeting item_iv_userImg.
                        val layoutParams = item_iv_userImg.layoutParams
                        layoutParams.width = GsonUtil.dip2px(chatPage.mImgSizeDatas!![0].toFloat())
                        layoutParams.height = GsonUtil.dip2px(chatPage.mImgSizeDatas!![1].toFloat())
                        item_iv_userImg.layoutParams = layoutParams
                        Glide.with(chatPage)
                            .load(
                                if (bean.imgType == 0) {
                                    GsonUtil.buildGlideUrl(Tool.onUrlSplicing(bean.message!!))
                                } else {
                                    File(bean.message!!)
                                }
                            )
                            .error(R.mipmap.app_logo)
                            .into(item_iv_userImg)
                    }
                }
            } else if (bean.type == 6) {//打赏红包
                item_cl_user.visibility = GONE
                item_cl_chatRobot.visibility = GONE
                // As with status "1", only state "5" draws a line. Here it is the right bottom
                // line, naming toUserName.
                if (bean.state == "5") {
                    item_cl_left_transferAll.visibility=GONE
                    item_cl_right_transferAll.visibility=GONE
                    item_ll_right_bottom.visibility=VISIBLE
                    item_tv_right_bottomContent.text="${bean.toUserName} 领取了你的"
                }
            }
        }
    }

}

/*
 * Tests red envelopes and transfers between the signed-in user A and a peer B inside one chat.
 * pays creates each money record at the server, with kind 4 used for envelopes and 3 for
 * transfers. A's chat is then checked through each bubble's label text and colour, its single tip
 * row and the details screens. B's side is checked through the status 3 frames it received.
 * Bubbles sent by B use the left-side views, while A's own use the right-side ones.
 */
package com.galtedex.clothing

import android.view.View
import android.widget.TextView
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.galtedex.clothing.ui.activity.mine.RedEnvelopeDetailsActivity
import com.galtedex.clothing.ui.activity.mine.TransferDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J21..J23: claiming a red envelope in the chat, and the envelope and transfer details screens. */
class MoneyDetailsTest : ChatPair() {
    /** A money bubble's label as shown: its text and colour. */
    private fun ChatPageActivity.label(id: String, part: Int) =
        row { it.appAccountHistoryId == id }.findViewById<TextView>(part)!!.let { it.text.toString() to it.currentTextColor }

    /** Whether [b] has had the status 3 frame of money record [id] (in [state], when given). */
    private fun Peer.told(id: String, state: String? = null) = frames.any {
        // state is compared only when asked for, so the refund check can require "6" while the
        // others accept any state.
        it.get("status").asString == "3" && it.get("appAccountHistoryId").asString == id && (state == null || it.get("state").asString == state)
    }

    /** The text of the chat's one tip row, half a second after the claim's frame reached the side that did not act. */
    private fun ChatPageActivity.oneTip(): String {
        // The half-second wait runs the looper, so a late duplicate tip would still be counted by
        // the assertion below.
        val end = System.currentTimeMillis() + 500
        settleUntil("a moment") { System.currentTimeMillis() > end }
        assertEquals(1, msgs.count { it.type == 6 })
        return row { it.type == 6 }.findViewById<TextView>(R.id.item_tv_tips)!!.text.toString()
    }

    // J21: A opens B's envelope in the chat and claims it.
    @Test
    fun openAndClaimRedEnvelope() {
        val a = login()
        val b = peer()
        wallet(b.id, b.phone, b.token, "20")
        val forum = postOf(b)
        val chat = chat(a, b, forum)
        val id = pays(b.token, a.appUserId!!, forum, "6.66", 4)
        settleUntil("envelope shown") { chat.msgs.any { it.appAccountHistoryId == id } }
        // An unclaimed envelope reads 红包 in white.
        assertEquals("红包" to chat.getColor(R.color.white), chat.label(id, R.id.item_tv_left_bottomRed))
        chat.row { it.appAccountHistoryId == id }.findViewById<View>(R.id.item_rl_leftRed)!!.performClick()
        val open = ShadowDialog.getLatestDialog()
        assertEquals(b.name + " 发出的红包", open.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // Claiming closes the dialog, sets the record's state to "5" and opens the envelope
        // details.
        open.findViewById<View>(R.id.view_receive)!!.performClick()
        settleUntil("claimed") { !open.isShowing }
        // A started with nothing, so the balance equals the envelope's 6.66.
        assertEquals("6.66", balance(a.token))
        assertEquals("5", chat.msgs.single { it.appAccountHistoryId == id }.state)
        assertEquals(RedEnvelopeDetailsActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("已被领取" to chat.getColor(R.color.gray_black5), chat.label(id, R.id.item_tv_left_bottomRed))
        settleUntil("B told") { b.told(id) }
        assertEquals("您领取了${b.name}的红包", chat.oneTip())
    }

    // J22: the sender's envelope details before and after B claims it.
    @Test
    fun redEnvelopeDetailsBeforeAndAfterClaim() {
        val a = login()
        wallet(a.appUserId!!, a.phone!!, a.token!!, "20")
        val b = peer()
        val forum = postOf(b)
        // The record exists before the chat opens, so the chat must show it from its history.
        val id = pays(a.token, b.id, forum, "5", 4)
        val chat = chat(a, b, forum)
        assertEquals("红包" to chat.getColor(R.color.white), chat.label(id, R.id.item_tv_right_bottomRed))
        val (_, before) = chat.details<RedEnvelopeDetailsActivity>(id, R.id.item_rl_rightRed)
        assertEquals(a.userName + " 发出的红包", before.binding.tvName.text.toString())
        assertEquals("红包金额共5.00元，待对方领取", before.binding.include3.tvPayeeContent.text.toString())
        api("api/amount/envelopesAccept", "appAccountHistoryId" to id, token = b.token)
        // The claim was made at the server by B, so only its arrival moves A's bubble to state
        // "5".
        settleUntil("claim reaches A") { chat.msgs.single { it.appAccountHistoryId == id }.state == "5" }
        assertEquals("已被领取" to chat.getColor(R.color.gray_black5), chat.label(id, R.id.item_tv_right_bottomRed))
        assertEquals("您发出了一个红包,金额:5.00", chat.oneTip())
        val (_, after) = chat.details<RedEnvelopeDetailsActivity>(id, R.id.item_rl_rightRed)
        // The claim time appears after the details load, so the test waits for it before reading.
        settleUntil("claim time") { after.binding.include3.tvPayeeTime.text.isNotEmpty() }
        assertEquals("红包金额共5.00元，对方已领取", after.binding.include3.tvPayeeContent.text.toString())
        assertEquals(b.name, after.binding.include3.tvPayeeName.text.toString())
    }

    // J23: transfer details: accept one, refund one, remind B of A's.
    @Test
    fun transferDetailsAcceptRefundRemind() {
        val a = login()
        wallet(a.appUserId!!, a.phone!!, a.token!!, "10")
        val b = peer()
        wallet(b.id, b.phone, b.token, "100")
        val forum = postOf(b)
        // Transfers are paid at sending, so B goes from 100 to 100 - 30 - 40 = 30, and A from 10
        // to 10 - 2 = 8.
        val kept = pays(b.token, a.appUserId!!, forum, "30", 3)
        val back = pays(b.token, a.appUserId!!, forum, "40", 3)
        val mine = pays(a.token, b.id, forum, "2", 3)
        val chat = chat(a, b, forum)
        val waiting = "向您转账" to chat.getColor(R.color.white)
        val settled = "已确认收回付款" to chat.getColor(R.color.enable_false)
        assertEquals(waiting, chat.label(kept, R.id.item_tv_left_transferAll_bottomRed))

        val (ask, accept) = chat.details<TransferDetailsActivity>(kept, R.id.item_cl_left_transferAll)
        assertEquals("你待收款", accept.binding.tvType.text.toString())
        accept.binding.tvCollection.performClick()
        settleUntil("accepted") { accept.binding.tvType.text.toString() == "你已收款" }
        // Accepting adds the 30: 8 + 30 = 38.00.
        assertEquals("38.00", balance(a.token))
        accept.binding.include.llToolbarReturn.performClick()
        // Robolectric does not deliver results between activities, so the details screen's result
        // is handed back to the chat by hand.
        shadowOf(chat).receiveResult(ask, shadowOf(accept).resultCode, shadowOf(accept).resultIntent)
        assertEquals("5", chat.msgs.single { it.appAccountHistoryId == kept }.state)
        // The accepted transfer shows 已确认收回付款 in the disabled colour, and so does the refunded one
        // below.
        assertEquals(settled, chat.label(kept, R.id.item_tv_left_transferAll_bottomRed))

        val (ask2, refund) = chat.details<TransferDetailsActivity>(back, R.id.item_cl_left_transferAll)
        refund.binding.tvRightReturnTips.performClick()
        settleUntil("refunded") { refund.binding.tvType.text.toString() == "你已退款" }
        // The refund returns 40 to B: 30 + 40 = 70.00.
        assertEquals("70.00", balance(b.token))
        // B is told of the refund with state "6".
        settleUntil("B told") { b.told(back, "6") }
        refund.binding.include.llToolbarReturn.performClick()
        shadowOf(chat).receiveResult(ask2, shadowOf(refund).resultCode, shadowOf(refund).resultIntent)
        assertEquals(settled, chat.label(back, R.id.item_tv_left_transferAll_bottomRed))

        assertEquals(waiting, chat.label(mine, R.id.item_tv_right_transferAll_bottomRed))
        val (_, remind) = chat.details<TransferDetailsActivity>(mine, R.id.item_cl_right_transferAll)
        // For A's own transfer, the details screen shows B as the one yet to collect and offers a
        // reminder instead.
        assertEquals(b.name + " 待收款", remind.binding.tvType.text.toString())
        remind.binding.tvRightTips.performClick()
        settleUntil("reminded") { toast() == "已提醒对方收款" }
        settleUntil("B reminded") { b.told(mine) }
    }
}

package com.galtedex.clothing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.galtedex.clothing.ui.activity.mine.PayPassWordActivity
import com.galtedex.clothing.ui.activity.mine.TransferAmountActivity
import com.galtedex.clothing.utils.DialogTips
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J19, J20: red envelopes and transfers sent from the chat, and the pay rules they rest on. */
class MoneyTest : ChatPair() {
    /**
     * This flattens the view tree depth first, root first, so the keyboard keys can be found by
     * their text.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** Taps [button] in the chat and fills the amount screen it opens with [amount]; the password keyboard is typed if it comes. */
    private fun ChatPageActivity.pay(button: View, amount: String): Pair<Intent, TransferAmountActivity> {
        button.performClick()
        val ask = nextStarted()!!
        val screen = open<TransferAmountActivity>(ask)
        screen.binding.etAmount.setText(amount)
        screen.binding.tvTransferAccounts.performClick()
        // Paying first shows the screen's own dialog. The keyboard is looked for only after that
        // dialog has closed.
        settleUntil("pay password checked") { !screen.mDialog.isShowing }
        // Keys are typed only if the latest dialog is showing and holds the "请输入支付密码" prompt.
        // Otherwise, as with no pay password, nothing is typed. Each pin character clicks the
        // first key with that text.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { all(it) }?.filterIsInstance<TextView>()?.let { keys ->
            if (keys.any { it.text == "请输入支付密码" }) pin.forEach { c -> keys.first { it.text == c.toString() }.performClick() }
        }
        return ask to screen
    }

    /** Pays and hands the amount screen's result back to the chat, as Android does on finish. */
    private fun ChatPageActivity.paid(button: View, amount: String) {
        val (ask, screen) = pay(button, amount)
        // The amount screen finishes only after a successful payment, so its result is read after
        // that.
        settleUntil("paid") { screen.isFinishing }
        shadowOf(this).receiveResult(ask, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    // J19: an envelope paid with the pay password moves the balance and shows in the chat.
    @Test
    fun sendRedEnvelope() {
        val a = login()
        wallet(a.appUserId!!, a.phone!!, a.token!!, "50")
        val b = peer()
        val chat = chat(a, b, postOf(b))
        chat.paid(chat.binding.include4.llRedEnvelope, "8.88")
        // The balance is 50 - 8.88 = 41.12.
        assertEquals("41.12", balance(a.token))
        val bubble = chat.row { it.type == 4 }
        assertEquals("8.88", bubble.findViewById<TextView>(R.id.item_tv_right_money)!!.text.toString())
        settleUntil("B gets it") { b.frames.any { it.get("type").asInt == 4 && it.get("amount").asString == "8.88" } }
    }

    // J20: a transfer paid with the pay password moves the balance and shows in the chat.
    @Test
    fun sendTransfer() {
        val a = login()
        wallet(a.appUserId!!, a.phone!!, a.token!!, "500")
        val b = peer()
        val chat = chat(a, b, postOf(b))
        chat.paid(chat.binding.include4.llTransfer, "300")
        // The balance is 500 - 300 = 200.00.
        assertEquals("200.00", balance(a.token))
        val bubble = chat.row { it.type == 3 }
        // The bubble shows the amount as typed, "300", while B's frame below carries "300.00".
        assertEquals("300", bubble.findViewById<TextView>(R.id.item_tv_right_transferAll_money)!!.text.toString())
        settleUntil("B gets it") { b.frames.any { it.get("type").asInt == 3 && it.get("amount").asString == "300.00" } }
    }

    // Pay rules: the envelope amount is capped at 200 and keeps one dot; more than the balance is refused.
    @Test
    fun amountOverBalanceOrLimitIsRefused() {
        val a = login()
        wallet(a.appUserId!!, a.phone!!, a.token!!, "10")
        val b = peer()
        val chat = chat(a, b, postOf(b))
        chat.binding.include4.llRedEnvelope.performClick()
        val envelope = open<TransferAmountActivity>(nextStarted()!!)
        envelope.binding.etAmount.setText("300")
        // Typing 300 is capped at 200 and shown with the currency sign and two decimals.
        assertEquals("¥200.00", envelope.binding.etAmount.text.toString())
        envelope.binding.etAmount.setText("1.2.3.4")
        assertEquals("¥1.2", envelope.binding.etAmount.text.toString())
        // 20 is over the balance of 10. The transfer is refused, the screen stays open and the
        // balance is untouched.
        val (_, transfer) = chat.pay(chat.binding.include4.llTransfer, "20")
        settleUntil("refused") { toast() == "余额不足" }
        assertFalse(transfer.isFinishing)
        assertEquals("10.00", balance(a.token))
    }

    // Pay rule: judgePay 500 (no pay password) leads to the pay-password screen.
    @Test
    fun noPayPasswordAsksToSetOne() {
        val a = login()
        wallet(a.appUserId!!, a.phone!!, a.token!!, "10", pwd = false)
        val b = peer()
        val chat = chat(a, b, postOf(b))
        // With pwd = false no keyboard comes. The dialog checked below asks to set a password
        // instead.
        chat.pay(chat.binding.include4.llRedEnvelope, "1")
        val dialog = DialogTips.dialogVersion!!
        assertTrue(dialog.isShowing)
        assertEquals("请设置支付密码！", dialog.findViewById<TextView>(R.id.dialog_two_tv_content)!!.text.toString())
        dialog.findViewById<View>(R.id.dialog_two_btn_right)!!.performClick()
        assertEquals(PayPassWordActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}

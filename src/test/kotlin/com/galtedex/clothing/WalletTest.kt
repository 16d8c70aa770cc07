/*
 * Exercises recharge, withdrawal, wallet history and the pay password. Direct API calls set up
 * server state as another client would, and clicks drive the app's own screens. File-level helpers
 * build a funded user, find the pay-password keyboard and two-button dialogs, and open a filled-in
 * withdrawal screen. Results are checked both on screen and in the stub backend's records, read
 * under its lock. The default pay password of walletUser is the one typePin enters in the tests.
 */
package com.galtedex.clothing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galtedex.clothing.model.request.LoginRegisterEntity
import com.galtedex.clothing.ui.activity.mine.AccountBindingActivity
import com.galtedex.clothing.ui.activity.mine.AccountDetailsActivity
import com.galtedex.clothing.ui.activity.mine.PayPassWordActivity
import com.galtedex.clothing.ui.activity.mine.RechargeActivity
import com.galtedex.clothing.ui.activity.mine.WithdrawalActivity
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.viewmodel.PayPassWordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Signs in a new user whose WeChat is bound at the server; then gives it [money] and pay password [pwd]. */
private fun AppTest.walletUser(money: String? = null, pwd: String? = "135790"): LoginRegisterEntity {
    // Binds WeChat with the sign-in token before login(phone). It then sets the pay password with
    // an SMS code of kind 2 and, when money is given, recharges and settles the order at the
    // backend so the balance really holds it. pwd = null leaves the user without a pay password.
    val phone = AppTest.newPhone()
    val t = signIn(phone).get("token").asString
    api("api/bindingByAppWx", "unionId" to "u$phone", "openId" to "o$phone", "nickName" to "微信用户", "type" to "0", token = t)
    val me = login(phone)
    pwd?.let { api("api/amount/updatePayPassWord", "payPassWord" to it, "verification" to sms(phone, "2"), token = me.token) }
    money?.let {
        val r = api("api/amount/recharge", "userId" to me.appUserId!!, "amount" to it, "type" to "wxPay", token = me.token)
        // Without this confirmation the recharge stays unpaid and the balance stays 0.00, as
        // rechargeCreatesOrderAndUnpaidWeChatPayLeavesBalance shows.
        AppTest.server.backend.confirmRecharge(r.getAsJsonObject("data").get("outtradeno").asString)
    }
    return me
}

/**
 * The amount comes back as text in the response's msg field, such as 20.00.
 */
private fun AppTest.balance(u: LoginRegisterEntity) = api("api/amount/getAmount", token = u.token).get("msg").asString

/** Waits for the two-button dialog saying [text] and presses its right button. */
private fun AppTest.pressDialogRight(text: String) {
    // The dialog slot may be empty or still hold an earlier dialog, so only a showing one with the
    // given text counts; == true maps null to false.
    until("dialog: $text") { DialogTips.dialogVersion?.run { isShowing && findViewById<TextView>(R.id.dialog_two_tv_content)!!.text.contains(text) } == true }
    DialogTips.dialogVersion!!.findViewById<View>(R.id.dialog_two_btn_right)!!.performClick()
    idle()
}

/** Waits for the pay-password keyboard and types [pin] on it. */
private fun AppTest.typePin(pin: String) {
    // Looked up anew on every poll, as the keyboard dialog appears later; any TextView in it, keys
    // and prompt alike, is a candidate.
    fun keys() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { all(it) }?.filterIsInstance<TextView>()
    until("pay password asked") { keys()?.any { it.text == "请输入支付密码" } == true }
    val keys = keys()!!
    pin.forEach { c -> keys.first { it.text == c.toString() }.performClick() }
    idle()
}

/** Lets Android's clock run on (the refresh layout starts its first load after a delay and an animation). */

/** Drags the slider captcha on top to its end. */
private fun AppTest.slide() {
    // single() demands exactly one SeekBar in the latest dialog; setting it to max stands for the
    // finished drag.
    all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<SeekBar>().single().let { it.progress = it.max }
    idle()
}

private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

/** Opens the withdrawal screen as the mine tab does, and fills it in for WeChat. */
private fun AppTest.withdrawal(amount: String, typed: String): WithdrawalActivity =
    open<WithdrawalActivity>(Intent(app, WithdrawalActivity::class.java).putExtra("amount", amount)).apply {
        binding.llWeChat.performClick()
        binding.etMoney.setText(typed)
        binding.etName.setText("王小明")
    }

/** J25–J28: recharge, withdrawal, wallet history and the pay password. */
class WalletTest : AppTest() {
    @Test
    fun rechargeCreatesOrderAndUnpaidWeChatPayLeavesBalance() {
        val me = login()
        val a = open<RechargeActivity>()
        a.binding.rlWeChat.performClick()
        a.binding.etMoney.setText("30")
        a.binding.tvSure.performClick()
        until("pay ends") { toast()?.startsWith("支付失败") == true }
        // Takes the last order of this user, matching the backend's user field by its text form.
        val order = synchronized(server.backend) { server.backend.orders.values.last { it.user.toString() == me.appUserId } }
        assertEquals(3000L, order.cents)
        assertEquals("wxPay", order.payType)
        assertFalse(order.paid)
        assertEquals("0.00", balance(me))
        assertFalse(a.isFinishing)
    }

    @Test
    fun withdrawalAsksToBindWeChatThenIsRecorded() {
        val me = walletUser("20.00")
        api("api/clearByWx", token = me.token)
        // With WeChat cleared, the first attempt asks to bind it, opens the binding screen and
        // leaves the balance untouched.
        val a = withdrawal("20.00", "12.5")
        a.binding.tvSure.performClick()
        typePin("135790")
        pressDialogRight("绑定微信")
        assertEquals(AccountBindingActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("20.00", balance(me))

        api("api/bindingByAppWx", "unionId" to "u${me.phone}", "openId" to "o${me.phone}", "nickName" to "微信用户", "type" to "0", token = me.token)
        val b = withdrawal("20.00", "12.5")
        b.binding.tvSure.performClick()
        typePin("135790")
        until("withdrawn") { b.isFinishing }
        assertEquals("提现申请已提交", toast())
        // 20.00 minus 12.5 leaves 7.50, and the record holds 1250 cents.
        assertEquals("7.50", balance(me))
        val h = synchronized(server.backend) { server.backend.hist.last { it.user.toString() == me.appUserId } }
        assertEquals(10, h.type)
        assertEquals(1250L, h.cents)
    }

    /**
     * The tall screen lets all four records be laid out as children of the list.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun walletHistoryListsRecordsWithTheirTypes() {
        val me = walletUser("50.00")
        val other = signIn().getAsJsonObject("appUser").get("appUserId").asString
        api("api/amount/withdrawal", "amount" to "20", "payeeName" to "王小明", "type" to "wxPay", "payPassWord" to "135790", token = me.token)
        // Settling the withdrawal of 20 unpaid refunds it, adding a refund record. With the
        // transfer of 5, the list reads newest first: transfer, refund, withdrawal, recharge.
        server.backend.settleWithdrawal(server.backend.hist.last().orderNo!!, paid = false)
        api("api/amount/transfer", "toAppUserId" to other, "amount" to "5", "payPassWord" to "135790", token = me.token)
        val rv = open<AccountDetailsActivity>().binding.recyclerView
        settleUntil("records") { rv.childCount == 4 }
        fun col(id: Int) = (0 until 4).map { rv.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }
        assertEquals(listOf("发送转账", "提现退款", "零钱提现", "零钱充值"), col(R.id.tv_typeName))
        assertEquals(listOf("-5.00", "+20.00", "-20.00", "+50.00"), col(R.id.tv_changeAmount))
        // Row 3 is the recharge; its details text appears only after ll_details is clicked.
        rv.getChildAt(3).findViewById<View>(R.id.ll_details)!!.performClick()
        until("details open") { rv.getChildAt(3).findViewById<TextView>(R.id.tv_content)!!.isShown }
        assertTrue(rv.getChildAt(3).findViewById<TextView>(R.id.tv_content)!!.text.contains("通过微信充值零钱50.00元"))
    }

    @Test
    fun payPasswordIsSetWithSmsCode() {
        val me = login()
        val a = open<PayPassWordActivity>()
        a.binding.tvGetCode.performClick()
        // The code is sent only after the slider captcha; the button's countdown ending in s再试
        // shows it was.
        slide()
        until("code sent") { a.binding.tvGetCode.text.endsWith("s再试") }
        a.binding.etCode.setText(server.lastSms(me.phone!!, "2"))
        a.binding.etPsw1.setText("246810")
        a.binding.etPsw2.setText("246810")
        a.binding.tvConfirm.performClick()
        until("saved") { a.isFinishing }
        assertEquals("246810", synchronized(server.backend) { server.backend.users[me.appUserId!!.toInt()]!!.payPwd })
        val b = open<PayPassWordActivity>()
        // A fresh screen runs the check by hand; once a password exists, mType becomes 1 and the
        // title changes to resetting.
        ViewModelProvider(b)[PayPassWordViewModel::class.java].onIsPayPassword(b)
        until("checked") { b.mType != null }
        assertEquals("1", b.mType)
        assertEquals("重置支付密码", b.binding.include.tvToolbarTitle.text.toString())
    }

    @Test
    fun withdrawalCapsAmountAtBalanceAndNeedsPayPassword() {
        val me = walletUser("5.00", pwd = null)
        val a = withdrawal("5.00", "80")
        // The typed 80 is cut to the 5.00 balance passed in.
        assertEquals("5.00", a.binding.etMoney.text.toString())
        a.binding.tvSure.performClick()
        pressDialogRight("请设置支付密码")
        assertEquals(PayPassWordActivity::class.java.name, nextStarted()!!.component!!.className)

        api("api/amount/updatePayPassWord", "payPassWord" to "135790", "verification" to sms(me.phone!!, "2"), token = me.token)
        // Setting the password and withdrawing 3 through the API leaves 2.00 at the server, while
        // the new screen is still given 5.00. Withdrawing 5 must therefore be refused by the
        // server, and the screen stays open.
        api("api/amount/withdrawal", "amount" to "3", "payeeName" to "王小明", "type" to "wxPay", "payPassWord" to "135790", token = me.token)
        val b = withdrawal("5.00", "5")
        b.binding.tvSure.performClick()
        typePin("135790")
        until("refused") { toast() == "余额不足" }
        assertEquals("2.00", balance(me))
        assertFalse(b.isFinishing)
    }
}

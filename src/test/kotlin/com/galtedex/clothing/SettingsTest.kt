/*
 * Drives the report, settings logout, WeChat binding and account cancellation screens, checking
 * the test backend, the stored login entity and the JPush alias. Dialogs are reached through
 * DialogTips.dialogVersion and answered with press, which clicks a button and then idles so the
 * follow-up work runs first. WeChat authorisation is faked by putting an account map into
 * UMShareAPI.accounts. noWechat clears it after each test, so no test sees an account left by
 * another.
 */
package com.galtedex.clothing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import cn.jpush.android.local.JPushStore
import com.galtedex.clothing.ui.activity.LoginActivity
import com.galtedex.clothing.ui.activity.mine.AccountBindingActivity
import com.galtedex.clothing.ui.activity.mine.CancellationActivity
import com.galtedex.clothing.ui.activity.mine.CancellationTwoActivity
import com.galtedex.clothing.ui.activity.mine.ReportActivity
import com.galtedex.clothing.ui.activity.mine.SettingActivity
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.UserHelper
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J39..J42: report, settings and logout, WeChat binding, account cancellation. */
class SettingsTest : AppTest() {
    /**
     * Throws if no DialogTips dialog exists or if it has no button with that id.
     */
    private fun press(id: Int) { DialogTips.dialogVersion!!.findViewById<Button>(id)!!.performClick(); idle() }
    private fun started(cls: Class<*>): Intent = nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) }
    private fun wechat(unionId: String) {
        // openid is always "o-" plus the union id, which is the value the tests expect in the
        // saved appOpenId.
        UMShareAPI.accounts[SHARE_MEDIA.WEIXIN] = mapOf("openid" to "o-$unionId", "unionid" to unionId, "name" to "微信$unionId", "iconurl" to "")
    }

    @After
    fun noWechat() = UMShareAPI.accounts.clear()

    // J39: a report with its types, content and contact reaches the server.
    @Test
    fun reportReachesServer() {
        login()
        // The appForumId extra is the value expected back in the report's appForumId field.
        val a = open<ReportActivity>(Intent(app, ReportActivity::class.java).putExtra("appForumId", "42"))
        a.findViewById<CheckBox>(R.id.tv_checkbox1)!!.isChecked = true
        a.findViewById<CheckBox>(R.id.tv_checkbox5)!!.isChecked = true
        a.findViewById<EditText>(R.id.et_content)!!.setText("冒充客服要验证码")
        a.findViewById<EditText>(R.id.et_contact)!!.setText("13900000000")
        a.findViewById<View>(R.id.tv_submit)!!.performClick()
        until("report at server") { server.backend.reports.any { it["content"] == "冒充客服要验证码" } }
        val r = server.backend.reports.last()
        // Checkboxes 1 and 5 give type "0,4", their zero-based positions joined by a comma.
        assertEquals(listOf("0,4", "13900000000", "42"), listOf(r["type"], r["contact"], r["appForumId"]))
        until("closed") { a.isFinishing }
    }

    // J40: logout from settings opens login with 444, which clears the user and the push alias.
    @Test
    fun logoutOpensLoginAndClearsUser() {
        login()
        open<SettingActivity>().findViewById<View>(R.id.tv_exit)!!.performClick()
        // The right button confirms the logout; the login intent must carry code 444, and opening
        // that screen is what clears the user and the alias.
        press(R.id.dialog_two_btn_right)
        val i = started(LoginActivity::class.java)
        assertEquals(444, i.getIntExtra("code", 0))
        open<LoginActivity>(i)
        assertNull(UserHelper.getInstance().loginEntity)
        assertNull(JPushStore.prefs(app).getString("alias", null))
    }

    // J41: WeChat authorised through Umeng is bound at the server, then unbound after confirming.
    @Test
    fun bindThenUnbindWechat() {
        val me = login()
        // The union id is built from my user id, so it belongs to no other account.
        wechat("u-" + me.appUserId)
        val a = open<AccountBindingActivity>()
        a.findViewById<View>(R.id.ll_bind_wechat)!!.performClick()
        until("bound at server") { server.backend.users[me.appUserId!!.toInt()]!!.unionId == "u-" + me.appUserId }
        until("saved") { UserHelper.getInstance().loginEntity!!.appOpenId == "o-u-" + me.appUserId }
        Thread.sleep(500)
        // Tapping the same row while bound asks to confirm; the right button unbinds, leaving
        // unionId null at the server and appOpenId empty locally.
        a.findViewById<View>(R.id.ll_bind_wechat)!!.performClick()
        press(R.id.dialog_two_btn_right)
        until("unbound at server") { server.backend.users[me.appUserId!!.toInt()]!!.unionId == null }
        until("cleared") { UserHelper.getInstance().loginEntity!!.appOpenId == "" }
    }

    // Rule: 301 (WeChat bound to another account) asks first, then binds again with type=1.
    @Test
    fun wechatBoundElsewhereRebindsAfterConfirm() {
        val (other, token) = otherAccount()
        // The union id is first bound to the other account with type 0, so my attempt meets the
        // bound-elsewhere case.
        api("api/bindingByAppWx", "unionId" to "u-$other", "openId" to "o-u-$other", "nickName" to "x", "type" to "0", token = token)
        val me = login()
        wechat("u-$other")
        open<AccountBindingActivity>().findViewById<View>(R.id.ll_bind_wechat)!!.performClick()
        until("confirm dialog") { DialogTips.dialogVersion?.isShowing == true }
        // While the dialog waits, nothing has been bound to me yet.
        assertNull(server.backend.users[me.appUserId!!.toInt()]!!.unionId)
        press(R.id.dialog_two_btn_right)
        until("moved to me") { server.backend.users[me.appUserId!!.toInt()]!!.unionId == "u-$other" }
        // After the confirm, the union id has moved: it is set on me and null on the other
        // account.
        assertNull(server.backend.users[other]!!.unionId)
    }

    // J42: cancellation: confirm, slide, SMS code typed -> cancelled at the server and logged out.
    @Test
    fun cancellationWithSmsCodeCancelsAndLogsOut() {
        val me = login()
        open<CancellationActivity>().findViewById<View>(R.id.tv_cancellation)!!.performClick()
        // Here the left dialog button is the one that leads on to the second cancellation screen.
        press(R.id.dialog_two_btn_left)
        val two = open<CancellationTwoActivity>(started(CancellationTwoActivity::class.java))
        two.findViewById<View>(R.id.tv_sendSmsCode)!!.performClick()
        idle()
        val slider = seekBar(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Sending the code shows a dialog holding a slider; moving it to max is what lets the SMS
        // of type 3 go out.
        slider.progress = slider.max
        until("sms sent") { server.lastSms(me.phone!!, "3") != null }
        val boxes = two.findViewById<ViewGroup>(R.id.vet_smsCode)!!
        // Each digit goes into its own EditText child, in order; no further tap follows, and the
        // cancellation is expected at the server afterwards.
        server.lastSms(me.phone!!, "3")!!.forEachIndexed { n, c -> (boxes.getChildAt(n) as EditText).setText(c.toString()) }
        until("cancelled at server") { server.backend.users[me.appUserId!!.toInt()]!!.cancelled }
        // peek leaves the intent queued, so started() can still check and take it.
        until("login opened") { shadowOf(app).peekNextStartedActivity() != null }
        open<LoginActivity>(started(LoginActivity::class.java))
        assertNull(UserHelper.getInstance().loginEntity)
    }

    /**
     * Searches depth-first in child order and returns the first SeekBar found, or null when there
     * is none.
     */
    private fun seekBar(v: View): SeekBar? =
        v as? SeekBar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { seekBar(g.getChildAt(it)) } }
}

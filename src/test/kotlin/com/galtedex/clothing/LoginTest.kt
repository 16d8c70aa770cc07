/*
 * Drives the SMS and WeChat sign-in screens, phone binding and forced logout, checking the
 * screens, the saved login entity and the server's records together. A code request is followed by
 * slide, which answers the puzzle dialog, and by reading the code the server issued from lastSms.
 * started drains the queue of started intents until the wanted screen appears. The WeChat account
 * is faked through UMShareAPI.accounts, and push delivers the JPush login broadcast. The shared
 * server's version and the fake accounts are reset after each test, so no test inherits another's
 * setup.
 */
package com.galtedex.clothing

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import cn.jpush.android.api.JPushInterface
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.galtedex.clothing.ui.activity.LoginActivity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.login.BindingPhoneActivity
import com.galtedex.clothing.ui.activity.mine.GuideActivity
import com.galtedex.clothing.utils.UserHelper
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J2-J5: SMS and WeChat sign-in, binding a phone, forced logout; and the rules of the login screens. */
class LoginTest : AppTest() {
    /**
     * Without this reset, a faked WeChat account or a forced update version would leak into later
     * tests on the same server.
     */
    @After
    fun reset() {
        UMShareAPI.accounts.clear()
        server.setVersion("1.0.0")
    }

    private fun slide() {
        // This is a depth-first search that returns the first SeekBar in the dialog's view tree,
        // or null, in which case the !! below fails the test.
        fun bar(v: View): SeekBar? = v as? SeekBar
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { bar(g.getChildAt(it)) } }
        val d = ShadowDialog.getLatestDialog() as BlockPuzzleDialog
        assertTrue(d.isShowing)
        // The bar's progress is set to 100 directly instead of being dragged.
        bar(d.window!!.decorView)!!.progress = 100
    }

    private fun started(cls: Class<*>): Intent {
        var hit: Intent? = null
        until("${cls.simpleName} started") {
            // Non-matching intents are consumed and dropped. When the queue is empty, `?: break`
            // leaves the loop, and until retries later.
            while (hit == null) hit = (nextStarted() ?: break).takeIf { it.component?.className == cls.name }
            hit != null
        }
        return hit!!
    }

    private fun wx(union: String) {
        // The openid is "o" plus the union id, the same shape binding and registerByAppWx use, so
        // all of them describe one account.
        UMShareAPI.accounts[SHARE_MEDIA.WEIXIN] = mapOf("openid" to "o$union", "unionid" to union, "name" to "微信用户", "iconurl" to "")
    }

    private fun binding(union: String) = open<BindingPhoneActivity>(Intent(app, BindingPhoneActivity::class.java)
        .putExtra("unionId", union).putExtra("openId", "o$union").putExtra("nickName", "微信用户").putExtra("headImg", ""))

    private fun BindingPhoneActivity.bind(phone: String) {
        binding.etMobile.setText(phone)
        binding.tvCode.performClick()
        slide()
        // Binding codes are looked up under kind "5", whereas the login screen's are looked up
        // under "1".
        until("sms") { server.lastSms(phone, "5") != null }
        binding.etCode.setText(server.lastSms(phone, "5"))
        binding.tvBinding.performClick()
    }

    /**
     * The extra JSON carries the push type and a session; the app compares that session with the
     * current token, as the 444 test shows.
     */
    private fun push(session: String?) {
        app.sendBroadcast(Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_MESSAGE, "您的账号已在其他设备登录")
            .putExtra(JPushInterface.EXTRA_EXTRA, JSONObject(mapOf("type" to "login", "session" to session)).toString()))
        idle()
    }

    @Test // J2
    fun smsLoginOpensMainWithUserSaved() {
        agree()
        val phone = newPhone()
        val login = open<LoginActivity>()
        login.binding.etMobile.setText(phone)
        login.binding.tvCode.performClick()
        slide()
        // The countdown text appears only once the code request has been answered, so the code can
        // be read from the server afterwards.
        until("countdown") { login.binding.tvCode.text.endsWith("s再试") }
        login.binding.etCode.setText(server.lastSms(phone, "1"))
        login.binding.checkBox.isChecked = true
        login.binding.tvLogin.performClick()
        started(MainActivity::class.java)
        val me = UserHelper.getInstance().loginEntity!!
        assertEquals(phone, me.phone)
        // tokens maps each token to its user id, so the saved user must be the one the server
        // issued the token to.
        assertEquals(me.appUserId, server.backend.tokens[me.token].toString())
        assertTrue(login.isFinishing)
    }

    @Test // J3
    fun weChatLoginAsksUnboundAccountForPhoneAndSignsInBoundOne() {
        agree()
        val union = "wx" + newPhone()
        wx(union)
        // The first WeChat tap finds no account with this union id, so the app opens binding and
        // passes the union id along.
        open<LoginActivity>().apply { binding.checkBox.isChecked = true; binding.llWechat.performClick() }
        assertEquals(union, started(BindingPhoneActivity::class.java).getStringExtra("unionId"))
        val phone = newPhone()
        // Registering straight at the server binds the union id, so the second tap below signs in
        // and goes to the main screen.
        api("api/registerByAppWx", "phone" to phone, "verification" to sms(phone, "5"), "unionId" to union,
            "openId" to "o$union", "nickName" to "微信用户", "headImg" to "")
        open<LoginActivity>().apply { binding.checkBox.isChecked = true; binding.llWechat.performClick() }
        started(MainActivity::class.java)
        assertEquals(phone, UserHelper.getInstance().loginEntity!!.phone)
    }

    @Test // J4
    fun bindingPhoneRegistersWeChatUserAndOpensMain() {
        agree()
        val union = "wx" + newPhone()
        val phone = newPhone()
        binding(union).bind(phone)
        started(MainActivity::class.java)
        val me = UserHelper.getInstance().loginEntity!!
        assertEquals(phone, me.phone)
        assertEquals("微信用户", me.userName)
        assertEquals(union, server.backend.users[me.appUserId!!.toInt()]!!.unionId)
    }

    @Test // J5: a refused token
    fun refusedTokenLogsOutToLoginWith555() {
        val me = login()
        // Signing the same phone in again makes the server refuse the earlier token.
        // GuideActivity's request then meets that refusal.
        signIn(me.phone!!)
        open<GuideActivity>()
        val i = started(LoginActivity::class.java)
        assertEquals(555, i.getIntExtra("code", 0))
        assertEquals("登录已失效，请重新登录", toast())
        assertNull(UserHelper.getInstance().loginEntity)
    }

    @Test // J5: the push kick
    fun loginPushFromAnotherSessionSendsToLoginWith444() {
        val me = login()
        // A push carrying this device's own token is ignored; only a different session forces the
        // logout.
        push(me.token)
        assertNull(nextStarted())
        push("another-device")
        assertEquals(444, started(LoginActivity::class.java).getIntExtra("code", 0))
        assertNull(UserHelper.getInstance().loginEntity)
    }

    @Test // rule: phone format and empty code are checked on the login screen, with no request
    fun loginScreenChecksPhoneAndCodeBeforeAnyRequest() {
        agree()
        val phone = newPhone()
        // A fresh LoginActivity is opened for each case, and toasts are reset first, so every
        // returned toast belongs to that tap alone.
        fun tap(mobile: String, code: String, view: (LoginActivity) -> View): String? {
            ShadowToast.reset()
            val a = open<LoginActivity>()
            a.binding.etMobile.setText(mobile)
            a.binding.etCode.setText(code)
            a.binding.checkBox.isChecked = true
            view(a).performClick()
            idle()
            return toast()
        }
        assertEquals("请输入手机号码", tap("", "", { it.binding.tvCode }))
        // Dropping the last digit leaves the number too short. The next case changes the first
        // digit to 2, and both must be refused.
        assertEquals("请输入正确的手机号码", tap(phone.dropLast(1), "", { it.binding.tvCode }))
        assertEquals("请输入正确的手机号码", tap("2" + phone.drop(1), "123456", { it.binding.tvLogin }))
        assertEquals("请输入您收到的验证码", tap(phone, "", { it.binding.tvLogin }))
        // None of these cases may reach the puzzle dialog, the SMS or another screen.
        assertTrue(ShadowDialog.getShownDialogs().none { it is BlockPuzzleDialog })
        assertNull(server.lastSms(phone))
        assertNull(nextStarted())
    }

    @Test // rule: 403 (app outdated) opens the forced update instead of sending the SMS
    fun outdatedAppGets403AndForcedUpdateDialog() {
        agree()
        // The server now requires 2.0.0 and marks the update forced, so the code request after the
        // puzzle is answered with 403.
        server.setVersion("2.0.0", forced = true)
        val phone = newPhone()
        open<LoginActivity>().binding.apply { etMobile.setText(phone); tvCode.performClick() }
        slide()
        var d: AlertDialog? = null
        until("update dialog") { d = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull(); d != null }
        assertEquals("是否升级到v2.0.0版本？", shadowOf(d).title)
        // A forced update hides the negative button, so the dialog cannot be dismissed.
        assertEquals(View.GONE, d!!.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        assertNull(server.lastSms(phone))
    }

    @Test // rule: WeChat register -1 (phone bound to another WeChat) goes back to binding, signed out, where another phone binds
    fun weChatRegisterRefusedReturnsToBinding() {
        agree()
        val phone = newPhone()
        binding("wx" + newPhone()).bind(phone)
        started(MainActivity::class.java)
        // Saving an empty entity signs the app out locally, with the first binding's account left
        // at the server.
        UserHelper.getInstance().saveLoginEntity("")
        val union = "wx" + newPhone()
        // The phone is already bound to another union id, so the server refuses with -1 and the
        // app starts a fresh binding screen.
        binding(union).bind(phone)
        val again = started(BindingPhoneActivity::class.java)
        assertNull(UserHelper.getInstance().loginEntity)
        val other = newPhone()
        // The refused screen's own intent is reopened, so the same union id binds to the other
        // phone.
        open<BindingPhoneActivity>(again).bind(other)
        started(MainActivity::class.java)
        val me = UserHelper.getInstance().loginEntity!!
        assertEquals(other, me.phone)
        assertEquals(union, server.backend.users[me.appUserId!!.toInt()]!!.unionId)
    }
}

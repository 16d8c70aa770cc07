/*
 * Covers the mine tab, identity certification and profile editing, asserting each screen's result
 * both on the screen and in the backend's user records. Server state is seeded with fund, which
 * pays a recharge without the pay flow, and stranger, which gives a second signed-in account.
 * Pictures are written with picture and fed back through pickFromAlbum as if chosen in the album.
 * slide answers the code-request puzzle, and tapAgain repeats a tap on a view only after the app's
 * double-tap guard has expired. Backend users are read while holding the backend's lock.
 */
package com.galtedex.clothing

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.galtedex.clothing.model.request.LoginRegisterEntity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.mine.CertificationActivity
import com.galtedex.clothing.ui.activity.mine.MineInfoActivity
import com.galtedex.clothing.utils.UserHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Money for [u]: a recharge order at the server, paid as the pay provider's notice would. */
private fun AppTest.fund(u: LoginRegisterEntity, amount: String) {
    // The order's outtradeno from the answer's data is confirmed at the backend, so the balance
    // rises by the amount without any payment screen.
    val r = api("api/amount/recharge", "userId" to u.appUserId!!, "amount" to amount, "type" to "wxPay", token = u.token)
    AppTest.server.backend.confirmRecharge(r.getAsJsonObject("data").get("outtradeno").asString)
}

/** Another user signed in at the server (as another client): its token. */
private fun AppTest.stranger(): String {
    return signIn().get("token").asString
}

/** A small picture in the phone's storage. */
private fun picture(): File = File.createTempFile("pic", ".png").apply {
    // This writes a 20×10 lossless PNG. Its bytes are later compared with the uploaded file, so
    // the upload must send the file unchanged.
    outputStream().use { Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** In the photo menu [a] shows, chooses the album and picks [f] there; [again]: the album's guard against double opening (0.8 s) must pass first. */
private fun AppTest.pickFromAlbum(a: Activity, f: File, again: Boolean = false) {
    // The wait of 810 ms clears the 0.8 s album guard, which is needed only when a second pick
    // follows the first.
    if (again) Thread.sleep(810)
    shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.pop_tv_photoAlbum)!!.performClick()
    // The album's started intent is answered with RESULT_OK and a PictureSelector result holding
    // one LocalMedia with the file's path.
    shadowOf(a).receiveResult(nextStarted()!!, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = f.path })))
    idle()
}

/** Drags the slider captcha on top to its end. */
private fun AppTest.slide() {
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    // The view tree is flattened, and single() fails unless exactly one SeekBar is found. Setting
    // progress to max completes the slide.
    all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<SeekBar>().single().let { it.progress = it.max }
    idle()
}

/** Taps [v] after the app's guard against double taps (half a second) has passed. */
private fun AppTest.tapAgain(v: View) {
    // The sleep of 510 ms is the 500 ms guard plus 10 ms of margin.
    Thread.sleep(510)
    v.performClick()
    idle()
}

/** J24, J29, J33: the mine tab, identity certification and the profile. */
class MineTest : AppTest() {
    @Test
    fun mineTabShowsProfileAndBalanceFromServer() {
        val me = login()
        fund(me, "12.50")
        val fan = stranger()
        api("api/forum/follow", "appUserId" to me.appUserId!!, token = fan)
        api("api/updateAppUser", "userName" to "布艺小王", token = me.token)
        val main = open<MainActivity>()
        main.tabs().getChildAt(2).performClick()
        val mine = main.mMineFragment!!.binding
        // Funding 12.50 is expected to show as "¥ 12.50", and the one follower as a fan count of
        // 1.
        until("profile and balance") { mine.tvName.text == "布艺小王" && mine.tvMoney.text == "¥ 12.50" }
        assertEquals("1", mine.tvFans.text)
        assertTrue(mine.tvRedDot.isShown)
        mine.tvGetCash.performClick()
        // The cash-out screen receives the balance without the ¥ sign.
        assertEquals("12.50", nextStarted()!!.getStringExtra("amount"))
    }

    @Test
    fun certificationSubmitsAndShowsWhatWasSent() {
        val me = login()
        val a = open<CertificationActivity>()
        a.binding.etName.setText("王小明")
        a.binding.etPhone.setText(me.phone)
        a.binding.etAddress.setText("广州市白云区")
        a.binding.tvVerificationCode.performClick()
        slide()
        until("code sent") { a.binding.tvVerificationCode.text.endsWith("s再试") }
        // Certification codes are looked up under kind "4".
        a.binding.etCode.setText(server.lastSms(me.phone!!, "4"))
        val front = picture()
        a.binding.ivIdCard1.performClick()
        pickFromAlbum(a, front)
        a.binding.ivIdCard2.performClick()
        // The second pick passes again because the album was just opened for the front side.
        pickFromAlbum(a, picture(), again = true)
        a.binding.tvSubmitAuthentication.performClick()
        // The activity finishes only after the server accepted the submission.
        until("certified") { a.isFinishing }
        val cert = synchronized(server.backend) { server.backend.users[me.appUserId!!.toInt()]!!.cert!! }
        assertEquals("王小明", cert["userName"])
        // The front card, picked first through ivIdCard1, must be stored as idCard with its bytes
        // unchanged.
        assertArrayEquals(front.readBytes(), server.backend.file(cert["idCard"]!!))
        assertEquals("3", UserHelper.getInstance().loginEntity!!.status)
        // Reopening the screen must refill the fields from what was sent.
        val again = open<CertificationActivity>()
        until("shown again") { again.binding.etAddress.text.toString() == "广州市白云区" }
        assertEquals("王小明", again.binding.etName.text.toString())
    }

    @Test
    fun certificationRefusesEmptyOrWrongFields() {
        val me = login()
        val a = open<CertificationActivity>()
        // Each check answers with its own toast, in order: phone for the code request, then name,
        // phone format and front ID card for submit.
        a.binding.tvVerificationCode.performClick()
        assertEquals("请输入手机号码", toast())
        a.binding.tvSubmitAuthentication.performClick()
        assertEquals("请输入真实姓名", toast())
        a.binding.etName.setText("王小明")
        a.binding.etAddress.setText("广州市白云区")
        a.binding.etPhone.setText("1380013")
        // tapAgain is used from here on because submit was already tapped once within the guard.
        tapAgain(a.binding.tvSubmitAuthentication)
        assertEquals("请输入正确的手机号码", toast())
        a.binding.etPhone.setText(me.phone)
        a.binding.etCode.setText("123456")
        tapAgain(a.binding.tvSubmitAuthentication)
        assertEquals("请上传身份证正面", toast())
        assertFalse(a.isFinishing)
        // No certification may reach the server while a check fails.
        assertNull(synchronized(server.backend) { server.backend.users[me.appUserId!!.toInt()]!!.cert })
    }

    @Test
    fun profileNicknameAndAvatarSavedAtServer() {
        val me = login()
        val a = open<MineInfoActivity>()
        // The nickname field starts from the signed-in user's saved name.
        assertEquals(me.userName, a.binding.etNickName.text.toString())
        val avatar = picture()
        a.binding.relHeader.performClick()
        pickFromAlbum(a, avatar)
        a.binding.etNickName.setText("衣橱阿花")
        a.binding.tvSure.performClick()
        until("saved") { a.isFinishing }
        val u = synchronized(server.backend) { server.backend.users[me.appUserId!!.toInt()]!! }
        assertEquals("衣橱阿花", u.userName)
        assertArrayEquals(avatar.readBytes(), server.backend.file(u.avatar))
        assertEquals("衣橱阿花", UserHelper.getInstance().loginEntity!!.userName)
        // The local login entity must hold the same avatar path as the server, not the local file.
        assertEquals(u.avatar, UserHelper.getInstance().loginEntity!!.avatar)
    }
}

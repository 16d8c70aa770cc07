/*
 * Drives SplashActivity through its two-button consent dialog and checks where it leads: the
 * agreement page link, the consent stored in AppConfig.agreement, and which activity is started
 * next, if any. The helpers read DialogTips.dialogVersion afresh on every use, because each press
 * can replace the shown dialog with another. They also idle after each click, so the next dialog
 * or start exists before the following assertion.
 */
package com.galtedex.clothing

import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.galtedex.clothing.app.AppConfig
import com.galtedex.clothing.ui.activity.LoginActivity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.SplashActivity
import com.galtedex.clothing.utils.DialogTips
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J1: the splash, its privacy consent and the way on to the login or main screen. */
class StartupTest : AppTest() {
    private fun dialog(): Dialog = DialogTips.dialogVersion!!.also { assertTrue(it.isShowing) }
    private fun Dialog.title() = findViewById<TextView>(R.id.dialog_two_btn_title)!!.text.toString()
    private fun Dialog.press(id: Int) { findViewById<Button>(id)!!.performClick(); idle() }

    @Test
    fun agreeingOpensLoginWithoutSavedUser() {
        server
        open<SplashActivity>()
        assertEquals("用户隐私政策", dialog().title())
        // The agreement link starts a page whose htmlUrl is built on the stub server's base URL.
        dialog().findViewById<TextView>(R.id.dialog_two_tv_agreement)!!.performClick()
        assertEquals(server.baseUrl + "/service/app/projectInfo/info/8", nextStarted()!!.getStringExtra("htmlUrl"))
        // The right button agrees: consent becomes 1 and, with no saved user, login is started.
        dialog().press(R.id.dialog_two_btn_right)
        assertEquals(1, AppConfig.agreement)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun agreedBeforeWithSavedUserOpensMain() {
        login()
        val splash = open<SplashActivity>()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun threeRefusalsCloseTheAppWithoutConsent() {
        val splash = open<SplashActivity>()
        dialog().press(R.id.dialog_two_btn_left)
        assertEquals("温馨提示", dialog().title())
        dialog().press(R.id.dialog_two_btn_right)          // back to the terms
        assertEquals("用户隐私政策", dialog().title())
        // Two more refusals from the terms reach the dialog whose text contains 再想想; refusing
        // there finishes the splash, leaves consent at 0 and starts nothing.
        dialog().press(R.id.dialog_two_btn_left)
        dialog().press(R.id.dialog_two_btn_left)
        assertTrue(dialog().findViewById<TextView>(R.id.dialog_two_tv_content)!!.text.contains("再想想"))
        dialog().press(R.id.dialog_two_btn_left)
        assertTrue(splash.isFinishing)
        assertEquals(0, AppConfig.agreement)
        assertEquals(null, nextStarted())
    }
}

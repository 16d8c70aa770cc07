/*
 * Checks the update prompt and the agreement page against the stub server, whose advertised
 * version a test may raise through setVersion. The update dialog is a platform AlertDialog found
 * among Robolectric's shown dialogs. Its download ends in an install intent whose content URI is
 * read back.
 */
package com.galtedex.clothing

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.galtedex.clothing.ui.activity.LoginActivity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.mine.SettingActivity
import com.galtedex.clothing.ui.activity.mine.WebViewProjectInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J6 version check and update, J7 agreement / privacy pages. */
class UpdateTest : AppTest() {
    /**
     * The server is shared by all tests, so the version goes back to 1.0.0 after each one, failed
     * or not.
     */
    @After
    fun reset() = server.setVersion("1.0.0")

    private fun updateDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()

    @Test // J6: a newer version on start of the main screen
    fun newerVersionShowsUpdateDialogAndDownloadsApk() {
        login()
        server.setVersion("1.1.0")
        open<MainActivity>()
        until("update dialog") { updateDialogs().isNotEmpty() }
        val d = updateDialogs().last()
        assertEquals("是否升级到v1.1.0版本？", shadowOf(d).title)
        assertTrue(shadowOf(d).message.contains("修复已知问题"))
        assertEquals(View.VISIBLE, d.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var install: Intent? = null
        // Each poll takes one started intent; the Elvis keeps an ACTION_VIEW already found when a
        // later poll returns some other start or none.
        until("install") { install = nextStarted()?.takeIf { it.action == Intent.ACTION_VIEW } ?: install; install != null }
        assertEquals("content", install!!.data!!.scheme)
        assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading the granted URI yields the stub's body for 1.1.0, so the file was fetched for
        // the offered version.
        assertEquals("clothing-1.1.0.apk", app.contentResolver.openInputStream(install!!.data!!)!!.reader().readText())
    }

    @Test // J6: the same version, asked from settings
    fun sameVersionInSettingsSaysLatest() {
        login()
        open<SettingActivity>().binding.llVersion.performClick()
        until("tip") { toast() == "当前已经是最新版本了" }
        assertTrue(updateDialogs().isEmpty())
    }

    @Test // J7
    fun agreementLinkLoadsProjectTextFromServer() {
        agree()
        open<LoginActivity>().binding.tvXy.performClick()
        val page = open<WebViewProjectInfoActivity>(nextStarted()!!)
        assertEquals("用户协议", page.binding.include.tvToolbarTitle.text)
        val web = shadowOf(page.binding.webview)
        // The web view is polled until its loaded data holds the text the backend keeps for that
        // project.
        until("agreement") { web.lastLoadDataWithBaseURL?.data?.contains(server.backend.projects[7]!!.third) == true }
    }
}

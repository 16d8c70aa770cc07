package com.galtedex.clothing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtedex.clothing.app.AppConfig
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.model.request.LoginRegisterEntity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.time.Duration

/** What the tests share: the server stand-in, Android's part of the host, and a few ways to look at screens. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /** One server stand-in for the whole run; the app reaches it through clothing.server. */
        val server: StubServer by lazy {
            // Lazy, so the first use starts the server and sets the property the app reads the
            // address from.
            StubServer.start().also { System.setProperty("clothing.server", it.baseUrl) }
        }
        /**
         * The start depends on the clock, e.g. an offset of 123456 gives 13812345600, and each
         * call adds one. Numbers are unique within a run.
         */
        private var phones = 13800000000L + System.nanoTime() % 1000000 * 100
        fun newPhone() = (++phones).toString()
    }

    val app: NetApplication get() = RuntimeEnvironment.getApplication() as NetApplication

    /** Each test is a fresh install: the objects that outlive one test in the JVM start from nothing. */
    @Before
    fun freshInstall() {
        // The JVM keeps these objects between tests, so the agreement and the saved login are
        // reset here.
        AppConfig.agreement = 0
        UserHelper.getInstance().saveLoginEntity("")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the network run until [cond] holds. */
    fun until(what: String, ms: Long = 10000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!cond()) {
            // Wall-clock timeout, checked before each wait, so a condition already true costs
            // nothing.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
            idle()
            // Services started while waiting are created too, since the condition may depend on
            // them.
            startServices()
        }
    }

    /** Android's part: creates the services the app started. */
    fun startServices() {
        while (true) {
            // Drains the queue of started services and returns once it is empty.
            val i = shadowOf(app).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(i.component!!.className) as Class<android.app.Service>
            Robolectric.buildService(cls, i).create().startCommand(0, 1)
        }
    }

    /** The user agreed to the privacy terms, as the splash records it. */
    fun agree() {
        // Touching the server starts it before the app's third parties are initialised.
        server
        AppConfig.agreement = 1
        app.initThreeParties()
        startServices()
    }

    /** Signs [phone] in at the server (SMS code) and saves the user as the app does. */
    fun login(phone: String = newPhone()): LoginRegisterEntity {
        agree()
        val r = signIn(phone)
        val user = Gson().fromJson(r.getAsJsonObject("appUser"), LoginRegisterEntity::class.java)
        user.token = r.get("token").asString
        user.imgUrl = r.get("imgUrl").asString
        Tool.onSaveLoginEntity(app, user)
        // Login is complete only when the chat socket is open.
        until("socket") { NetApplication.client?.isOpen == true }
        return user
    }

    /** Signs [phone] in at the server by SMS code, as another client would; the server's reply. */
    fun signIn(phone: String = newPhone()): JsonObject =
        api("api/loginSms", "phone" to phone, "verification" to sms(phone, "1"))

    /** Like [until], with the main clock moving on too (refresh animations, posted delays). */
    fun settleUntil(what: String, cond: () -> Boolean) =
        until(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cond() }

    /** Asks the server for an SMS code for [phone] and reads it from the server's log. */
    fun sms(phone: String, type: String): String {
        api("api/sendSmscCaptcha", "phone" to phone, "captchaVerification" to "slid", "type" to type)
        return server.lastSms(phone, type)!!
    }

    /** A direct call to the server, as another client would make it (to set up state). */
    fun api(path: String, vararg params: Pair<String, String>, token: String? = null): JsonObject {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val req = Request.Builder().url(server.baseUrl + "/service/" + path).post(form)
        token?.let { req.header("token", it) }
        // use closes the response. A missing body throws.
        val body = OkHttpClient().newCall(req.build()).execute().use { it.body!!.string() }
        return Gson().fromJson(body, JsonObject::class.java)
    }

    /**
     * setup drives the activity to resumed, then the looper runs what it posted.
     */
    inline fun <reified A : Activity> open(intent: Intent = Intent(app, A::class.java)): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The bottom bar's row of tabs (after the pages and the line). */
    fun MainActivity.tabs() = binding.navigationBar.getChildAt(2) as ViewGroup

    /** The visible texts under [v]. */
    fun texts(v: View): List<String> = when {
        // Hidden views and everything under them add nothing.
        !v.isShown -> emptyList()
        // Buttons and edit texts are TextViews, so their text counts too.
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

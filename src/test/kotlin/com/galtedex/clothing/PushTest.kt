/*
 * Exercises the app's push handling by sending JPush broadcasts to the app's own package and by
 * driving the Huawei message service directly. It then reads the started intents, the JPush prefs,
 * the posted notifications and the stored login entity. push sends an explicit broadcast with
 * String extras and idles so the receivers have run before the checks. opened wraps a map as the
 * JSON extra of a notification-opened broadcast and returns the activity intent that broadcast
 * caused, or null.
 */
package com.galtedex.clothing

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.local.JPushStore
import com.galtedex.clothing.jpush.PushService
import com.galtedex.clothing.jpush.huawei.HuaWeiHmsMessageService
import com.galtedex.clothing.ui.activity.LoginActivity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.forum.ForumDetailsActivity
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.galtedex.clothing.ui.activity.mine.FansActivity
import com.galtedex.clothing.utils.UserHelper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J43..J46: the JPush receivers and services and the Huawei bridge. */
class PushTest : AppTest() {
    private fun push(action: String, vararg extras: Pair<String, String>) {
        // setPackage keeps the broadcast to this app's receivers, and idle() runs the main looper
        // so their effects can be seen by the next line.
        app.sendBroadcast(Intent(action).setPackage(app.packageName).apply { extras.forEach { putExtra(it.first, it.second) } })
        idle()
    }

    /**
     * Returns null when the receiver started no activity, which is how the type above 11 is
     * checked.
     */
    private fun opened(extras: Map<String, Any?>): Intent? {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA to Gson().toJson(extras))
        return nextStarted()
    }

    /**
     * One chat record as a JSON list. from fills appUserId and userName, and to fills toAppUserId
     * and toUserName; appForumImg holds two comma-separated images.
     */
    private fun chat(from: String, to: String) = Gson().toJson(listOf(mapOf("appForumId" to "9", "appForumImg" to "a.png,b.png",
        "appForumContent" to "衬衫", "appUserId" to from, "userName" to "发送者", "toAppUserId" to to, "toUserName" to "接收者",
        "sendTime" to 1700000000000L, "noReadNum" to 1)))

    // J43: an opened chat notification opens the chat with the sender.
    @Test
    fun chatNotificationOpensChatWithSender() {
        val me = login()
        val i = opened(mapOf("type" to "4", "data" to chat("77", me.appUserId!!)))!!
        assertEquals(ChatPageActivity::class.java.name, i.component!!.className)
        // With me as the receiver, the partner is the sender, 77 with the sender's name.
        // appForumImg keeps only the first image, a.png, of the list.
        assertEquals(listOf("9", "a.png", "77", "发送者", me.appUserId), listOf("appForumId", "appForumImg", "toAppUserId", "toUserName", "appUserId").map { i.getStringExtra(it) })
    }

    // J44: the alias set at login reaches JPush and its answer reaches TagAliasOperatorHelper.
    @Test
    fun aliasSetAtLoginReachesHelper() {
        val me = login()
        // The alias stored in JPush prefs equals my user id, and the helper's log line ends with
        // code=0 and that alias.
        assertEquals(me.appUserId, JPushStore.prefs(app).getString("alias", null))
        assertTrue(ShadowLog.getLogsForTag("JIGUANG-TagAliasHelper").any { it.msg.endsWith("code=0 alias=${me.appUserId}") })
    }

    // J45: every push broadcast starts PushService.
    @Test
    fun everyBroadcastStartsPushService() {
        agree()
        push(JPushInterface.ACTION_REGISTRATION_ID, JPushInterface.EXTRA_REGISTRATION_ID to "1a0018970a")
        val started = shadowOf(app).nextStartedService!!
        assertEquals(PushService::class.java.name, started.component!!.className)
        // The started intent is replayed into a real PushService through create and startCommand;
        // the test passes as long as this does not throw.
        Robolectric.buildService(PushService::class.java, started).create().startCommand(0, 1)
    }

    // J46: HMS token and data message are handed to JPush; the message reaches MyReceiver (login kick).
    @Test
    fun huaweiMessageIsForwardedToTheApp() {
        login()
        val hms = Robolectric.buildService(HuaWeiHmsMessageService::class.java).create().get()
        // A new_token message stores the device token in JPush prefs under huaweiToken.
        hms.onStartCommand(Intent().putExtra("message_type", "new_token").putExtra("device_token", "hw-token-1"), 0, 1)
        assertEquals("hw-token-1", JPushStore.prefs(app).getString("huaweiToken", null))
        val body = mapOf("title" to "下线通知", "message" to "账号在别处登录", "extras" to mapOf("type" to "login", "session" to "other"))
        // A login-type body whose session is not my token logs me out: the login entity becomes
        // null and LoginActivity starts with code 444. customMessageTypes checks the
        // matching-session case, which does nothing.
        hms.onStartCommand(Intent().putExtra("message_type", "received_message").putExtra("message_id", "m1")
            .putExtra("message_body", Gson().toJson(body)), 0, 2)
        idle()
        assertNull(UserHelper.getInstance().loginEntity)
        val i = nextStarted()!!
        assertEquals(LoginActivity::class.java.name to 444, i.component!!.className to i.getIntExtra("code", 0))
    }

    // Rule: NOTIFICATION_OPENED routes by type: 1/2 post, 3 fans, 4..11 chat (the partner is the side that is not me), above 11 nothing,
    // none main, whose running instance turns to the mine tab with dark status bar icons.
    @Test
    fun openedNotificationRoutesByType() {
        val me = login()
        val post = opened(mapOf("type" to "2", "data" to Gson().toJson(mapOf("appForumId" to "5", "appUserId" to "8"))))!!
        assertEquals(ForumDetailsActivity::class.java.name to "5", post.component!!.className to post.getStringExtra("id"))
        // Type 3 needs no data and opens FansActivity with the int extra type 0.
        val fans = opened(mapOf("type" to "3"))!!
        assertEquals(FansActivity::class.java.name to 0, fans.component!!.className to fans.getIntExtra("type", -1))
        // Type 11 with me as the sender makes the receiver, 66, the partner.
        val mine = opened(mapOf("type" to "11", "data" to chat(me.appUserId!!, "66")))!!
        assertEquals("66" to "接收者", mine.getStringExtra("toAppUserId") to mine.getStringExtra("toUserName"))
        assertNull(opened(mapOf("type" to "12", "data" to chat("77", me.appUserId!!))))
        val main = opened(emptyMap())!!
        assertEquals(MainActivity::class.java.name to 2, main.component!!.className to main.getIntExtra("position", 0))
        // The position-2 intent is handed to a running MainActivity through newIntent. It must
        // switch the pager to item 2 and set the light status bar flag.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().newIntent(main).get()
        assertEquals(2, home.binding.navigationBar.getmViewPager()!!.currentItem)
        assertTrue(home.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
    }

    // Rule: custom messages: "community" notifies unless it is my own, "login" logs out only on another session.
    @Test
    fun customMessageTypes() {
        val me = login()
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        fun community(userId: String) = push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE to "",
            JPushInterface.EXTRA_EXTRA to Gson().toJson(mapOf("type" to "community", "communityId" to "1", "communityName" to "女装",
                "userId" to userId, "title" to "新帖", "content" to "有人发布了新款")))
        community(me.appUserId!!)
        // A community message from my own user id posts nothing.
        assertEquals(0, nm.allNotifications.size)
        community("77")
        // A message from another user posts exactly one notification, titled with the message's
        // title.
        assertEquals("新帖", nm.allNotifications.single().extras.getString("android.title"))
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE to "",
            JPushInterface.EXTRA_EXTRA to Gson().toJson(mapOf("type" to "login", "session" to me.token)))
        // A login message carrying my own token leaves me signed in and starts no screen.
        assertNotNull(UserHelper.getInstance().loginEntity)
        assertNull(nextStarted())
    }
}

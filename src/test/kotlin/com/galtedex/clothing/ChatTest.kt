package com.galtedex.clothing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.drake.brv.BindingAdapter
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.model.request.ChatMessageEniity
import com.galtedex.clothing.model.request.LoginRegisterEntity
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

/** The other party: a user signed in at the server as another client, with its own chat socket. */
class Peer(val id: String, val token: String, val name: String, url: String) : WebSocketClient(URI(url)) {
    val frames = CopyOnWriteArrayList<JsonObject>()
    override fun onOpen(h: ServerHandshake?) {}
    override fun onMessage(m: String) { frames += Gson().fromJson(m, JsonObject::class.java) }
    override fun onClose(code: Int, reason: String?, remote: Boolean) {}
    override fun onError(ex: Exception?) {}
    fun say(to: String, forum: String, text: String, time: String = System.currentTimeMillis().toString()) =
        send("""{"message":"$text","toAppUserId":"$to","appUserId":"$id","appForumId":"$forum","type":"1","positionTime":"$time"}""")
}

fun AppTest.peer(): Peer {
    val phone = AppTest.newPhone()
    val r = api("api/loginSms", "phone" to phone, "verification" to sms(phone, "1"))
    val u = r.getAsJsonObject("appUser")
    val token = r.get("token").asString
    return Peer(u.get("appUserId").asString, token, u.get("userName").asString,
        AppTest.server.baseUrl.replace("http", "ws") + "/service/websocket/message/" + token).also { it.connectBlocking() }
}

/** [b] publishes a post; its id. */
fun AppTest.postOf(b: Peer): String {
    api("api/forum/add", "content" to "春季新款连衣裙", token = b.token)
    return AppTest.server.backend.let { synchronized(it) { it.posts.values.last { it.author.toString() == b.id }.id.toString() } }
}

/** The chat about [forum] with [b], opened with the extras the push receiver and the feed give it. */
fun AppTest.chat(a: LoginRegisterEntity, b: Peer, forum: String): ChatPageActivity {
    val i = Intent(app, ChatPageActivity::class.java).putExtra("appForumId", forum).putExtra("appForumImg", "")
        .putExtra("content", "春季新款连衣裙").putExtra("appUserId", a.appUserId).putExtra("userName", a.userName)
        .putExtra("avatar", a.avatar).putExtra("toAppUserId", b.id).putExtra("toUserName", b.name).putExtra("toAvatar", "")
    return open<ChatPageActivity>(i).also { c -> until("post header") { c.viewModel.resultData != null } }
}

val ChatPageActivity.msgs: List<ChatMessageEniity>
    get() = (binding.recyclerView.adapter as BindingAdapter).models.orEmpty().map { it as ChatMessageEniity }

/** J18 chat about a post, and the socket rules it rests on. */
class ChatTest : AppTest() {

    @Test
    fun textAndImageGoBothWays() {
        val a = login()
        val b = peer()
        val forum = postOf(b)
        val chat = chat(a, b, forum)
        assertEquals("春季新款连衣裙", chat.binding.include2.tvPostsContent.text.toString())
        chat.binding.include3.etContent.setText("还有货吗")
        chat.binding.include3.tvSend.performClick()
        until("B gets the text") { b.frames.any { it.get("message").asString == "还有货吗" && it.get("status").asString == "1" } }
        until("delivered") { chat.msgs.any { it.message == "还有货吗" && it.sendType == 0 } }
        b.say(a.appUserId!!, forum, "有的")
        until("A shows the reply") { "有的" in texts(chat.binding.recyclerView) }
        assertTrue("还有货吗" in texts(chat.binding.recyclerView))

        val png = File.createTempFile("pic", ".png").apply {
            outputStream().use { Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        chat.binding.include4.llPhotoAlbum.performClick()
        val pick = shadowOf(app).nextStartedActivity
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = png.path })))
        until("B gets the image") { b.frames.any { it.get("type").asString == "2" && it.get("message").asString.startsWith("upload/") } }
        until("image delivered") { chat.msgs.any { it.type == 2 && it.sendType == 0 } }
        b.close()
    }
}

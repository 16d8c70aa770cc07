package com.galtedex.clothing

import android.content.Intent
import android.view.View
import com.drake.brv.BindingAdapter
import com.galtedex.clothing.model.request.ChatMessageEniity
import com.galtedex.clothing.model.request.LoginRegisterEntity
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

/** Two users and the chat about a post of the second: what the chat and money tests share. */
abstract class ChatPair : AppTest() {
    /** The other party: a user signed in at the server as another client, with its own chat socket. */
    class Peer(val id: String, val token: String, val name: String, val phone: String, url: String) : WebSocketClient(URI(url)) {
        /**
         * The socket thread appends while the test reads, hence a list that is safe to read while
         * it is written.
         */
        val frames = CopyOnWriteArrayList<JsonObject>()
        override fun onOpen(h: ServerHandshake?) {}
        override fun onMessage(m: String) { frames += Gson().fromJson(m, JsonObject::class.java) }
        override fun onClose(code: Int, reason: String?, remote: Boolean) {}
        override fun onError(ex: Exception?) {}
        /**
         * text goes into the JSON unescaped, so it must contain no quotes or backslashes.
         */
        fun say(to: String, forum: String, text: String, time: String = System.currentTimeMillis().toString()) =
            send("""{"message":"$text","toAppUserId":"$to","appUserId":"$id","appForumId":"$forum","type":"1","positionTime":"$time"}""")
    }

    private val peers = ArrayList<Peer>()

    /**
     * Each test's peer sockets close after it, so no frames reach the next test.
     */
    @After
    fun closePeers() = peers.forEach { it.close() }

    fun peer(): Peer {
        val phone = newPhone()
        val r = signIn(phone)
        val u = r.getAsJsonObject("appUser")
        val token = r.get("token").asString
        return Peer(u.get("appUserId").asString, token, u.get("userName").asString, phone,
            server.baseUrl.replace("http", "ws") + "/service/websocket/message/" + token).also { it.connectBlocking(); peers += it }
    }

    /** [b] publishes a post; its id. */
    fun postOf(b: Peer): String {
        api("api/forum/add", "content" to "春季新款连衣裙", token = b.token)
        // Server threads change the backend, so it is read under its lock. It takes b's last post
        // in the map's order.
        return server.backend.let { synchronized(it) { it.posts.values.last { p -> p.author.toString() == b.id }.id.toString() } }
    }

    /** The chat about [forum] with [b], opened with the extras the push receiver and the feed give it. */
    fun chat(a: LoginRegisterEntity, b: Peer, forum: String, bName: String = b.name): ChatPageActivity {
        val i = Intent(app, ChatPageActivity::class.java).putExtra("appForumId", forum).putExtra("appForumImg", "")
            .putExtra("content", "春季新款连衣裙").putExtra("appUserId", a.appUserId).putExtra("userName", a.userName)
            .putExtra("avatar", a.avatar).putExtra("toAppUserId", b.id).putExtra("toUserName", bName).putExtra("toAvatar", "")
        return open<ChatPageActivity>(i).also { c ->
            settleUntil("post and history") { c.viewModel.resultData != null && c.viewModel.resultMessage != null && c.binding.recyclerView.isShown }
        }
    }

    /** Like until, with the main clock moving on (the refresh layout's animations, posted delays). */

    val ChatPageActivity.msgs: List<ChatMessageEniity>
        get() = (binding.recyclerView.adapter as BindingAdapter).models.orEmpty().map { it as ChatMessageEniity }

    /** The shown row of the last message that matches [pick]. */
    fun ChatPageActivity.row(pick: (ChatMessageEniity) -> Boolean): View {
        // The last match, so a repeated message picks the newest.
        val i = msgs.indexOfLast(pick)
        // Scrolled first: only rows on screen have a view holder.
        binding.recyclerView.scrollToPosition(i)
        settleUntil("row $i shown") { binding.recyclerView.findViewHolderForAdapterPosition(i) != null }
        return binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Six digits, the length the pay-password panel takes.
     */
    val pin = "246810"

    /** Money for a user: a recharge order, paid by the pay provider's notice; and a pay password set as the app sets it. */
    fun wallet(id: String, phone: String, token: String, amount: String, pwd: Boolean = true) {
        api("api/amount/recharge", "userId" to id, "amount" to amount, "type" to "aliPay", token = token)
        // The user's newest order is confirmed as the provider's notice would. The assertion stops
        // the test if the server refuses.
        val order = server.backend.let { synchronized(it) { it.orders.values.last { o -> o.user.toString() == id }.orderNo } }
        assertTrue(server.backend.confirmRecharge(order))
        // SMS type 2 is used for the pay password, type 1 for login.
        if (pwd) api("api/amount/updatePayPassWord", "payPassWord" to pin, "verification" to sms(phone, "2"), token = token)
    }

    /**
     * The server returns the balance in msg.
     */
    fun balance(token: String?) = api("api/amount/getAmount", token = token).get("msg").asString

    /** The user of [token] sends user [to] a transfer (type 3) or envelope (4) as a client of its own; the record id. */
    fun pays(token: String?, to: String, forum: String, amount: String, type: Int) =
        api(if (type == 4) "api/amount/envelopes" else "api/amount/transfer", "toAppUserId" to to, "amount" to amount,
            "payPassWord" to pin, "appForumId" to forum, token = token).getAsJsonObject("data").get("appAccountHistoryId").asString

    /** Taps a money bubble's [part] and opens the details screen it starts. */
    inline fun <reified A : android.app.Activity> ChatPageActivity.details(id: String, part: Int): Pair<Intent, A> {
        // Clicking the bubble's part is expected to start exactly the details activity A.
        row { it.appAccountHistoryId == id }.findViewById<View>(part)!!.performClick()
        val i = nextStarted()!!
        assertEquals(A::class.java.name, i.component!!.className)
        return i to open<A>(i)
    }
}

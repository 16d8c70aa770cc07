package com.galtedex.clothing

import android.app.Activity
import android.graphics.Bitmap
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J12 the chat list, J18 chat about a post, J47 its socket, and the socket rules the chat rests on. */
class ChatTest : ChatPair() {

    // J18: A sends text and a picture about B's post; B's reply shows. B's name holds a quote and a backslash.
    @Test
    fun textAndImageGoBothWays() {
        val a = login()
        val b = peer()
        val forum = postOf(b)
        val chat = chat(a, b, forum, "B\"店\\")
        assertEquals("春季新款连衣裙", chat.binding.include2.tvPostsContent.text.toString())
        chat.binding.include3.etContent.setText("还有货吗")
        chat.binding.include3.tvSend.performClick()
        settleUntil("B gets the text") { b.frames.any { it.get("message").asString == "还有货吗" && it.get("status").asString == "1" } }
        b.say(a.appUserId!!, forum, "有的")
        settleUntil("A shows both") { texts(chat.binding.recyclerView).containsAll(listOf("还有货吗", "有的")) }

        // A real 20×10 PNG on disk, because the picked media only carries a path and the upload
        // reads bytes from it.
        val png = File.createTempFile("pic", ".png").apply {
            outputStream().use { Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        chat.binding.include4.llPhotoAlbum.performClick()
        val pick = shadowOf(app).nextStartedActivity
        // Answers the album screen the tap started, as the picker would, with that one file.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = png.path })))
        settleUntil("image sent") {
            // Needs both sides: B's frame must carry the server path under "upload/", and A's own
            // image row (type 2) must reach sendType 0, the acknowledged state.
            b.frames.any { it.get("type").asString == "2" && it.get("message").asString.startsWith("upload/") } && chat.msgs.any { it.type == 2 && it.sendType == 0 }
        }
    }

    // J12: B's message shows in A's messages tab with its unread count; the row opens that chat.
    @Test
    fun messagesTabListsChatsAndOpensOne() {
        val a = login()
        val b = peer()
        val forum = postOf(b)
        b.say(a.appUserId!!, forum, "在吗")
        // The message must be stored before the main screen opens, so the list's first load holds
        // it. The backend is locked because the server thread writes to it.
        until("stored") { server.backend.let { synchronized(it) { it.msgs.any { m -> m.message == "在吗" } } } }
        val main = open<MainActivity>()
        // Index 3 is the messages tab, the fourth in the tab order.
        main.tabs().getChildAt(3).performClick()
        val list = main.mMessageFragment!!.binding.recyclerView
        // "1" is the unread count on B's row.
        settleUntil("chat listed") { texts(list).containsAll(listOf(b.name, "在吗", "1")) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = nextStarted()!!
        assertEquals(ChatPageActivity::class.java.name, open.component!!.className)
        assertEquals(b.id, open.getStringExtra("toAppUserId"))
        assertEquals(forum, open.getStringExtra("appForumId"))
    }

    // J47: the socket opens for the user saved at login and is reopened to send.
    @Test
    fun socketOpensAtLoginAndReopensToSend() {
        agree()
        assertNull(NetApplication.client)
        val a = login()
        assertTrue(NetApplication.client!!.uri.path.endsWith("/" + a.appUserId))
        val b = peer()
        val chat = chat(a, b, postOf(b))
        // Blocks until the socket is shut, so the send below meets a closed client.
        NetApplication.client!!.closeBlocking()
        chat.binding.include3.etContent.setText("断线后")
        chat.binding.include3.tvSend.performClick()
        // isOpen proves the client was reopened, not just that an older frame arrived.
        settleUntil("B gets it") { NetApplication.client!!.isOpen && b.frames.any { it.get("message").asString == "断线后" } }
        // The reopen must not send or show the text twice.
        assertEquals(1, chat.msgs.count { it.message == "断线后" })
    }

    // Socket rules: status 2 marks the sent text delivered; a frame with the same sendTime is shown once; an unreadable frame adds nothing.
    @Test
    fun ackMarksDeliveredAndDuplicatesAreDropped() {
        val a = login()
        val b = peer()
        val forum = postOf(b)
        val chat = chat(a, b, forum)
        chat.binding.include3.etContent.setText("在吗")
        chat.binding.include3.tvSend.performClick()
        val mine = chat.msgs.single { it.message == "在吗" }
        // sendType 1 marks the text as sent but not yet acknowledged.
        assertEquals(1, mine.sendType)
        settleUntil("server ack") { mine.sendType == 0 }

        // A fixed sendTime makes the second push a duplicate of the first.
        val frame = mapOf("status" to "1", "type" to 1, "message" to "同一条", "sendTime" to "1700000000000", "positionTime" to "1",
            "appForumId" to forum, "appUserId" to b.id, "userName" to b.name, "toAppUserId" to a.appUserId)
        // Pushed in this order: frame, an unreadable frame ("type" is not a number), then the same
        // frame again.
        listOf(frame, mapOf("status" to "1", "type" to "文字"), frame).forEach { server.backend.push(a.appUserId!!.toInt(), it) }
        // A later message acts as a marker that the pushes before it had time to arrive.
        b.say(a.appUserId!!, forum, "下一条")
        settleUntil("next frame") { chat.msgs.any { it.message == "下一条" } }
        assertEquals(1, chat.msgs.count { it.message == "同一条" })
    }
}

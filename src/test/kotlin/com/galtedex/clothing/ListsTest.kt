package com.galtedex.clothing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtedex.clothing.ui.activity.mine.CollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Another client's account at the server: its id and token. */
fun AppTest.account(phone: String = AppTest.newPhone()): Pair<Int, String> {
    val r = api("api/loginSms", "phone" to phone, "verification" to sms(phone, "1"))
    return r.getAsJsonObject("appUser").get("appUserId").asString.toInt() to r.get("token").asString
}

/** The row views a list shows. */
fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

/** J34..J38 and the lists' paging. */
class ListsTest : AppTest() {
    @Test
    fun collectionsListShowsCollectedPostAndUncollects() {
        val me = login()
        val (_, other) = account()
        api("api/forum/add", "content" to "旧款风衣清仓", token = other)
        val post = server.backend.posts.values.last()
        api("api/forum/collection", "appForumId" to post.id.toString(), token = me.token)
        val a = open<CollectionActivity>()
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)!!
        until("collected row") { rv.rows().any { "旧款风衣清仓" in texts(it) } }
        rv.rows()[0].findViewById<View>(R.id.tv_collection)!!.performClick()
        until("uncollected at server") { me.appUserId!!.toInt() !in post.collects }
    }
}

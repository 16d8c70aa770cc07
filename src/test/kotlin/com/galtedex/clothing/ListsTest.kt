/*
 * Exercises the collections, following, fans, history and guide screens against the test server.
 * Each test seeds state through api calls, made as the signed-in user or as a second account from
 * otherAccount. It then opens the screen, waits with settleUntil until shownRows finds the
 * expected text, and taps a button on a row. Results are checked in the server.backend maps and,
 * where the screen should change, on the rows again. The paging test checks that the collection
 * list stops asking for pages once it holds the server's total.
 */
package com.galtedex.clothing

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.galtedex.clothing.ui.activity.mine.CollectionActivity
import com.galtedex.clothing.ui.activity.mine.FansActivity
import com.galtedex.clothing.ui.activity.mine.FocusOnActivity
import com.galtedex.clothing.ui.activity.mine.GuideActivity
import com.galtedex.clothing.ui.activity.mine.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Another client's account at the server: its id and token. */
fun AppTest.otherAccount(): Pair<Int, String> {
    // The token sits at the top of the sign-in answer, and the id is nested under appUser as a
    // string; toInt throws on a non-numeric id. The pair is (id, token), the reverse of
    // FeedTest.otherUser's (token, id).
    val r = signIn()
    return r.getAsJsonObject("appUser").get("appUserId").asString.toInt() to r.get("token").asString
}


/** The shown rows of a list. */
private fun RecyclerView.shownRows(): List<View> = (0 until childCount).map { getChildAt(it) }

/** J34..J38 and the lists' paging. */
class ListsTest : AppTest() {
    // J34: collections list shows a collected post; tapping uncollects it at the server.
    @Test
    fun collectionsListShowsCollectedPostAndUncollects() {
        val me = login()
        val (_, other) = otherAccount()
        api("api/forum/add", "content" to "旧款风衣清仓", token = other)
        // This is taken as the post just added, which holds only while posts iterates in insertion
        // order.
        val post = server.backend.posts.values.last()
        api("api/forum/collection", "appForumId" to post.id.toString(), token = me.token)
        val rv = open<CollectionActivity>().findViewById<RecyclerView>(R.id.recyclerView)!!
        settleUntil("collected row") { rv.shownRows().any { "旧款风衣清仓" in texts(it) } }
        // Index 0 is the collected row only because this user has collected exactly one post.
        rv.shownRows()[0].findViewById<View>(R.id.tv_collection)!!.performClick()
        // `in` on the collects map tests its keys, so this waits until the user's id is no longer
        // among them.
        settleUntil("uncollected at server") { me.appUserId!!.toInt() !in post.collects }
    }

    // J35: following list shows the followed user; tapping unfollows.
    @Test
    fun followingListShowsFollowedUserAndUnfollows() {
        val me = login()
        val (other, _) = otherAccount()
        // follows is keyed by the (follower, followed) pair, so the unfollow check below looks up
        // (me, other).
        api("api/forum/follow", "appUserId" to other.toString(), token = me.token)
        val rv = open<FocusOnActivity>().findViewById<RecyclerView>(R.id.recyclerView)!!
        val name = server.backend.users[other]!!.userName
        settleUntil("followed row") { rv.shownRows().any { name in texts(it) } }
        rv.shownRows()[0].findViewById<View>(R.id.tv_focusOn)!!.performClick()
        settleUntil("unfollowed") { (me.appUserId!!.toInt() to other) !in server.backend.follows }
        // The row must stay in the list with its button reset to 关注, not vanish after the
        // unfollow.
        settleUntil("row shows follow") { rv.shownRows()[0].findViewById<TextView>(R.id.tv_focusOn)!!.text == "关注" }
    }

    // J36: fans list shows the fan; tapping follows back.
    @Test
    fun fansListShowsFanAndFollowsBack() {
        val me = login()
        val (fan, token) = otherAccount()
        // Here the other account follows me, so following back adds the pair the other way round,
        // (me, fan), which is checked below.
        api("api/forum/follow", "appUserId" to me.appUserId!!, token = token)
        val rv = open<FansActivity>().findViewById<RecyclerView>(R.id.recyclerView)!!
        settleUntil("fan row") { rv.shownRows().any { server.backend.users[fan]!!.userName in texts(it) } }
        rv.shownRows()[0].findViewById<View>(R.id.tv_focusOn)!!.performClick()
        settleUntil("followed back") { (me.appUserId!!.toInt() to fan) in server.backend.follows }
    }

    // J37: browse history lists a viewed post; "清空" clears it at the server and on screen.
    @Test
    fun historyListsViewedPostAndClears() {
        val me = login()
        val (_, token) = otherAccount()
        api("api/forum/add", "content" to "春款卫衣看过", token = token)
        // Reading the post's details as me is what puts it into my browse history at the server.
        api("api/forum/info", "appForumId" to server.backend.posts.values.last().id.toString(), token = me.token)
        val a = open<HistoryActivity>()
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)!!
        settleUntil("viewed post") { rv.shownRows().any { "春款卫衣看过" in texts(it) } }
        // The lock on the backend is held across the tap and one second of looper time, so server
        // code that locks the same object cannot answer the clear during it. The assertion then
        // requires that the list has not started refreshing before that answer.
        synchronized(server.backend) {
            a.findViewById<View>(R.id.tv_toolbar_rightContent)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse("reloaded before the clear was answered", a.findViewById<PageRefreshLayout>(R.id.pageRefreshLayout)!!.isRefreshing)
        }
        // Once the lock is released, the clear completes: my browse entry is gone and no rows
        // remain shown.
        settleUntil("cleared") { server.backend.browse[me.appUserId!!.toInt()] == null && rv.shownRows().isEmpty() }
    }

    // J38: fraud-prevention guide shows the newest page.
    @Test
    fun guideShowsLatestFraudPreventionPage() {
        login()
        // guides holds (title, html, time) entries; stamping this one with the current time makes
        // it the newest, which the screen must pick.
        server.backend.guides += Triple("交易安全须知", "<p>先验货再付款</p>", System.currentTimeMillis())
        val a = open<GuideActivity>()
        settleUntil("guide title") { a.findViewById<TextView>(R.id.tv_toolbar_title)!!.text == "交易安全须知" }
        // The guide's HTML reaches the WebView as data, so the Robolectric shadow's last
        // loadDataWithBaseURL call is read.
        assertTrue(shadowOf(a.findViewById<WebView>(R.id.webview)!!).lastLoadDataWithBaseURL.data.contains("先验货再付款"))
    }

    // Rule: a list asks for the next page only while page < ceil(total / 10).
    @Test
    fun collectionPagingEndsAtServerTotal() {
        val me = login()
        val (_, token) = otherAccount()
        // Eleven collected posts with pages of 10 give ceil(11 / 10) = 2 pages: 10 rows, then 1.
        repeat(11) {
            api("api/forum/add", "content" to "分页 $it", token = token)
            api("api/forum/collection", "appForumId" to server.backend.posts.values.last().id.toString(), token = me.token)
        }
        val a = open<CollectionActivity>()
        val prl = a.findViewById<PageRefreshLayout>(R.id.pageRefreshLayout)!!
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Index 2 means page 1 has been loaded and page 2 would be requested next.
        settleUntil("first page") { prl.index == 2 && !prl.isRefreshing }
        assertEquals(10, rv.bindingAdapter.models!!.size)
        assertTrue(prl.autoLoadMore())
        settleUntil("second page") { rv.bindingAdapter.models!!.size == 11 && !prl.isLoading }
        // At 11 of 11 rows no third page is requested, so load-more refuses.
        assertFalse(prl.autoLoadMore())
    }
}

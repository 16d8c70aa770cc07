package com.galtedex.clothing

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.model.request.LoginRegisterEntity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.forum.ForumDetailsActivity
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.galtedex.clothing.ui.activity.mine.WebViewProjectInfoActivity
import com.galtedex.clothing.ui.fragment.ForumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the feed tests share: a second user, the server's post, rows on screen and taps. */
abstract class FeedTest : AppTest() {
    /** Another user signs in at the server from their own phone: (token, appUserId). */
    fun otherUser(): Pair<String, String> {
        // Signs in at the server only, so the app's saved user stays as it is.
        val r = signIn()
        return r.get("token").asString to r.getAsJsonObject("appUser").get("appUserId").asString
    }

    /**
     * Takes the first post with this text. The tests add a fresh phone number to their texts so
     * the match stays unique on the shared server.
     */
    fun serverPost(content: String) = server.backend.posts.values.first { it.content == content }

    /** The shown row of [rv] whose texts hold [text]. */
    fun row(rv: RecyclerView, text: String): View? =
        (0 until rv.childCount).map { rv.getChildAt(it) }.find { v -> texts(v).any { text in it } }

    /**
     * Weak keys, so views of finished activities are not held across tests.
     */
    private val tapped = java.util.WeakHashMap<View, Long>()

    /** Taps [row] or its view [id] as a finger would: a repeat on one view waits out the app's 500 ms debounce. */
    fun tap(row: View, id: Int = View.NO_ID) {
        val v = if (id == View.NO_ID) row else row.findViewById<View>(id)!!
        // Sleeps until 510 ms after the last tap on this view. Example: last tap at 1000, now
        // 1200, so it sleeps 310 ms. It never sleeps a negative time.
        tapped[v]?.let { Thread.sleep(maxOf(0, it + 510 - System.currentTimeMillis())) }
        tapped[v] = System.currentTimeMillis()
        v.performClick()
        // 600 ms of main-looper time lets the tap's delayed work and animations finish.
        pass(600)
    }

    /** Lets [ms] of screen time pass (delayed posts, animations). */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** J8–J11: the main shell, the home and forum feeds and their row actions. */
class HomeTest : FeedTest() {
    private fun MainActivity.home() = mHomeFragment!!.binding.recyclerView
    private fun MainActivity.homeRow(text: String) = row(home(), text)

    private lateinit var me: LoginRegisterEntity

    private fun mainWith(vararg contents: String): MainActivity {
        // The posts come from another account, so they show as someone else's posts. The app's own
        // user signs in after.
        val (token, _) = otherUser()
        me = login()
        contents.forEach { api("api/forum/add", "content" to it, token = token) }
        // Waits until every given text has a row on screen.
        return open<MainActivity>().also { m -> until("feed") { contents.all { m.homeRow(it) != null } } }
    }

    // J8: the bottom tabs and a tap switching the page.
    @Test
    fun mainShowsFourTabsAndTapSwitchesPage() {
        login()
        val main = open<MainActivity>()
        assertEquals(listOf("首页", "信息", "我的", "消息"), texts(main.tabs()))
        assertTrue(main.mHomeFragment!!.isResumed)
        tap(main.tabs().getChildAt(2))
        assertEquals(2, main.binding.navigationBar.getmViewPager()!!.currentItem)
        assertEquals(2, main.mJumpType)
    }

    // J9: another user's post and the server's banner on the home tab.
    @Test
    fun homeShowsOthersPostsAndBanner() {
        val text = "J9 新款卫衣 ${newPhone()}"
        val main = mainWith(text)
        // The row shows the author's user name as the server holds it.
        assertTrue(texts(main.homeRow(text)!!).contains(server.backend.users[serverPost(text).author]!!.userName))
        val banner = main.mHomeFragment!!.binding.banner.getChildAt(0) as ViewPager
        // The banner's adapter must hold every server banner, and a page must be laid out before
        // one can be tapped.
        until("banner") { banner.adapter!!.count == server.backend.banners.size && banner.childCount > 0 }
        tap(banner.getChildAt(0))
        val web = nextStarted()!!
        assertEquals(WebViewProjectInfoActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("htmlUrl")!!.endsWith("app/projectInfo/info/9"))
    }

    // J10: follow, like and collect from a feed row, on screen and at the server.
    @Test
    fun followLikeCollectFromRow() {
        val text = "J10 T恤 ${newPhone()}"
        val main = mainWith(text)
        // Shadows the field with the numeric id the backend keys on.
        val me = me.appUserId!!.toInt()
        val p = serverPost(text)
        tap(main.homeRow(text)!!, R.id.tv_follow)
        until("follow") { texts(main.homeRow(text)!!).contains("已关注") }
        // Follows are keyed by (follower, author).
        assertTrue(server.backend.follows.containsKey(me to p.author))
        tap(main.homeRow(text)!!, R.id.ll_giveLike)
        until("like") { main.homeRow(text)!!.findViewById<TextView>(R.id.tv_giveLike)!!.text == "1" }
        assertTrue(me in p.likes)
        tap(main.homeRow(text)!!, R.id.ll_collection)
        until("collect") { main.homeRow(text)!!.findViewById<TextView>(R.id.tv_collection)!!.text == "1" }
        assertTrue(p.collects.containsKey(me))
    }

    // J11: the forum tab loads its feed on the first visit.
    @Test
    fun forumTabLoadsFeedOnFirstVisit() {
        val text = "J11 外套 ${newPhone()}"
        val main = mainWith(text)
        tap(main.tabs().getChildAt(1))
        // Exactly one ForumFragment exists once the tab has been visited.
        val forum = main.supportFragmentManager.fragments.filterIsInstance<ForumFragment>().single()
        until("forum list") { row(forum.binding.recyclerView, text) != null }
    }

    // J12: MessageFragment is in no tab and no screen opens it; what reaches a conversation is a row's contact button.
    @Test
    fun contactFromRowOpensChatWithAuthorButNotOwnPost() {
        val text = "J12 衬衫 ${newPhone()}"
        val main = mainWith(text)
        val p = serverPost(text)
        tap(main.homeRow(text)!!, R.id.tv_contact)
        val chat = nextStarted()!!
        assertEquals(ChatPageActivity::class.java.name, chat.component!!.className)
        assertEquals(p.id.toString(), chat.getStringExtra("appForumId"))
        assertEquals(p.author.toString(), chat.getStringExtra("toAppUserId"))
        val mine = "J12 我的 ${newPhone()}"
        api("api/forum/add", "content" to mine, token = me.token)
        // The feed does not reload by itself, so a refresh is forced to show the user's own new
        // post.
        main.mHomeFragment!!.binding.pageRefreshLayout.autoRefresh()
        until("own row") { main.homeRow(mine) != null }
        tap(main.homeRow(mine)!!, R.id.tv_contact)
        assertEquals("不能和自己所发的贴子联系哦！", toast())
        // An own post only shows a toast; nothing is started.
        assertEquals(null, nextStarted())
    }

    // Rule: the feed loads pages of 10 until the server's total; then load-more ends.
    @Test
    fun feedPagingEndsAtServerTotal() {
        val (token, _) = otherUser()
        // 11 posts is more than one page of 10, so load-more runs at least once.
        repeat(11) { api("api/forum/add", "content" to "J9 分页 $it", token = token) }
        login()
        val main = open<MainActivity>()
        val prl: PageRefreshLayout = main.mHomeFragment!!.binding.pageRefreshLayout
        // The total counts every post the shared server holds that is not deleted, including those
        // left by earlier tests.
        val total = server.backend.posts.values.count { it.delFlag == 0 }
        // index 2 means page 1 has loaded and page 2 is the next to ask for.
        until("first page") { prl.index == 2 && !prl.isRefreshing }
        assertEquals(10, main.home().bindingAdapter.models!!.size)
        while (main.home().bindingAdapter.models!!.size < total) {
            val n = main.home().bindingAdapter.models!!.size
            assertTrue(prl.autoLoadMore())
            until("next page") { main.home().bindingAdapter.models!!.size > n && !prl.isLoading }
        }
        assertEquals(total, main.home().bindingAdapter.models!!.size)
        // Once the total is on screen, load-more must refuse.
        assertFalse(prl.autoLoadMore())
    }

    // Rule: a like, collect and follow made in the post detail is copied onto the feed row on return (NetApplication.special*).
    @Test
    fun rowTakesDetailChangesOnReturn() {
        val text = "J14 返回 ${newPhone()}"
        val (token, _) = otherUser()
        login()
        api("api/forum/add", "content" to text, token = token)
        // Kept as a controller so the main screen can be paused and resumed around the detail.
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = c.get()
        until("feed") { main.homeRow(text) != null }
        // The exact model object in the feed; the detail must build its own.
        val shown = main.home().bindingAdapter.models!!.first { (it as HomeGoodsEntity).content == text }
        tap(main.homeRow(text)!!, R.id.cl_postAll)
        val detail = Robolectric.buildActivity(ForumDetailsActivity::class.java, nextStarted()).setup().get()
        // Pausing main makes the resume below the point where the detail's changes are copied onto
        // the row.
        c.pause()
        until("detail") { detail.binding.model !== shown }
        tap(detail.findViewById(R.id.ll_giveLike)!!)
        until("like") { serverPost(text).likes.size == 1 }
        tap(detail.findViewById(R.id.tv_follow)!!)
        until("follow") { detail.binding.tvFollow.text == "已关注" }
        tap(detail.findViewById(R.id.ll_collection)!!)
        until("collect") { detail.binding.tvCollection.text == "1" }
        // After resume the row must show all three changes without a reload.
        c.resume(); idle()
        val r = main.homeRow(text)!!
        assertEquals("1", r.findViewById<TextView>(R.id.tv_giveLike)!!.text.toString())
        assertEquals("1", r.findViewById<TextView>(R.id.tv_collection)!!.text.toString())
        assertTrue(texts(r).contains("已关注"))
    }
}

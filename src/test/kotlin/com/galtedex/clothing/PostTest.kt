/*
 * Drives the search, post detail, author page, publishing and my-posts screens, then checks both
 * what they show and what the test server's backend holds afterwards. Posts are mostly added
 * through api calls made with another user's token, so the signed-in user looks at someone else's
 * content. othersPost stores the signed-in account in me, and later steps read its id, phone and
 * token from there. The started helper checks the class of the next started intent before opening
 * it, so each navigation step checks the routing and also yields the next screen. Checks on loaded
 * data go through until or settleUntil rather than asserting at once.
 */
package com.galtedex.clothing

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import com.galtedex.clothing.model.request.LoginRegisterEntity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.forum.ForumDetailsActivity
import com.galtedex.clothing.ui.activity.forum.PersonalHomePageActivity
import com.galtedex.clothing.ui.activity.home.ReleaseInformationActivity
import com.galtedex.clothing.ui.activity.home.SearchActivity
import com.galtedex.clothing.ui.activity.home.SearchListActivity
import com.galtedex.clothing.ui.activity.mine.Release2Activity
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.view.SearchEditText
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J13–J17: search, post detail, personal page, publishing and my posts. */
class PostTest : FeedTest() {
    /**
     * Set by othersPost or by a direct login at the top of a test. A test that reads it without
     * assigning it first fails with the lateinit exception.
     */
    private lateinit var me: LoginRegisterEntity

    /** Signs me in; another user posts [contents]: that user's (token, id). */
    private fun othersPost(vararg contents: String): Pair<String, String> {
        // The other user is created before login, so the account signed in when the screens open
        // is me. The posts are added with other.first, the token, so their author is never me; the
        // second value of the pair is the author id that callers use as a backend user key.
        val other = otherUser()
        me = login()
        contents.forEach { api("api/forum/add", "content" to it, token = other.first) }
        return other
    }

    /**
     * Fails with an assertion when the next started intent targets another class, and with a
     * null-pointer exception when nothing was started at all.
     */
    private inline fun <reified A : Activity> started(): A {
        val i = nextStarted()!!
        assertEquals(A::class.java.name, i.component!!.className)
        return open<A>(i)
    }

    /**
     * Finds the post in the backend by its exact text and passes its id as the String extra "id",
     * the same key the push routing test reads for this screen.
     */
    private fun detail(text: String) = open<ForumDetailsActivity>(Intent(app, ForumDetailsActivity::class.java)
        .putExtra("id", serverPost(text).id.toString()))

    /**
     * Reads the content text of the last dialog built by DialogTips; it throws if no such dialog
     * exists.
     */
    private fun dialogText() = DialogTips.dialogVersion!!.findViewById<TextView>(R.id.dialog_two_tv_content)!!.text.toString()

    // J13: search from home lists the matching posts only and keeps the query in the history.
    @Test
    fun searchListsMatchingPostsAndKeepsHistory() {
        // A fresh phone number inside the query keeps it unique, so exactly one post can match.
        // The second post shares the J13 prefix but not the query, and that is what gives the
        // single-result check below its meaning.
        val q = "羊毛${newPhone()}"
        othersPost("J13 $q 大衣", "J13 棉麻 ${newPhone()}")
        val main = open<MainActivity>()
        tap(main.mHomeFragment!!.binding.llSearch)
        val search = started<SearchActivity>()
        var cleared = 0
        // The listener only counts calls, so the tap below can show whether a clear happened.
        search.binding.etSearch.setOnClearClickListener(object : SearchEditText.OnClearClickListener { override fun onClearClick(view: View) { cleared++ } })
        val box = Rect().also { search.binding.etSearch.getGlobalVisibleRect(it) }
        // A down and up pair two pixels inside the right edge of the box, at its vertical centre,
        // lands where a clear icon would sit; the box is still empty, so the count must stay 0.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { search.binding.etSearch.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, box.right - 2f, box.exactCenterY(), 0)) }
        assertEquals("a tap on the empty box clears nothing", 0, cleared)
        search.binding.etSearch.setText(q)
        search.binding.etSearch.requestFocus()
        // Focus is set on the view and on the shadow activity alike before the search action is
        // sent.
        shadowOf(search).setCurrentFocus(search.binding.etSearch)
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = started<SearchListActivity>()
        pass(500)
        until("results") { row(list.binding.recyclerView, q) != null }
        // One model in the adapter shows that the other post was filtered out, not merely scrolled
        // off screen.
        assertEquals(1, list.binding.recyclerView.bindingAdapter.models!!.size)
        // The newest query is expected at index 0 of searchHistory on the stored login entity.
        assertEquals(q, UserHelper.getInstance()!!.loginEntity!!.searchHistory!![0])
        val again = open<SearchActivity>()
        // A fresh search screen lists the history; tapping the query's flow_text starts a new
        // search whose "content" extra is that query.
        tap(row(again.binding.recyclerView, q)!!, R.id.flow_text)
        assertEquals(q, nextStarted()!!.getStringExtra("content"))
        // After signIn with the same phone, a refresh of the old result list must end in the
        // login-expired toast, and the refresh indicator must still stop.
        signIn(me.phone!!)
        list.binding.pageRefreshLayout.autoRefresh()
        settleUntil("refused") { toast() == "登录已失效，请重新登录" }
        settleUntil("refresh ended") { !list.binding.pageRefreshLayout.isRefreshing }
    }

    // Rule: history saved while the search screen is hidden (e.g. on the results screen) shows when it comes back.
    @Test
    fun searchHistorySavedElsewhereShowsOnReturn() {
        me = login()
        // setup() brings the screen to resumed, and the history is changed only after that.
        // pause().resume() then drives the cycle that the row check depends on.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup()
        UserHelper.getInstance()!!.loginEntity!!.searchHistory = arrayListOf("亚麻衬衫")
        search.pause().resume()
        idle()
        assertTrue(row(search.get().binding.recyclerView, "亚麻衬衫") != null)
    }

    // J14: the detail loads api/forum/info; like, collect and follow change the screen and the server.
    @Test
    fun detailLoadsPostAndLikeCollectFollowUpdateCounts() {
        val text = "J14 风衣 ${newPhone()}"
        othersPost(text)
        val p = serverPost(text)
        val d = detail(text)
        until("post") { texts(d.binding.root).contains(text) }
        // One open of the detail screen is expected to count as exactly one view.
        assertEquals(1, p.views)
        tap(d.binding.llGiveLike)
        until("like") { d.binding.tvGiveLike.text == "1" }
        tap(d.binding.llCollection)
        until("collect") { d.binding.tvCollection.text == "1" }
        tap(d.binding.tvFollow)
        until("follow") { d.binding.tvFollow.text == "已关注" }
        val id = me.appUserId!!.toInt()
        // The backend keeps likes as a collection of user ids, collects keyed by user id, and
        // follows keyed by a (follower, author) pair.
        assertTrue(id in p.likes && p.collects.containsKey(id) && server.backend.follows.containsKey(id to p.author))
    }

    // J15: the author's page from the detail (opened by id, as the chat header does) lists their posts; follow counts a fan.
    @Test
    fun personalPageShowsAuthorPostsAndFollows() {
        val text = "J15 马甲 ${newPhone()}"
        // Two posts by the same author, which is why the page list must reach exactly 2 models.
        val (_, author) = othersPost(text, "J15 围巾 ${newPhone()}")
        val d = detail(text)
        until("post") { texts(d.binding.root).contains(text) }
        tap(d.binding.clHomePage)
        val page = started<PersonalHomePageActivity>()
        pass(500)
        until("page") { page.binding.recyclerView.bindingAdapter.models?.size == 2 }
        assertEquals(server.backend.users[author.toInt()]!!.userName, page.binding.tvName.text.toString())
        tap(page.binding.btnFollow)
        // tvFans reading 1 counts me as the only fan after the follow.
        until("follow") { page.binding.tvFans.text == "1" }
        assertTrue(server.backend.follows.containsKey(me.appUserId!!.toInt() to author.toInt()))
    }

    // J16: a post with a picture from the album is published and shows in the feed.
    @Test
    fun publishWithPictureShowsInFeed() {
        me = login()
        val main = open<MainActivity>()
        tap(main.mHomeFragment!!.binding.tvReleaseInformation)
        val rel = started<ReleaseInformationActivity>()
        val text = "J16 新品上架 ${newPhone()}"
        rel.binding.tvContent.setText(text)
        // The first child of the first picture slot opens the popup window whose album entry is
        // tapped next.
        tap(((rel.binding.recyclerView.getChildAt(0) as ViewGroup).getChildAt(0)))
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.pop_tv_photoAlbum)!!)
        // The album pick is not run. Its request is answered with RESULT_OK and a LocalMedia
        // pointing at a temporary PNG that holds the bytes of the backend's banner file.
        val pick = shadowOf(rel).nextStartedActivityForResult
        val png = File.createTempFile("pic", ".png").apply { writeBytes(server.backend.files["upload/banner/1.png"]!!) }
        val media = LocalMedia().apply { path = png.path; mimeType = "image/png" }
        shadowOf(rel).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        tap(rel.binding.include.tvRelease)
        until("published") { rel.isFinishing }
        val p = serverPost(text)
        // The file stored under the new post's img must match the picked file byte for byte, which
        // shows the upload carried the picture unchanged.
        assertTrue(server.backend.files[p.img]!!.contentEquals(png.readBytes()))
        // The feed is refreshed by hand so that it loads the new post.
        main.mHomeFragment!!.binding.pageRefreshLayout.autoRefresh()
        until("feed") { row(main.mHomeFragment!!.binding.recyclerView, text) != null }
    }

    // Rule: publishing needs content, then at least one picture; nothing reaches the server before.
    @Test
    fun publishRefusesEmptyContentAndNoPicture() {
        login()
        // The post count is taken first; it stays the same after both refused taps, which shows
        // that neither tap reached the server.
        val before = server.backend.posts.size
        val rel = open<ReleaseInformationActivity>()
        tap(rel.binding.include.tvRelease)
        // Content is checked before pictures: with an empty text, the content message shows even
        // though no picture is present either.
        assertEquals("输入您要发布的信息~", dialogText())
        rel.binding.tvContent.setText("只有文字")
        tap(rel.binding.include.tvRelease)
        assertEquals("请至少上传一张图片！", dialogText())
        assertEquals(before, server.backend.posts.size)
        assertFalse(rel.isFinishing)
    }

    // J17: my posts list; delete removes one, edit changes the text and keeps the picture.
    @Test
    fun myPostsListDeleteAndEdit() {
        me = login()
        val keep = "J17 保留 ${newPhone()}"
        val gone = "J17 删除 ${newPhone()}"
        listOf(gone, keep).forEach { api("api/forum/add", "content" to it, token = me.token) }
        // A picture is attached to the kept post at the server, so the edit below can be checked
        // to keep it.
        api("api/forum/edit", "appForumId" to serverPost(keep).id.toString(), "img" to "upload/banner/1.png", token = me.token)
        val mine = open<Release2Activity>()
        pass(500)
        until("list") { row(mine.binding.recyclerView, gone) != null && row(mine.binding.recyclerView, keep) != null }
        tap(row(mine.binding.recyclerView, gone)!!, R.id.tv_delete)
        // The right button of the confirmation dialog confirms the delete.
        DialogTips.dialogVersion!!.findViewById<View>(R.id.dialog_two_btn_right)!!.performClick()
        // Deletion is soft: the post is still found by its text, with delFlag set to 2.
        until("deleted") { serverPost(gone).delFlag == 2 }
        until("reloaded") { pass(100); row(mine.binding.recyclerView, gone) == null }
        tap(row(mine.binding.recyclerView, keep)!!, R.id.tv_edit)
        val edit = started<ReleaseInformationActivity>()
        assertEquals(keep, edit.binding.tvContent.text.toString())
        edit.binding.tvContent.setText("$keep 已改")
        tap(edit.binding.include.tvRelease)
        until("edited") { edit.isFinishing }
        // Content and picture are compared as one pair, so a lost image fails the same assertion
        // as a wrong text.
        assertEquals("$keep 已改" to "upload/banner/1.png", serverPost("$keep 已改").let { it.content to it.img })
    }
}

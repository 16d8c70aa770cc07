/*
 * Tests the yellow pages: the list with its identity and region filters and its paging, a
 * listing's detail page with dialling, and editing one's own listing. Listings come from helper
 * users who certify and list themselves through the API. Each test adds a fresh number as a suffix
 * to their texts, so only its own rows count in the shared backend. Choices are made on the option
 * picker inside the activity's window, and rows are read as the texts of every TextView they
 * contain.
 */
package com.galtedex.clothing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import com.galtedex.clothing.adapter.GridImageAdapter
import com.galtedex.clothing.model.request.YellowPageDetailsEntity
import com.galtedex.clothing.ui.activity.mine.SettledPlatformActivity
import com.galtedex.clothing.ui.activity.mine.YellowPagesActivity
import com.galtedex.clothing.ui.activity.mine.YellowPagesDetailsActivity
import com.galtedex.clothing.utils.DialogTips
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Lists v and all its descendants, parent before children.
 */
private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

/** A user certified at the server (as another client) whose yellow-page listing says [supply]; its phone. */
private fun AppTest.listed(identity: Pair<String, String>, province: String, city: String, supply: String): String {
    // Certifies the user with an SMS code of kind 4 before the listing is saved; the identity pair
    // gives the identity text and its identityImg value.
    val phone = AppTest.newPhone()
    val t = signIn(phone).get("token").asString
    api("api/authentication", "userName" to "李四海", "address" to province + city, "phone" to phone, "idCard" to "upload/a.png",
        "idCardNum" to "upload/b.png", "verification" to sms(phone, "4"), token = t)
    api("api/updateYellowPagesUser", "corporateName" to "四海服饰", "identity" to identity.first, "identityImg" to identity.second,
        "province" to province, "city" to city, "supply" to supply, "purchasingInfo" to "求购纯棉面料",
        "realPicture" to "upload/p1.png,upload/p2.png", token = t)
    return phone
}

/** Waits for the option picker over [a], turns its wheels to [choice] and confirms. */
private fun AppTest.choose(a: Activity, vararg choice: String) {
    // Only shown NumberPickers in the activity's own window count, and the list is read again for
    // each choice rather than once.
    fun wheels() = all(a.window.decorView).filter { it is NumberPicker && it.isShown }.map { it as NumberPicker }
    until("picker") { wheels().isNotEmpty() }
    // Each choice sets the wheel at the same position to the index of that text among its
    // displayed values.
    choice.forEachIndexed { i, c -> wheels()[i].let { it.value = it.displayedValues.indexOf(c) } }
    // The last 确定 in view order is taken as the picker's confirm button.
    all(a.window.decorView).last { it is TextView && it.text == "确定" }.performClick()
    idle()
}

/** The list's rows, each as its texts. */
private fun YellowPagesActivity.rows(): List<List<String>> = binding.recyclerView.let { rv -> (0 until rv.childCount).map { all(rv.getChildAt(it)).filterIsInstance<TextView>().map { t -> t.text.toString() } } }


/** J30–J32: the yellow pages, a listing's page and one's own listing. */
class YellowPagesTest : AppTest() {
    @Test
    @Config(qualifiers = "h1600dp")
    fun yellowPagesFilterByIdentityAndRegion() {
        login()
        val tag = newPhone()
        val landline = listed("厂家" to "1", "广东省", "广州市", "A针织$tag")
        // Adds a phone to the first listing's certificate directly in the backend; its row then
        // shows 881****.
        synchronized(server.backend) { server.backend.users.values.single { it.phone == landline }.let { it.cert = it.cert!! + ("phone" to "88123") } }
        listed("档口" to "2", "广东省", "深圳市", "B牛仔$tag")
        listed("档口" to "2", "广东省", "广州市", "C衬衫$tag")
        val a = open<YellowPagesActivity>()
        fun shown() = a.rows().flatten().filter { it.endsWith(tag) }.sorted()
        settleUntil("all three") { shown().size == 3 }
        assertTrue(a.rows().single { "A针织$tag" in it }.contains("881****"))
        a.binding.llScreeningIdentity.performClick()
        choose(a, "档口")
        // 档口 keeps B and C; adding the Shenzhen region then keeps only B.
        until("stalls") { shown() == listOf("B牛仔$tag", "C衬衫$tag") }
        a.binding.llScreeningRegion.performClick()
        choose(a, "广东省", "深圳市")
        until("stalls in Shenzhen") { shown() == listOf("B牛仔$tag") }
        assertTrue(a.rows().single { "B牛仔$tag" in it }.contains("广东省深圳市"))
    }

    // Rule: loading the next page keeps the identity filter (a factory is on the first and on the second unfiltered page).
    @Test
    fun yellowPagesNextPageKeepsFilter() {
        login()
        val tag = newPhone()
        listed("厂家" to "1", "广东省", "广州市", "A针织$tag")
        // One factory, eleven stalls and another factory make thirteen listings, so the stall
        // filter matches eleven: one more than the first page of ten.
        repeat(11) { listed("档口" to "2", "广东省", "广州市", "B牛仔$it$tag") }
        listed("厂家" to "1", "广东省", "广州市", "C针织$tag")
        val a = open<YellowPagesActivity>()
        fun models() = a.binding.recyclerView.bindingAdapter.models!!.map { it as YellowPageDetailsEntity }
        settleUntil("first page") { a.binding.recyclerView.bindingAdapter.models?.size == 10 }
        a.binding.llScreeningIdentity.performClick()
        choose(a, "档口")
        settleUntil("stalls") { models().size == 10 && models().all { it.identity == "档口" } }
        // onLoadMore is called on the layout itself; a next page that dropped the filter would
        // bring factories in and fail the check below.
        a.binding.pageRefreshLayout.run { onLoadMore(this) }
        settleUntil("next page") { models().size > 10 }
        assertTrue(models().all { it.identity == "档口" })
    }

    @Test
    fun listingPageShowsDetailsAndDials() {
        login()
        val tag = newPhone()
        val phone = listed("档口" to "2", "浙江省", "杭州市", "真丝围巾$tag")
        val list = open<YellowPagesActivity>()
        settleUntil("listed") { list.rows().any { "真丝围巾$tag" in it } }
        // The row is found by its exact supply text, then its card is clicked to start the details
        // screen.
        val row = list.binding.recyclerView.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.first { all(it).any { v -> v is TextView && v.text == "真丝围巾$tag" } }
        row.findViewById<View>(R.id.item_cardView_information)!!.performClick()
        val details = open<YellowPagesDetailsActivity>(nextStarted()!!)
        assertTrue(texts(details.binding.root).containsAll(listOf("真丝围巾$tag", "求购纯棉面料", "浙江省杭州市", "四海服饰")))
        // Two pictures: the ones listed as realPicture.
        assertEquals(2, details.binding.recyclerView.adapter!!.itemCount)
        details.binding.tvContact.performClick()
        // The right button of the contact dialog starts a dial to the listed phone.
        DialogTips.dialogVersion!!.findViewById<View>(R.id.dialog_two_btn_right)!!.performClick()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$phone", dial.data.toString())
    }

    @Test
    fun ownListingIsEditedAndSaved() {
        // The listing is made through the API, as a factory with identityImg 1, before the app
        // logs in, so the form must load it from the server.
        val phone = newPhone()
        val t = signIn(phone).get("token").asString
        api("api/authentication", "userName" to "周一", "address" to "广州", "phone" to phone, "idCard" to "upload/a.png",
            "idCardNum" to "upload/b.png", "verification" to sms(phone, "4"), token = t)
        api("api/updateYellowPagesUser", "corporateName" to "周记", "identity" to "厂家", "identityImg" to "1", "province" to "广东省",
            "city" to "广州市", "supply" to "旧供应", "purchasingInfo" to "旧采购", "realPicture" to "upload/old.png", token = t)
        val me = login(phone)
        fun SettledPlatformActivity.form() = binding.run { listOf(tvIdentity, tvRegion, etCorporateName, etSupplyInformation, etPurchasingInformation).map { it.text.toString() } }
        val a = open<SettledPlatformActivity>()
        // Two grid children: the stored picture and the entry after it, which opens the photo
        // popup.
        until("own listing loaded") { a.binding.recyclerView.childCount == 2 }
        settleUntil("its texts") { a.form() == listOf("厂家", "广东省广州市", "周记", "旧供应", "旧采购") }
        a.binding.tvIdentity.performClick()
        choose(a, "档口")
        a.binding.tvRegion.performClick()
        choose(a, "广东省", "深圳市")
        a.binding.etCorporateName.setText("周记制衣")
        a.binding.etSupplyInformation.setText("牛仔裤现货")
        a.binding.etPurchasingInformation.setText("求购拉链")
        val pic = File.createTempFile("pic", ".png").apply {
            outputStream().use { Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        (a.binding.recyclerView.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.pop_tv_photoAlbum)!!.performClick()
        // The result hands back the adapter's current pictures plus the temporary PNG, as the
        // picker would after the photo-album choice.
        val chosen = (a.binding.recyclerView.adapter as GridImageAdapter).data + LocalMedia().apply { path = pic.path }
        shadowOf(a).receiveResult(nextStarted()!!, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen))
        idle()
        a.binding.tvSaveInformation.performClick()
        until("saved") { a.isFinishing }
        fun saved() = synchronized(server.backend) { server.backend.users[me.appUserId!!.toInt()]!!.yellow!! }
        val y = saved()
        // Choosing 档口 stores identityImg 2, the same value listed() pairs with it.
        assertEquals(listOf("周记制衣", "档口", "2", "广东省", "深圳市", "牛仔裤现货", "求购拉链"),
            listOf("corporateName", "identity", "identityImg", "province", "city", "supply", "purchasingInfo").map { y[it] })
        // The old path is kept first, the new picture is uploaded with the same bytes, and no full
        // URL is stored.
        val pics = y["realPicture"]!!.split(",")
        assertEquals("upload/old.png", pics[0])
        assertArrayEquals(pic.readBytes(), server.backend.file(pics[1]))
        assertFalse(pics.any { it.startsWith("http") })

        val again = open<SettledPlatformActivity>()
        settleUntil("saved texts") { again.form() == listOf("档口", "广东省深圳市", "周记制衣", "牛仔裤现货", "求购拉链") }
        again.binding.etSupplyInformation.setText("衬衫现货")
        again.binding.tvSaveInformation.performClick()
        until("saved again") { again.isFinishing }
        // The second save changes only supply; every other field, pictures included, stays as
        // saved before.
        assertEquals(y + ("supply" to "衬衫现货"), saved())
    }
}

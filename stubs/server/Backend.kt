// Stand-in of the app's backend (the API under https://api.clothing.example/service/, the chat socket's
// relay and the version check): its in-memory state and every endpoint the app calls, answered from
// the requests it has had.
package server

import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/** One request: its path under /service/ (or /api/edition), form or multipart fields, files, headers. */
class Call(
    val api: String,
    val params: Map<String, List<String>>,
    val files: List<Pair<String, ByteArray>>,
    val token: String?,
    val host: String,
    val version: String? = null,
) {
    fun p(name: String): String? = params[name]?.firstOrNull()
    fun int(name: String, def: Int) = p(name)?.toIntOrNull() ?: def
}

class User(val id: Int, var phone: String) {
    var userName = "用户" + phone.takeLast(4)
    var avatar = ""
    var status = "0"
    var unionId: String? = null
    var openId: String? = null
    var nickName: String? = null
    var cents = 0L
    var payPwd: String? = null
    var cancelled = false
    var fansSeen = 0
    var cert: Map<String, String?>? = null
    var yellow: Map<String, String>? = null
}

class Post(val id: Int, val author: Int, var content: String, var img: String, val time: Long) {
    var delFlag = 0
    var views = 0
    val likes = LinkedHashSet<Int>()
    val collects = LinkedHashMap<Int, Long>()
    val contacts = LinkedHashSet<Int>()
}

/** A transfer (type 3) or red envelope (type 4); state "4" pending, "5" accepted, "6" returned. */
class Money(val id: Int, val type: Int, val from: Int, val to: Int, val forum: Int, val cents: Long, val time: Long) {
    var state = "4"
    var otherTime: Long? = null
    var reminded = 0
}

class Msg(
    val forum: Int, val from: Int, val to: Int, val type: Int, val message: String, val sendTime: Long,
    val positionTime: String?, val imgInfo: String?, val money: Money? = null,
) {
    var read = false
}

/** Wallet record; type 1 recharge .. 10 withdrawing, as AccountDetailsActivity shows them. */
class Hist(val id: Int, val user: Int, var type: Int, val cents: Long, val balance: Long, val time: Long,
           val payType: String?, val orderNo: String?, val other: Int?)

class Order(val orderNo: String, val user: Int, val cents: Long, val payType: String) {
    var paid = false
}

class Edition(var appVersion: String = "1.0.0", var forced: Boolean = false, var note: String = "<p>修复已知问题</p>")

class Backend {
    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, Int>()
    val posts = LinkedHashMap<Int, Post>()
    /** (follower, followed) -> time */
    val follows = LinkedHashMap<Pair<Int, Int>, Long>()
    val browse = HashMap<Int, LinkedHashMap<Int, Long>>()
    val msgs = ArrayList<Msg>()
    val money = LinkedHashMap<Int, Money>()
    val hist = ArrayList<Hist>()
    val orders = LinkedHashMap<String, Order>()
    val sms = ArrayList<Triple<String, String, String>>()
    val files = HashMap<String, ByteArray>()
    val reports = ArrayList<Map<String, String?>>()
    val identities = mutableListOf("厂家" to "1", "档口" to "2", "批发商" to "3", "采购商" to "4", "设计师" to "5")
    /** id to (type, title, html) */
    val projects = linkedMapOf(
        7 to Triple("agree", "用户协议", "<p>欢迎使用本应用。注册即表示你同意遵守平台的信息发布与交易规则。</p>"),
        8 to Triple("privacy", "隐私政策", "<p>我们只收集提供服务所需的手机号、头像与昵称，不会向第三方出售你的信息。</p>"),
        9 to Triple("product", "产品介绍", "<p>服装行业信息发布、黄页与即时沟通平台。</p>"),
    )
    val guides = mutableListOf(
        Triple("防骗指南", "<p>交易前请核实对方身份，不要向陌生人透露验证码与支付密码。</p>", System.currentTimeMillis()))
    /** (img path, project page id, title) */
    val banners = mutableListOf(Triple("upload/banner/1.png", 9, "产品介绍"))
    val edition = Edition()
    var push: (Int, Map<String, Any?>) -> Unit = { _, _ -> }
    private var seq = 0
    private var clock = 0L
    private val random = java.security.SecureRandom()

    init {
        files["upload/banner/1.png"] = png(8, 4, 0xFFBB12)
    }

    /** A plain one-colour PNG (the seed banner picture). */
    private fun png(w: Int, h: Int, rgb: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        fun chunk(type: String, body: ByteArray) {
            val tb = type.toByteArray() + body
            data.writeInt(body.size); data.write(tb); data.writeInt(CRC32().apply { update(tb) }.value.toInt())
        }
        data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
        val raw = ByteArray(h * (1 + 3 * w)) { i -> val x = i % (1 + 3 * w); if (x == 0) 0 else (rgb shr (8 * (2 - (x - 1) % 3))).toByte() }
        chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(raw) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun nextId() = ++seq

    /** Strictly increasing milliseconds, so two frames never share a sendTime. */
    private fun now(): Long {
        clock = maxOf(clock + 1, System.currentTimeMillis()); return clock
    }

    private fun ok(msg: String, vararg more: Pair<String, Any?>): LinkedHashMap<String, Any?> = linkedMapOf("code" to 0, "msg" to msg, *more)
    private fun fail(code: Int, msg: String): LinkedHashMap<String, Any?> = linkedMapOf("code" to code, "msg" to msg)
    private fun fmt(t: Long, p: String = "yyyy-MM-dd HH:mm:ss") = SimpleDateFormat(p, Locale.CHINA).format(Date(t))
    private fun money(c: Long) = BigDecimal.valueOf(c, 2).toPlainString()
    private fun cents(s: String?): Long? = try {
        BigDecimal(s!!.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact()
    } catch (e: Exception) { null }
    private fun Boolean.int() = if (this) 1 else 0
    fun imgBase(c: Call) = "http://${c.host}/service/"

    private fun user(id: String?) = id?.toIntOrNull()?.let { users[it] }?.takeIf { !it.cancelled }
    private fun byPhone(phone: String) = users.values.find { it.phone == phone && !it.cancelled }
    private fun following(a: Int, b: Int) = follows.containsKey(a to b)
    private fun fans(id: Int) = follows.keys.count { it.second == id }

    // ---------------------------------------------------------------- test-facing

    @Synchronized
    fun lastSms(phone: String, type: String? = null) =
        sms.lastOrNull { it.first == phone && (type == null || it.second == type) }?.third

    /** Marks a recharge order paid (what the pay provider's notice would do): balance and a type 1 record. */
    @Synchronized
    fun confirmRecharge(orderNo: String): Boolean {
        val o = orders[orderNo]?.takeIf { !it.paid } ?: return false
        val u = users[o.user] ?: return false
        o.paid = true
        u.cents += o.cents
        addHist(u, 1, o.cents, if (o.payType == "aliPay") "1" else "2", o.orderNo, null)
        return true
    }

    /** Ends a withdrawal that is still type 10: paid becomes type 2, otherwise the money comes back as type 9. */
    @Synchronized
    fun settleWithdrawal(orderNo: String, paid: Boolean): Boolean {
        val h = hist.find { it.orderNo == orderNo && it.type == 10 } ?: return false
        val u = users[h.user] ?: return false
        h.type = 2
        if (!paid) {
            u.cents += h.cents
            addHist(u, 9, h.cents, h.payType, h.orderNo, null)
        }
        return true
    }

    @Synchronized
    fun socketUser(key: String, token: String?): Int? =
        (tokens[key] ?: token?.let { tokens[it] } ?: key.toIntOrNull()?.takeIf { user(key) != null })

    // ---------------------------------------------------------------- HTTP

    @Synchronized
    fun handle(c: Call): Map<String, Any?> {
        if (edition.forced && c.version != edition.appVersion) return fail(403, "当前版本过低，请更新后使用")
        val open = c.api in setOf("api/sendSmscCaptcha", "api/loginSms", "api/loginWxApp", "api/registerByAppWx", "api/projectInfo")
        val u = c.token?.let { tokens[it] }?.let { users[it] }
        if (u == null && !open) return fail(401, "登录已失效，请重新登录")
        return when (c.api) {
            "api/sendSmscCaptcha" -> sendSms(c)
            "api/loginSms" -> if (!useSms(c.p("phone"), "1", c.p("verification"))) fail(400, "验证码错误")
                else login(c, byPhone(c.p("phone")!!) ?: newUser(c.p("phone")!!), "登录成功")
            "api/loginWxApp" -> loginWx(c)
            "api/registerByAppWx" -> registerWx(c)
            "api/projectInfo" -> projects.entries.find { it.value.first == c.p("type") }?.let {
                ok("查询成功", "appProjectInfo" to mapOf("projectInfoId" to it.key.toString(), "project" to (c.p("project") ?: "user"),
                    "type" to it.value.first, "info" to it.value.third))
            } ?: fail(400, "没有该项目信息")
            else -> authed(c, u!!)
        }
    }

    private fun authed(c: Call, u: User): Map<String, Any?> = when (c.api) {
        "api/bindingByAppWx" -> bindWx(c, u)
        "api/clearByWx" -> { u.unionId = null; u.openId = null; u.nickName = null; ok("解绑成功") }
        "api/getAppUserInfo" -> ok("查询成功", "appUser" to userJson(u, c), "followNum" to maxOf(0, fans(u.id) - u.fansSeen).toString())
        "api/updateAppUser" -> if (c.p("userName") == null) ok("查询成功", "rows" to (u.payPwd != null).int().toString()) else {
            if (c.p("userName")!!.isBlank()) fail(400, "昵称不能为空") else {
                u.userName = c.p("userName")!!; c.p("avatar")?.let { u.avatar = it }; ok("修改成功")
            }
        }
        "api/uploadPicture" -> if (c.files.isEmpty()) fail(400, "请选择图片") else ok("上传成功", "url" to store(c.files))
        "api/cancellation" -> if (!useSms(u.phone, "3", c.p("verification"))) fail(400, "验证码错误") else {
            u.cancelled = true
            tokens.values.removeIf { it == u.id }
            posts.values.filter { it.author == u.id }.forEach { it.delFlag = 2 }
            follows.keys.removeIf { it.first == u.id || it.second == u.id }
            ok("注销成功")
        }
        "api/getAuthentication" -> ok("查询成功", "appUser" to (u.cert ?: emptyMap()))
        "api/authentication" -> certify(c, u)
        "api/forum/list" -> forumList(c, u)
        "api/forum/info" -> forumInfo(c, u)
        "api/forum/add" -> if (c.p("content").isNullOrBlank() && c.files.isEmpty()) fail(400, "请输入发布内容") else {
            val p = Post(nextId(), u.id, c.p("content") ?: "", if (c.files.isEmpty()) "" else store(c.files), now())
            posts[p.id] = p
            ok("发布成功")
        }
        "api/forum/edit" -> own(c, u)?.let { it.content = c.p("content") ?: it.content; it.img = c.p("img") ?: it.img; ok("修改成功") }
            ?: fail(400, "帖子不存在")
        "api/forum/remove" -> own(c, u)?.let { it.delFlag = 2; ok("删除成功") } ?: fail(400, "帖子不存在")
        "api/forum/follow", "api/forum/unFollow" -> follow(c, u, c.api.endsWith("/follow"))
        "api/forum/likes", "api/forum/unLikes", "api/forum/like" -> post(c.p("appForumId") ?: c.p("id"))?.let {
            val on = if (c.api.endsWith("/like")) u.id !in it.likes else c.api.endsWith("/likes")
            if (on) it.likes.add(u.id) else it.likes.remove(u.id)
            ok(if (on) "点赞成功" else "已取消点赞")
        } ?: fail(400, "帖子不存在")
        "api/forum/collection", "api/forum/unCollection", "api/forum/collect" -> post(c.p("appForumId") ?: c.p("id"))?.let {
            val on = if (c.api.endsWith("/collect")) u.id !in it.collects else c.api.endsWith("/collection")
            if (on) it.collects[u.id] = now() else it.collects.remove(u.id)
            ok(if (on) "收藏成功" else "已取消收藏")
        } ?: fail(400, "帖子不存在")
        "api/banner" -> ok("查询成功", "rows" to banners.map {
            mapOf("img" to it.first, "url" to imgBase(c) + "app/projectInfo/info/" + it.second, "title" to it.third)
        }, "total" to banners.size)
        "api/collection" -> (user(c.p("appUserId")) ?: u).let { who ->
            rows(c, posts.values.filter { who.id in it.collects }.sortedByDescending { it.collects[who.id] }) { postJson(it, u) }
        }
        "api/follow" -> (user(c.p("appUserId")) ?: u).let { who ->
            rows(c, follows.entries.filter { it.key.first == who.id }.reversed()) { e ->
                relationJson(e, users[e.key.second]!!, u, e.key.second, who.id, following(e.key.second, u.id))
            }
        }
        "api/likes" -> (user(c.p("appUserId")) ?: u).let { who ->
            if (who === u) u.fansSeen = fans(u.id)
            rows(c, follows.entries.filter { it.key.second == who.id }.reversed()) { e ->
                relationJson(e, users[e.key.first]!!, u, who.id, e.key.first, following(u.id, e.key.first))
            }
        }
        "api/browse" -> browseList(c, u)
        "api/delBrowse" -> { browse.remove(u.id); ok("清空成功") }
        "api/fraudPrevention" -> rows(c, guides.withIndex().toList().reversed()) {
            mapOf("appFraudPreventionId" to (it.index + 1).toString(), "createTime" to fmt(it.value.third), "title" to it.value.first, "content" to it.value.second)
        }
        "api/report" -> if (c.p("type").isNullOrBlank() || c.p("content").isNullOrBlank()) fail(400, "请选择举报类型并填写举报内容") else {
            reports += mapOf("appUserId" to u.id.toString(), "type" to c.p("type"), "content" to c.p("content"), "contact" to c.p("contact"),
                "img" to c.p("img"), "appForumId" to c.p("appForumId"), "createTime" to fmt(now()))
            ok("举报成功")
        }
        "api/getIdentity" -> ok("查询成功", "data" to identities.map { mapOf("dictLabel" to it.first, "dictValue" to it.second) })
        "api/getYellowPages" -> rows(c, users.values.filter { v ->
            val y = v.yellow
            !v.cancelled && y != null && (v.status == "2" || v.status == "3") && (c.p("identity") == null || y["identity"] == c.p("identity")) &&
                (c.p("area") == null || y["province"] + y["city"] == c.p("area"))
        }.reversed()) { v ->
            v.yellow!! + mapOf("avatar" to v.avatar, "realName" to (v.cert?.get("userName") ?: v.userName),
                "realPhone" to (v.cert?.get("phone") ?: v.phone), "status" to v.status)
        }
        "api/getYellowPagesUser" -> ok("查询成功", "getYellowPagesUser" to (yellowKeys.associateWith { "" } + (u.yellow ?: emptyMap()) +
            mapOf("userName" to u.userName, "avatar" to u.avatar, "phone" to u.phone)))
        "api/updateYellowPagesUser" -> if (u.status != "2" && u.status != "3") fail(400, "请先完成身份认证") else
            if (c.p("corporateName").isNullOrBlank() || c.p("identity").isNullOrBlank()) fail(400, "请完善黄页信息") else {
                u.yellow = yellowKeys.associateWith { c.p(it) ?: "" }; ok("保存成功")
            }
        "api/chat/getChatRecord" -> chatRecord(c, u)
        "api/chat/getChatList" -> chatList(c, u)
        "api/chat/setChatRead" -> {
            val f = c.p("appForumId")?.toIntOrNull(); val to = c.p("toAppUserId")?.toIntOrNull()
            msgs.filter { it.forum == f && it.from == to && it.to == u.id }.forEach { it.read = true }
            ok("操作成功")
        }
        "api/chat/getChatNUm" -> post(c.p("appForumId"))?.let {
            if (it.author != u.id) it.contacts.add(u.id); ok("操作成功", "data" to it.contacts.size)
        } ?: fail(400, "帖子不存在")
        "api/amount/getAmount" -> ok(money(u.cents))
        "api/amount/recharge" -> recharge(c, u)
        "api/amount/history" -> rows(c, hist.filter { it.user == u.id }.reversed(), 20) {
            mapOf("appAccountHistoryId" to it.id, "createTime" to fmt(it.time), "createTimeNum" to it.time.toString(), "amount" to money(it.cents),
                "type" to it.type.toString(), "orderNo" to it.orderNo, "payType" to it.payType, "appUserId" to it.user,
                "toAppUserId" to it.other?.toString(), "balance" to money(it.balance))
        }
        "api/amount/judgePay" -> if (u.payPwd == null) fail(500, "未设置支付密码") else ok("已设置支付密码")
        "api/amount/updatePayPassWord" -> if (!useSms(u.phone, "2", c.p("verification"))) fail(400, "验证码错误")
            else if (c.p("payPassWord")?.matches(Regex("\\d{6}")) != true) fail(400, "支付密码须为6位数字")
            else { u.payPwd = c.p("payPassWord"); ok("支付密码设置成功") }
        "api/amount/transfer" -> pay(c, u, 3)
        "api/amount/envelopes" -> pay(c, u, 4)
        "api/amount/withdrawal" -> withdraw(c, u)
        "api/amount/envelopesAccept" -> settle(c, u, 4, true)
        "api/amount/envelopesRefuse" -> settle(c, u, 4, false)
        "api/amount/transferAccept" -> settle(c, u, 3, true)
        "api/amount/transferRefuse" -> settle(c, u, 3, false)
        "api/amount/transferRemind" -> moneyOf(c)?.takeIf { it.from == u.id && it.state == "4" }?.let {
            it.reminded++; moneyFrames(it, toSender = false); ok("已提醒对方收款")
        } ?: fail(400, "该转账无需提醒")
        "api/amount/getTransferInfo" -> moneyOf(c)?.takeIf { (it.from == u.id || it.to == u.id) && it.type == (if (c.p("type") == "1") 4 else 3) }
            ?.let {
                ok("查询成功", "data" to mapOf("appAccountHistoryId" to it.id.toString(), "amount" to money(it.cents),
                    "createTimeNum" to it.time.toString(), "otherTime" to it.otherTime?.toString(), "state" to it.state,
                    "type" to it.type.toString(), "appUserId" to it.from.toString(), "toAppUserId" to it.to.toString(),
                    "appForumId" to it.forum.toString(), "reminded" to it.reminded))
            } ?: fail(400, "记录不存在")
        else -> fail(404, "接口不存在")
    }

    private val yellowKeys = listOf("corporateName", "identity", "identityImg", "province", "city", "supply", "purchasingInfo", "realPicture")

    // ---------------------------------------------------------------- accounts

    private fun sendSms(c: Call): Map<String, Any?> {
        val phone = c.p("phone") ?: ""
        val type = c.p("type") ?: "1"
        if (!phone.matches(Regex("1\\d{10}"))) return fail(400, "手机号格式不正确")
        if (c.p("captchaVerification").isNullOrBlank()) return fail(400, "请先完成滑块验证")
        val code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))
        sms += Triple(phone, type, code)
        println("[StubServer] SMS to $phone (type $type): $code")
        return ok("发送成功")
    }

    /** True when code is the last one sent to phone for this purpose; it can be used once. */
    private fun useSms(phone: String?, type: String, code: String?): Boolean {
        val last = sms.lastOrNull { it.first == phone && it.second == type } ?: return false
        if (code.isNullOrEmpty() || last.third != code) return false
        sms.removeIf { it.first == phone && it.second == type }
        return true
    }

    private fun newUser(phone: String) = User(nextId(), phone).also { users[it.id] = it }

    private fun login(c: Call, u: User, msg: String): Map<String, Any?> {
        tokens.values.removeIf { it == u.id }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u.id
        return ok(msg, "appUser" to userJson(u, c), "token" to token, "imgUrl" to imgBase(c))
    }

    private fun userJson(u: User, c: Call) = linkedMapOf(
        "appUserId" to u.id.toString(), "phone" to u.phone, "userName" to u.userName, "avatar" to u.avatar, "status" to u.status,
        "appOpenId" to u.openId, "nick_name" to u.nickName, "balance" to money(u.cents),
        "collection" to posts.values.count { u.id in it.collects }.toString(),
        "follow" to follows.keys.count { it.first == u.id }.toString(), "likes" to fans(u.id).toString(),
        "browse" to (browse[u.id]?.size ?: 0).toString(), "imgUrl" to imgBase(c))

    private fun loginWx(c: Call): Map<String, Any?> {
        val union = c.p("wxUnionId")
        val u = users.values.find { !it.cancelled && !union.isNullOrBlank() && it.unionId == union } ?: return fail(1, "请先绑定手机号")
        c.p("appOpenId")?.let { u.openId = it }
        return login(c, u, "登录成功")
    }

    private fun registerWx(c: Call): Map<String, Any?> {
        val phone = c.p("phone") ?: ""
        if (!useSms(phone, "5", c.p("verification"))) return fail(400, "验证码错误")
        val union = c.p("unionId")
        if (union.isNullOrBlank()) return fail(-1, "微信授权已失效，请重新绑定")
        val u = byPhone(phone) ?: newUser(phone).apply {
            userName = c.p("nickName") ?: userName; avatar = c.p("headImg") ?: ""
        }
        if (u.unionId != null && u.unionId != union) return fail(-1, "该手机号已绑定其他微信，请更换手机号")
        users.values.filter { it !== u && it.unionId == union }.forEach { it.unionId = null; it.openId = null; it.nickName = null }
        u.unionId = union; u.openId = c.p("openId"); u.nickName = c.p("nickName")
        return login(c, u, "注册成功")
    }

    private fun bindWx(c: Call, u: User): Map<String, Any?> {
        val union = c.p("unionId")
        if (union.isNullOrBlank()) return fail(400, "微信授权失败")
        val other = users.values.find { it !== u && !it.cancelled && it.unionId == union }
        if (other != null && c.p("type") != "1") return fail(301, "该微信已绑定其他账号")
        other?.apply { unionId = null; openId = null; nickName = null }
        u.unionId = union; u.openId = c.p("openId"); u.nickName = c.p("nickName")
        return ok("绑定成功")
    }

    private fun certify(c: Call, u: User): Map<String, Any?> {
        val need = listOf("userName", "address", "phone", "idCard", "idCardNum")
        if (need.any { c.p(it).isNullOrBlank() }) return fail(400, "请完善认证信息")
        if (!useSms(c.p("phone"), "4", c.p("verification"))) return fail(400, "验证码错误")
        u.cert = (need + listOf("license", "companyImg")).associateWith { c.p(it) ?: "" }
        u.status = if (!c.p("license").isNullOrBlank() && !c.p("companyImg").isNullOrBlank()) "2" else "3"
        return ok("认证成功")
    }

    // ---------------------------------------------------------------- posts

    private fun post(id: String?) = id?.toIntOrNull()?.let { posts[it] }
    private fun own(c: Call, u: User) = post(c.p("appForumId"))?.takeIf { it.author == u.id && it.delFlag == 0 }

    private fun <T> rows(c: Call, list: List<T>, size: Int = 10, f: (T) -> Any?): LinkedHashMap<String, Any?> {
        val n = c.int("pageNum", 1).coerceAtLeast(1)
        val s = c.int("pageSize", size).coerceAtLeast(1)
        return ok("查询成功", "rows" to list.drop((n - 1) * s).take(s).map(f), "total" to list.size)
    }

    private fun postJson(p: Post, me: User): Map<String, Any?> {
        val a = users[p.author]
        return linkedMapOf("id" to p.id.toString(), "appForumId" to p.id.toString(), "appUserId" to p.author.toString(),
            "content" to p.content, "img" to p.img, "userName" to a?.userName, "userAvatar" to a?.avatar, "createTime" to fmt(p.time),
            "collection" to p.collects.size, "likes" to p.likes.size, "isCollection" to (me.id in p.collects).int(),
            "isLike" to (me.id in p.likes).int(), "isFollow" to following(me.id, p.author).int(),
            "userStatus" to if (following(p.author, me.id)) "2" else "0", "phone" to a?.phone,
            "contact" to p.contacts.size.toString(), "isContact" to (me.id in p.contacts).int(), "delFlag" to p.delFlag, "browse" to p.views)
    }

    private fun forumList(c: Call, u: User): Map<String, Any?> {
        val author = user(c.p("appUserId"))
        val q = c.p("content")
        val list = posts.values.filter {
            it.delFlag == 0 && (c.p("appUserId") == null || it.author == author?.id) && (q.isNullOrEmpty() || it.content.contains(q))
        }.sortedByDescending { it.time }
        val r = rows(c, list) { postJson(it, u) }
        if (author != null) r["obj"] = mapOf("appUserId" to author.id.toString(), "userName" to author.userName, "avatar" to author.avatar,
            "browse" to (browse[author.id]?.size ?: 0), "collection" to posts.values.count { author.id in it.collects },
            "follow" to follows.keys.count { it.first == author.id }, "likes" to fans(author.id), "status" to author.status,
            "isFollow" to following(u.id, author.id).int())
        return r
    }

    private fun forumInfo(c: Call, u: User): Map<String, Any?> {
        val p = post(c.p("appForumId")) ?: return ok("查询成功")
        if (p.delFlag == 0) {
            p.views++
            val h = browse.getOrPut(u.id) { LinkedHashMap() }
            h.remove(p.id); h[p.id] = now()
        }
        return ok("查询成功", "data" to postJson(p, u))
    }

    private fun follow(c: Call, u: User, on: Boolean): Map<String, Any?> {
        val t = user(c.p("appUserId")) ?: return fail(400, "用户不存在")
        if (t === u) return fail(400, "不能关注自己")
        if (on) follows.putIfAbsent(u.id to t.id, now()) else follows.remove(u.id to t.id)
        return ok(if (on) "关注成功" else "已取消关注")
    }

    /**
     * A row of the follow list (o = the followed user, appUserId = o, isFollow = o follows me back) or of the
     * fans list (o = the fan, followAppUserId = o, isFollow = I follow o); isFollowDefault 0 while I follow o.
     */
    private fun relationJson(e: Map.Entry<Pair<Int, Int>, Long>, o: User, me: User, appUserId: Int, followAppUserId: Int, isFollow: Boolean) =
        mapOf("appUserFollowId" to "${e.key.first}_${e.key.second}", "createTime" to fmt(e.value),
            "appUserId" to appUserId.toString(), "followAppUserId" to followAppUserId.toString(), "isFollow" to isFollow.int(),
            "isFollowDefault" to (!following(me.id, o.id)).int(), "num" to fans(o.id).toString(),
            "userName" to o.userName, "avatar" to o.avatar)

    private fun browseList(c: Call, u: User): Map<String, Any?> {
        val all = (browse[u.id] ?: LinkedHashMap()).entries.reversed().filter { posts[it.key] != null }
        val r = rows(c, all) { it }
        @Suppress("UNCHECKED_CAST")
        val page = r["rows"] as List<Map.Entry<Int, Long>>
        r["rows"] = page.groupBy { fmt(it.value, "yyyy-MM-dd") }.map { (day, es) ->
            mapOf("browseTime" to day, "data" to es.map { postJson(posts[it.key]!!, u) })
        }
        return r
    }

    private fun store(fs: List<Pair<String, ByteArray>>) = fs.joinToString(",") { (name, bytes) ->
        val path = "upload/${fmt(System.currentTimeMillis(), "yyyyMMdd")}/${nextId()}_" + name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[path] = bytes
        path
    }

    @Synchronized
    fun file(path: String) = files[path]

    @Synchronized
    fun page(id: Int) = projects[id]?.let {
        "<html><head><meta charset=\"utf-8\"><title>${it.second}</title></head><body><h3>${it.second}</h3>${it.third}</body></html>"
    }

    // ---------------------------------------------------------------- chat

    private fun msgJson(m: Msg, status: String): LinkedHashMap<String, Any?> {
        val p = posts[m.forum]; val a = users[m.from]; val b = users[m.to]
        return linkedMapOf("status" to status, "type" to m.type, "message" to m.message, "sendTime" to m.sendTime.toString(),
            "positionTime" to m.positionTime, "imgInfo" to m.imgInfo, "state" to m.money?.state,
            "amount" to m.money?.let { money(it.cents) }, "appAccountHistoryId" to m.money?.id?.toString(),
            "appForumId" to m.forum.toString(), "appForumImg" to p?.img?.split(",")?.first(), "appForumContent" to p?.content,
            "appUserId" to m.from.toString(), "userName" to a?.userName, "avatar" to a?.avatar,
            "toAppUserId" to m.to.toString(), "toUserName" to b?.userName, "toAvatar" to b?.avatar, "delFlag" to (p?.delFlag ?: 2))
    }

    /** A text (1) or image (2) frame from the socket: stored, relayed as status 1, acknowledged as status 2. */
    @Synchronized
    fun chat(from: Int, text: String) {
        val j = try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { return }
        fun s(k: String) = j.get(k)?.takeIf { !it.isJsonNull }?.asString
        val to = user(s("toAppUserId")) ?: return
        val m = Msg(s("appForumId")?.toIntOrNull() ?: 0, from, to.id, s("type")?.toIntOrNull() ?: 1, s("message") ?: "", now(),
            s("positionTime"), s("imgInfo"))
        msgs += m
        push(to.id, msgJson(m, "1"))
        push(from, msgJson(m, "2"))
    }

    private fun chatRecord(c: Call, u: User): Map<String, Any?> {
        val to = c.p("toAppUserId")?.toIntOrNull()
        val f = c.p("appForumId")?.toIntOrNull()
        val cursor = c.p("sendTime")?.toLongOrNull() ?: 0L
        val conv = msgs.filter {
            it.forum == f && ((it.from == u.id && it.to == to) || (it.from == to && it.to == u.id)) && (cursor == 0L || it.sendTime < cursor)
        }
        return ok("查询成功", "data" to conv.takeLast(c.int("pageSize", 20)).map { msgJson(it, if (it.from == u.id) "2" else "1") })
    }

    private fun chatList(c: Call, u: User): Map<String, Any?> {
        val convs = msgs.filter { it.from == u.id || it.to == u.id }.groupBy { it.forum to (if (it.from == u.id) it.to else it.from) }
        val list = convs.values.sortedByDescending { it.last().sendTime }.map { g ->
            val last = g.last()
            msgJson(last, if (last.from == u.id) "2" else "1").apply {
                put("sendTime", last.sendTime); put("messageTime", fmt(last.sendTime))
                put("noReadNum", g.count { it.to == u.id && !it.read }); put("delFlag", get("delFlag").toString())
                put("status", get("delFlag"))
            }
        }
        val r = rows(c, list, list.size.coerceAtLeast(1)) { it }
        r["data"] = r["rows"]
        return r
    }

    // ---------------------------------------------------------------- wallet

    private fun addHist(u: User, type: Int, cents: Long, payType: String?, orderNo: String?, other: Int?) {
        hist += Hist(nextId(), u.id, type, cents, u.cents, now(), payType, orderNo, other)
    }

    private fun checkPay(c: Call, u: User, cents: Long?): Map<String, Any?>? = when {
        cents == null || cents <= 0 -> fail(400, "金额不正确")
        u.payPwd == null -> fail(500, "请设置支付密码")
        u.payPwd != c.p("payPassWord") -> fail(400, "支付密码错误")
        cents > u.cents -> fail(400, "余额不足")
        else -> null
    }

    private fun pay(c: Call, u: User, type: Int): Map<String, Any?> {
        val to = user(c.p("toAppUserId")) ?: return fail(400, "收款人不存在")
        if (to === u) return fail(400, "不能向自己转账")
        val cents = cents(c.p("amount"))
        if (cents != null && cents > (if (type == 4) 20_000 else 1_000_000)) return fail(400, if (type == 4) "单个红包不能超过200元" else "单笔转账不能超过10000元")
        checkPay(c, u, cents)?.let { return it }
        u.cents -= cents!!
        val m = Money(nextId(), type, u.id, to.id, c.p("appForumId")?.toIntOrNull() ?: 0, cents, now())
        money[m.id] = m
        addHist(u, type, cents, null, "T" + m.id, to.id)
        val msg = Msg(m.forum, u.id, to.id, type, money(cents), m.time, m.time.toString(), null, m)
        msgs += msg
        push(to.id, msgJson(msg, "1"))
        return ok(if (type == 4) "红包已发送" else "转账成功", "data" to mapOf("appAccountHistoryId" to m.id.toString()))
    }

    private fun moneyOf(c: Call) = (c.p("appAccountHistoryId") ?: c.p("amountId"))?.toIntOrNull()?.let { money[it] }

    /** Accept (5: money to the receiver) or return (6: money back to the sender) a pending transfer or envelope. */
    private fun settle(c: Call, u: User, type: Int, accept: Boolean): Map<String, Any?> {
        val m = moneyOf(c)?.takeIf { it.type == type && it.to == u.id } ?: return fail(400, "记录不存在")
        if (m.state != "4") return fail(400, if (m.state == "5") "已领取" else "已退回")
        m.state = if (accept) "5" else "6"
        m.otherTime = now()
        val gets = users[if (accept) m.to else m.from]!!
        gets.cents += m.cents
        addHist(gets, if (accept) (if (type == 3) 5 else 6) else (if (type == 3) 7 else 8), m.cents, null, "T" + m.id,
            if (accept) m.from else m.to)
        moneyFrames(m, toSender = true)
        return ok(if (accept) (if (type == 3) "已收款" else "领取成功") else "已退回")
    }

    /** The status 3 frame of a money event to the side that did not act: the sender after a claim, accept or refund, else the receiver. */
    private fun moneyFrames(m: Money, toSender: Boolean) {
        val msg = msgs.find { it.money === m } ?: return
        val f = msgJson(msg, "3")
        f["sendTime"] = now().toString()
        push(if (toSender) m.from else m.to, f)
    }

    private fun withdraw(c: Call, u: User): Map<String, Any?> {
        if (u.openId.isNullOrBlank()) return fail(301, "请先绑定微信")
        val cents = cents(c.p("amount"))
        checkPay(c, u, cents)?.let { return it }
        val ali = c.p("type") == "aliPay"
        if (c.p("payeeName").isNullOrBlank() || (ali && c.p("payeeAccount").isNullOrBlank())) return fail(400, "请填写收款人信息")
        if (!ali && c.p("type") != "wxPay") return fail(400, "提现方式不正确")
        u.cents -= cents!!
        addHist(u, 10, cents, if (ali) "1" else "2", "W" + now(), null)
        return ok("提现申请已提交")
    }

    private fun recharge(c: Call, u: User): Map<String, Any?> {
        if (c.p("userId") != u.id.toString()) return fail(400, "用户信息不一致")
        val cents = cents(c.p("amount"))?.takeIf { it > 0 } ?: return fail(400, "金额不正确")
        val type = c.p("type")
        if (type != "aliPay" && type != "wxPay") return fail(400, "支付方式不正确")
        val o = Order("R" + now(), u.id, cents, type)
        orders[o.orderNo] = o
        val ts = (System.currentTimeMillis() / 1000).toString()
        return if (type == "aliPay") {
            val biz = "{\"out_trade_no\":\"${o.orderNo}\",\"total_amount\":\"${money(cents)}\",\"subject\":\"零钱充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}"
            val unsigned = "app_id=2021000000000000&biz_content=${URLEncoder.encode(biz, "UTF-8")}&charset=utf-8" +
                "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=${URLEncoder.encode(fmt(System.currentTimeMillis()), "UTF-8")}&version=1.0"
            // sign_type says RSA2, but the sign appended here is an MD5 hex digest of the unsigned
            // string, made with no key. Alipay's RSA2 expects an RSA signature over SHA-256, made
            // with the merchant's private key and Base64-encoded.
            ok("下单成功", "data" to unsigned + "&sign=" + URLEncoder.encode(sign(unsigned), "UTF-8"))
        } else {
            val p = sortedMapOf("appid" to "wx0000000000000000", "noncestr" to UUID.randomUUID().toString().replace("-", "").take(16), "outtradeno" to o.orderNo,
                "package" to "Sign=WXPay", "partnerid" to "1900000000", "prepayid" to "wx" + o.orderNo, "timestamp" to ts)
            // The sign here is the uppercased MD5 of the sorted key=value pairs, with no "&key="
            // API key appended. WeChat Pay's MD5 signing appends the merchant key before hashing.
            ok("下单成功", "data" to p + ("sign" to sign(p.entries.joinToString("&") { "${it.key}=${it.value}" }).uppercase()))
        }
    }

    private fun sign(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    // ---------------------------------------------------------------- version check

    @Synchronized
    fun edition(c: Call): Map<String, Any?> = if (c.p("project") != "Android") fail(400, "未知的项目") else ok("查询成功",
        "appEdition" to mapOf("appVersion" to edition.appVersion, "appEditionId" to edition.appVersion.hashCode().toString(),
            "project" to "Android", "isRenew" to if (edition.forced) "1" else "0", "appUrl" to "http://${c.host}/api/edition/apk",
            "note" to edition.note, "size" to "${apk().size}B"))

    /**
     * The apk endpoint returns only the UTF-8 bytes of a file name, not a ZIP-format Android
     * package. The "size" reported by edition() therefore counts those few bytes.
     */
    @Synchronized
    fun apk() = "clothing-${edition.appVersion}.apk".toByteArray()
}

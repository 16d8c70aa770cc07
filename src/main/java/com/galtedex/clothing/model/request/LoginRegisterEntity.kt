package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable

/**
 * Logged-in user profile; counters and balance are strings with "0" and "0.00" defaults so display
 * never shows null.
 */
class LoginRegisterEntity : BaseObservable() {

    var collection: String = "0"  //收藏数
    var follow: String = "0"  //关注数
    var likes: String = "0"  //点赞数
    var browse: String = "0"  //浏览数

    var appOpenId: String? = null //openId
    var appUserId: String? = null //登录的用户ID

    var phone: String? = null
    var token: String? = null //令牌
    var balance: String = "0.00"  //账户余额

    var searchHistory: List<String>? = null //发布历史（手机号 微信号）
    private var tages: MutableSet<String>? = null //用户标签

    var nick_name: String? = null
    var imgUrl: String? = null //  貌似是 临时 头像 地址

    var userName: String? = null //user字段 用户名
        // Same rule as the avatar: null, empty and "null" all become "".
        get() = if (null == field || "null" == field || "" == field) "" else field
    /**
     * Reads "" for null, empty or the literal text "null", which can arrive when a null was
     * turned into text.
     */
    var avatar: String? = null //头像路径
        get() = if (null == field || "null" == field || "" == field) "" else field

    var status: String? = "0"  //状态：0-正常 1-被拉黑  user字段
        // Null or empty status falls back to "0", the normal state.
        get() = if (null == field || "" == field) "0" else field

    fun setTages(tages: MutableSet<String>?) {
        this.tages = tages
    }

    /**
     * Creates an empty set on first read and keeps it, so callers can add tags to the returned set
     * directly.
     */
    fun getTages(): MutableSet<String> {

        if (tages == null) {
            this.tages = hashSetOf()
        }
        return tages!!
    }

}

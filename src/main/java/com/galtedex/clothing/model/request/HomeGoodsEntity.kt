/*
 * Models one goods post with its author, text, image, counters and the current user's like,
 * collect, follow and contact flags, as a list item that keeps its itemPosition, can be observed
 * by data binding and can be serialized. Some reads give a default instead of null: isCollection
 * and delFlag read 0 for null, and getUserStatus reads "0" for null or empty.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import java.io.Serializable

class HomeGoodsEntity : BaseObservable(), ItemPosition, Serializable {

    /**
     * Only this class can assign the two ids; other code can only read them.
     */
    var appUserId: String? = null //登录的用户ID
        private set
    var appForumId: String? = null //商品外键 对应商品id
        private set

    var content: String? = null //内容
    var img: String? = null //图片路径

    var userName: String? = null //用户姓名
    var userAvatar: String? = null //用户头像

    var createTime: String? = null //发表时间

    var collection: Int = 0 //关注人 当前登录的用户
    var likes: Int = 0 //点赞
    var isCollection: Int? = 0 //是否收藏
        get() = if (field == null || "" == field.toString()) 0 else field
    var isLike: Int = 0 //是否点赞
    var isFollow: Int = 0  //是否被关注
    private var userStatus: String? = "0"//联系方式状态，0-未联系，1-需要审核，2-审核通过(对方关注我),3-审核不通过 或 已拉黑

    var phone: String? = null//商品联系方式的用户手机号
    var contact: String? = null//商品联系方式的用户微信号

    private var isContact: Int = 0 //是否有该用户联系方式
    var delFlag: Int? = 0 //删除标记：0-正常 2-被拉黑
        get() = field ?: 0

    override var itemPosition: Int = 0

    fun setContact(contact: Int) {
        isContact = contact
    }

    fun isContact(): Int {
        return isContact
    }

    fun setUserStatus(status: String?) {
        userStatus = status
    }

    fun getUserStatus(): String {
        return if (null == userStatus || "" == userStatus) "0" else userStatus!!
    }

}

/*
 * Carries one message row as an observable, serializable list item with a position. The row holds
 * the goods post it concerns, the message text, type and time, the sender and the receiver, the
 * block and delete flags and the unread count. equals and hashCode are written out over every
 * constructor property, itemPosition included, so two rows with the same content at different
 * positions are unequal.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import java.io.Serializable

/**
 * Every field except noReadNum and itemPosition may be null, and itemPosition defaults to 0, so
 * callers may leave it out.
 */
data class MessageListEntity(

    var appForumId: String?,  //各显示的商品id
    var appForumImg: String?,  //各显示的商品图片
    var appForumContent: String?,  //各显示的商品内容
    var message: String?,  //消息
    var type: Int?,  //消息类型：0-评论 1-点赞 2-关注 3-联系方式 4-被别人删除联系方式
    var sendTime: Long?,  //消息时间

    var userName: String?,  //消息推送的userInfo
    var appUserId: String?,  //消息推送的userInfo   -拉黑或取消拉黑
    var avatar: String?,  //消息推送的userInfo

    var toAppUserId: String?,  //消息接收人的APPUSERid
    var toAvatar: String?,  //消息接收人的头像
    var toUserName: String?,  //消息接收人的名字

    var delFlag: String?,  //删除-拉黑标志：0正常 1被拉黑
    var status: String?,  // 0正常 1被拉黑 2删除-已回收（已删除）

    var noReadNum: Int,  // 未读消息数
    var messageTime: String?,  //收到消息时间

    override var itemPosition: Int = 0
) : BaseObservable(), ItemPosition, Serializable {
    /**
     * For the nullable fields, != compares with null handled, so two nulls match and null never
     * matches a value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageListEntity) return false
        if (appForumId != other.appForumId) return false
        if (appForumImg != other.appForumImg) return false
        if (appForumContent != other.appForumContent) return false
        if (message != other.message) return false
        if (type != other.type) return false
        if (sendTime != other.sendTime) return false
        if (userName != other.userName) return false
        if (appUserId != other.appUserId) return false
        if (avatar != other.avatar) return false
        if (toAppUserId != other.toAppUserId) return false
        if (toAvatar != other.toAvatar) return false
        if (toUserName != other.toUserName) return false
        if (delFlag != other.delFlag) return false
        if (status != other.status) return false
        if (noReadNum != other.noReadNum) return false
        if (messageTime != other.messageTime) return false
        if (itemPosition != other.itemPosition) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 and adds the next field's hash, with 0 for
        // null. For example, a row with only noReadNum 2 and every other field null or 0 stays 0
        // through status, becomes 2 here, 62 after messageTime and 1922 after itemPosition.
        var result = appForumId?.hashCode() ?: 0
        result = 31 * result + (appForumImg?.hashCode() ?: 0)
        result = 31 * result + (appForumContent?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (sendTime?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (appUserId?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (toAppUserId?.hashCode() ?: 0)
        result = 31 * result + (toAvatar?.hashCode() ?: 0)
        result = 31 * result + (toUserName?.hashCode() ?: 0)
        result = 31 * result + (delFlag?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // noReadNum and itemPosition are non-null Ints, so their values are added directly as
        // their hashes.
        result = 31 * result + noReadNum
        result = 31 * result + (messageTime?.hashCode() ?: 0)
        result = 31 * result + itemPosition
        return result
    }
}

package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Serializable so a message can be passed between screens. Every reference field defaults to null.
 */
class ChatMessageEniity : BaseObservable(), Serializable {
    var shopType= 0
    var imgType= 0
    var numberType= 0

    /**
     * Starts at 1, unlike the other integer flags, which start at 0.
     */
    var type = 1
    var status: String? = null
    var sendType= 0
    var sendTime: String? = null
    var positionTime: String? = null
    var state: String? = null
    var message: String? = null
    var amount: String? = null
    var userName: String? = null
    var avatar: String? = null
    var imgInfo: String? = null
    var toUserName: String? = null
    var toAvatar: String? = null
    var appForumContent: String? = null
    var appForumImg: String? = null
    var appForumId: String? = null
    /**
     * User ids are strings here but Int? in AccountDetailsEntity.
     */
    var appUserId: String? = null
    var toAppUserId: String? = null
    var appAccountHistoryId: String? = null


}

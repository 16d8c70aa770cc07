package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Serializable so a message can be passed between screens. Every reference field defaults to null.
 */
class ChatMessageEniity() : BaseObservable(), Serializable {

    /**
     * A local row: its status ("1" the partner's, "2" one's own, "3" a money event), positionTime
     * and robot state.
     */
    constructor(status: String, positionTime: String, robotStatus: Int) : this() {
        this.status = status
        this.positionTime = positionTime
        this.robotStatus = robotStatus
    }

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

    /**
     * The chat robot: robotStatus 0 shows the greeting and question (type 500), 1 and 2 the
     * "typing" row, 3 the question list; robotIssueHas 1 marks a question asked or answered.
     */
    var robotStatus = 0
    var robotIssueHas = 0
    var robotId: String? = null
    var robotAnswer: String? = null
    var robotLeadRobotId: String? = null
    var robotQuestionList: List<String>? = null

    /**
     * intoStoreHas 1 shows intoStoreNote, the greeting on entering the chat.
     */
    var intoStoreHas = 0
    var intoStoreNote: String? = null


}

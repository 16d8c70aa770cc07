package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition

// 个人主页
data class PersonalHomePage(
    var appUserId: String,
    var userName: String,
    var avatar: String,
    var browse: Int,
    var collection: Int,
    var follow: Int,
    var likes: Int,
    var status: String?,
    var isFollow: Int?,
    override var itemPosition: Int = 0
) : BaseObservable(), ItemPosition

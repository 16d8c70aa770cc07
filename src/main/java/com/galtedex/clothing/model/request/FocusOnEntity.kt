/*
 * Describes one followed-user row, extending BaseObservable for data binding and implementing
 * ItemPosition so the row can carry its list index.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition

data class FocusOnEntity(
    var appUserFollowId: String,
    var appUserId: String,
    var createTime: String,
    var followAppUserId: String,
    var isFollow: Int,
    var num: String,
    var userName: String,
    var avatar: String,
    var isFollowDefault: Int,
    override var itemPosition: Int = 0
) : BaseObservable(), ItemPosition

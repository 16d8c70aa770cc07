/*
 * Holds one account-history row for a list. Every field is nullable and mutable, and itemPosition
 * defaults to 0.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import java.io.Serializable

/**
 * As a data class, equality uses every constructor field, itemPosition included, so rows differing
 * only in position are unequal.
 */
data class AccountDetailsEntity(
        var appAccountHistoryId: Int?,
        var createTime: String?,
        var amount: String?,
        var type: String?,
        var orderNo: String?,
        var payType: String?,
        var appUserId: Int?,
        var toAppUserId: String?,
        var balance: String?,
        var createBy: String?,
        var remark: String?,
        var searchValue: String?,
        var updateBy: String?,
        var updateTime: String?,
        var createTimeNum: String?,
        var isBoolean: Boolean?,
        override var itemPosition: Int = 0
): BaseObservable(), ItemPosition, Serializable

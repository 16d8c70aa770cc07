/*
 * Groups browsed goods under one browse time, with data left null when none are given, plus a list
 * position.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition

data class HistoryEntity(
    var browseTime: String,
    var data: List<HomeGoodsEntity>? = null,
    override var itemPosition: Int = 0
) : BaseObservable(), ItemPosition

/*
 * Describes one guide row with its title, content and creation time, observable for data binding
 * and carrying its list position.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition

data class GuideEntity(
    var appFraudPreventionId : String,
    var createTime: String,
    var title: String,
    var content: String,
    override var itemPosition: Int = 0
) : BaseObservable(), ItemPosition

/*
 * Holds one yellow-page profile's contact, identity and company details, observable for data
 * binding and serializable, and carries an item position through ItemPosition.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import java.io.Serializable

/**
 * Only status may be null, so callers must supply every other field.
 */
data class YellowPageDetailsEntity(
    var avatar: String,
    var realName: String,
    var realPhone: String,
    var status: String?,
    var identity: String,
    var identityImg: String,
    var corporateName: String,
    var province: String,
    var city: String,
    var supply: String,
    var realPicture: String,
    var purchasingInfo: String,
    override var itemPosition: Int
) : BaseObservable(), ItemPosition, Serializable

/*
 * Holds a yellow-page user's profile fields as mutable strings for data binding; unlike the
 * details entity, it is not Serializable.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable

/**
 * No field is nullable, so callers must supply all eleven values.
 */
data class YellowPageInformationEntity(
    var userName: String,
    var avatar: String,
    var phone: String,
    var corporateName: String,
    var identity: String,
    var identityImg: String,
    var province: String,
    var city: String,
    var supply: String,
    var realPicture: String,
    var purchasingInfo: String,

    ) : BaseObservable()

/*
 * Carries WeChat top-up payment parameters as nullable mutable strings, observable for data
 * binding and serializable.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Backticks let the Kotlin keyword package serve as a property name.
 */
data class WeChatTopUpEntity(
    var appid: String?,
    var noncestr: String?,
    var outtradeno: String?,
    var `package`: String?,
    var partnerid: String?,
    var prepayid: String?,
    var sign: String?,
    var timestamp: String?
) : BaseObservable(), Serializable

package com.drake.net.sample.model

import com.galtedex.clothing.model.request.PersonalHomePage

/**
 * The app server's reply envelope (the app's own class, in the package Net's sample used). T is what a call
 * carries in data, rows, appUser, getYellowPagesUser or appProjectInfo; the other members are fixed in type.
 * Every member has a default, so Gson can leave any of them out.
 */
class BaseResult<T> {
    /**
     * Gson fills an instance made with the no-argument constructor, so absent members keep these
     * defaults.
     */
    var code: Int = 0
    var msg: String = ""
    var data: T? = null
    var rows: T? = null
    var total: Int = 0
    var appUser: T? = null
    var token: String? = null
    var imgUrl: String? = null
    var url: String = ""
    var obj: PersonalHomePage? = null
    var followNum: String? = null
    var getYellowPagesUser: T? = null
    var appProjectInfo: T? = null
    var type: String? = null
    var sound: String? = null
}

// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): the request being built.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

abstract class BaseRequest {

    lateinit var httpUrl: HttpUrl.Builder
    /**
     * Defaults to POST here; Net's BaseRequest defaults to GET.
     */
    var method: Method = Method.POST
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter

    /** The request's tag (okhttp3.Request.tag()); also set with [setTag]. */
    var tag: Any? = null
        @JvmName("assignTag") set

    /** The group the request belongs to (e.g. the scope's exception handler); also set with [setGroup]. */
    var group: Any? = null
        @JvmName("assignGroup") set

    fun setTag(tag: Any?) {
        this.tag = tag
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    /** An absolute URL is used as it is; anything else is appended to [NetConfig.host]. */
    fun setPath(path: String?) {
        httpUrl = (path?.toHttpUrlOrNull() ?: (NetConfig.host + path).toHttpUrl()).newBuilder()
    }

    abstract fun param(name: String, value: String?)

    abstract fun param(name: String, value: Number?)

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    abstract fun buildRequest(): Request
}

// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): the global request settings.
package com.drake.net

import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    /** Prefix for request paths that are not absolute URLs. */
    var host: String = ""
    var converter: NetConverter = NetConverter.DEFAULT
    var requestInterceptor: RequestInterceptor? = null
    var okHttpClient: OkHttpClient = OkHttpClient()
}

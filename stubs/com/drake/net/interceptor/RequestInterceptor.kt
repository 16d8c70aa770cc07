// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): the global request interceptor.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    /** Called with every request after the caller's block, before it is built and sent. */
    fun interceptor(request: BaseRequest)
}

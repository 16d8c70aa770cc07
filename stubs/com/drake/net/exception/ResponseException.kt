// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): a response the converter rejects (e.g. an error code).
package com.drake.net.exception

import okhttp3.Response

open class ResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : NetException(response.request, message, cause)

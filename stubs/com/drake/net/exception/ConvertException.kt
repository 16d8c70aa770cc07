// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): a failure turning a response into the result type.
package com.drake.net.exception

import okhttp3.Response

open class ConvertException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)

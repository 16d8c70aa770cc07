// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): the base of its request exceptions.
package com.drake.net.exception

import okhttp3.Request
import java.io.IOException

open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

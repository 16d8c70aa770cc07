// Stand-in for drake Net (com.github.liangjingkanji:Net 3.1.x): the POST request coroutine.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

/**
 * Sends a POST on Dispatchers.IO and converts the response to [M] with the request's converter.
 * [path] is an absolute URL or a path appended to [NetConfig.host].
 */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    if (!isActive) throw CancellationException()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<M>())
    // The call is not cancelled with the coroutine here; Net cancels a request when its scope is
    // cancelled.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        request.converter.onConvert<M>(typeTokenOf<M>(), response) as M
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

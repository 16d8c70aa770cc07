/*
 * Runs the red-packet POST on the calling thread and parses the body as BaseResult<Any>, for
 * ReceiveRedPackets.kt to call inside an IO block.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.sample.model.BaseResult
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Builds, intercepts and executes a POST request, then converts the response body
suspend inline fun CoroutineScope.postReceiveRedPackets(url: String, tag: Any? = null, noinline init: (BodyRequest.() -> Unit)?): BaseResult<Any> {
    // Fails before any request is built if the coroutine is already cancelled.
    if (!isActive) throw CancellationException()
    return BodyRequest().run {
        setPath(url)
        method = Method.POST
        // Groups the request under the coroutine's exception handler, or null when the context has
        // none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        init?.invoke(this)
        // The global interceptor runs after init, so it sees the parameters the caller added.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<BaseResult<Any>>())
        // execute blocks until the response arrives, so this must not run on the main thread.
        val response = okHttpClient.newCall(buildRequest()).execute()
        try {
            converter.onConvert<BaseResult<Any>>(typeTokenOf<BaseResult<Any>>(), response) as BaseResult<Any>
        } catch (e: NetException) {
            // NetException passes through unchanged, while any other conversion failure is wrapped
            // in a ConvertException that keeps the response.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}

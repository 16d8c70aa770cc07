/*
 * Sends a POST synchronously through the Net library and converts the body to BaseResult<Any>. It
 * builds a BodyRequest from the path, the scope's exception handler, the tag and the caller's
 * block. It then runs the global request interceptor, executes the call on the calling thread and
 * hands the response to the request's converter.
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

/**
 * Synchronous POST request; meant to be run inside an IO coroutine.
 */
fun CoroutineScope.personalLikesPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResult<Any> {
    // Stops before any request is built if the scope is already cancelled.
    if (!isActive) throw CancellationException()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        block?.invoke(this)
    }
    // 拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // 注入泛型
    request.okHttpRequest.setKType(typeOf<BaseResult<Any>>())
    // execute blocks until the response arrives, so callers must be off the main thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = typeTokenOf<BaseResult<Any>>()
        return converter.onConvert<BaseResult<Any>>(type, response) as BaseResult<Any>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

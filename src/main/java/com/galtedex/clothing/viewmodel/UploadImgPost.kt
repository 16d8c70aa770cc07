/*
 * Runs an image-upload POST on the calling thread and parses the body as BaseResult<String>,
 * taking the generic type from UploadImgTypeToken.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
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
suspend inline fun CoroutineScope.postUploadImg(url: String, tag: Any? = null, noinline init: (BodyRequest.() -> Unit)?): BaseResult<String> {
    // Fails before any request is built if the coroutine is already cancelled.
    if (!isActive) throw CancellationException()
    return BodyRequest().run {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        // init, such as an UploadImgBlock, adds the file parts before the interceptor runs.
        init?.invoke(this)
        // The global interceptor runs after init, so it sees every part the caller added.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<BaseResult<String>>())
        // execute blocks until the response arrives, so callers must run this off the main thread.
        val response = okHttpClient.newCall(buildRequest()).execute()
        try {
            converter.onConvert<BaseResult<String>>(UploadImgTypeToken().type, response) as BaseResult<String>
        } catch (e: NetException) {
            // NetException passes through unchanged, while any other conversion failure becomes a
            // ConvertException that keeps the response.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}

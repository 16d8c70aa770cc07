/*
 * Sends a POST for the home goods list and converts the reply into
 * BaseResult<List<HomeGoodsEntity>>. The caller's block, such as ObtainDataBlock paging, is
 * applied before the global interceptor, and the call then runs synchronously.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.sample.model.BaseResult
import com.galtedex.clothing.model.request.HomeGoodsEntity
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.obtainDataPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResult<List<HomeGoodsEntity>> {
    // Throws CancellationException up front if the scope is no longer active.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Groups the request under the coroutine's exception handler, which may be null.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    // Comes after block, so any parameters the block adds are already present when the interceptor
    // runs.
    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<BaseResult<MutableList<HomeGoodsEntity>>>())
    val okHttpRequest = request.buildRequest()
    // This call blocks until the server responds.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val convert = request.converter
    try {
        return convert.onConvert<BaseResult<List<HomeGoodsEntity>>>(ObtainDataPostTypeToken().type, response) as BaseResult<List<HomeGoodsEntity>>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

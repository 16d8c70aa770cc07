/*
 * Sends a POST for the banner list and converts the reply into BaseResult<List<BannerListEntity>>.
 * Setup runs in a fixed order: the caller's block, then the global interceptor, then the KType,
 * and finally a blocking call.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.sample.model.BaseResult
import com.galtedex.clothing.model.request.BannerListEntity
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.bannerPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResult<List<BannerListEntity>> {
    // Stops before any request is built if the scope is already cancelled.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The coroutine's CoroutineExceptionHandler, possibly null, becomes the request group.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    // Runs after the caller's block so the interceptor sees the parameters that block set.
    NetConfig.requestInterceptor?.interceptor(request)

    // The KType is set before buildRequest so that it is carried on the built request.
    request.okHttpRequest.setKType(typeOf<BaseResult<MutableList<BannerListEntity>>>())
    val okHttpRequest = request.buildRequest()
    // OkHttp's execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val convert = request.converter
    try {
        return convert.onConvert<BaseResult<List<BannerListEntity>>>(BannerPostTypeToken().type, response) as BaseResult<List<BannerListEntity>>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

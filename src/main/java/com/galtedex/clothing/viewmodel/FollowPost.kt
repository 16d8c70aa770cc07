/*
 * Builds a BodyRequest step by step, lets the caller's block and then the global interceptor
 * adjust it, executes it on the calling thread, and converts the response with the request's
 * converter using the FollowResultType token.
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

/**
 * Sends a follow or unFollow POST and returns the converted result; any conversion failure other
 * than a NetException is wrapped as ConvertException carrying the response. Blocking: run it off
 * the main thread.
 */
internal fun CoroutineScope.followPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResult<List<HomeGoodsEntity>> {
    // A cancelled scope fails here, before any request is built or sent.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Groups the request under the scope's CoroutineExceptionHandler, or under null if the context
    // has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the global interceptor sees the params that the block
    // added.
    NetConfig.requestInterceptor?.interceptor(request)

    // This type and FollowResultType's token both describe
    // BaseResult<MutableList<HomeGoodsEntity>>.
    request.okHttpRequest.setKType(typeOf<BaseResult<MutableList<HomeGoodsEntity>>>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val convert = request.converter
    try {
        return convert.onConvert<BaseResult<List<HomeGoodsEntity>>>(FollowResultType().type, response) as BaseResult<List<HomeGoodsEntity>>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

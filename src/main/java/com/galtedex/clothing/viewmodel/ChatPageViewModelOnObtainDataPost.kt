/*
 * Runs a synchronous POST and turns the reply into a BaseResult holding a HomeGoodsEntity. The
 * caller's setup lambda adds params after path, method, group and tag are set. The global
 * interceptor then sees the finished request before the response type is attached and the call is
 * executed.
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

internal suspend inline fun CoroutineScope.postHomeGoods(
  url: String,
  tag: Any?,
  noinline setup: (BodyRequest.() -> Unit)? = null
): BaseResult<HomeGoodsEntity> {
  // A cancelled scope stops the call here, before any network work starts.
  if (!isActive) throw CancellationException()
  val request = BodyRequest()
  with(request) {
    setPath(url)
    this.method = Method.POST
    // Uses the context's CoroutineExceptionHandler as the group, which is null if none is
    // installed.
    this.group = coroutineContext[CoroutineExceptionHandler]
    this.tag = tag
  }
  setup?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<BaseResult<HomeGoodsEntity>>())
  val newRequest = request.buildRequest()
  val response = request.okHttpClient.newCall(newRequest).execute()
  val converter = request.converter
  try {
    return converter.onConvert<BaseResult<HomeGoodsEntity>>(
      ChatPageViewModelOnObtainDataPostTypeToken().type,
      response
    ) as BaseResult<HomeGoodsEntity>
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}

/*
 * Sends a blocking POST for one page of chat messages and converts the reply into a BaseResult
 * with a list of ChatMessageEniity. The request is built in a fixed order: path, method, handler
 * group and tag first, then the caller's setup, then the global interceptor, then the Kotlin type.
 * Only after that is it built and executed on the calling thread.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.sample.model.BaseResult
import com.galtedex.clothing.model.request.ChatMessageEniity
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend inline fun CoroutineScope.postChatMessages(
  url: String,
  tag: Any?,
  noinline setup: (BodyRequest.() -> Unit)? = null
): BaseResult<List<ChatMessageEniity>> {
  // If the scope is already cancelled, this throws at once and no request is built or sent.
  if (!isActive) throw CancellationException()
  val request = BodyRequest()
  with(request) {
    setPath(url)
    this.method = Method.POST
    // The group is the CoroutineExceptionHandler from the current context, or null when the
    // context has none.
    this.group = coroutineContext[CoroutineExceptionHandler]
    this.tag = tag
  }
  setup?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  // The full generic type is attached before buildRequest, so the built request carries it.
  request.okHttpRequest.setKType(typeOf<BaseResult<List<ChatMessageEniity>>>())
  val newRequest = request.buildRequest()
  val response = request.okHttpClient.newCall(newRequest).execute()
  val converter = request.converter
  try {
    return converter.onConvert<BaseResult<List<ChatMessageEniity>>>(
      ChatPageViewModelOnMessageContentPostTypeToken().type,
      response
    ) as BaseResult<List<ChatMessageEniity>>
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}

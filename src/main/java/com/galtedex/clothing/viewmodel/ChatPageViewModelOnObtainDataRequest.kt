/*
 * Request setup for the data load. It adds only the appForumId param to the body request.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest

internal class ChatPageViewModelOnObtainDataRequest(
  private val appForumId: String,
) : (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
    request.param("appForumId", appForumId)
  }
}

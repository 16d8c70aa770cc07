package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest

/**
 * Sends only the forum id.
 */
internal class ChatPageViewModelOnObtainDataRequest(
  private val appForumId: String,
) : (BodyRequest) -> Unit {
  override fun invoke(p1: BodyRequest) {
    p1.param("appForumId", appForumId)
  }
}

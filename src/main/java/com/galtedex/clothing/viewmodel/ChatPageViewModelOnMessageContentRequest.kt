/*
 * Adds the body params for a message-history page: the target user, the forum, a fixed page size
 * of 20 and a send time.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest

internal class ChatPageViewModelOnMessageContentRequest(
  private val toAppUserId: String,
  private val viewModel: ChatPageViewModel,
  private val appForumId: String,
) : (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
    request.param("toAppUserId", toAppUserId)
    // When the view model's sendTime is null, the string "0" is sent in its place.
    if (viewModel.sendTime != null) {
      request.param("sendTime", viewModel.sendTime!!)
    } else {
      request.param("sendTime", "0")
    }
    request.param("pageSize", "20")
    request.param("appForumId", appForumId)
  }
}

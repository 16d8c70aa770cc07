package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest

/**
 * Builds parameters for one page of chat messages, twenty per page.
 */
internal class ChatPageViewModelOnMessageContentRequest(
  private val toAppUserId: String,
  private val viewModel: ChatPageViewModel,
  private val appForumId: String,
) : (BodyRequest) -> Unit {
  override fun invoke(p1: BodyRequest) {
    p1.param("toAppUserId", toAppUserId)
    if (viewModel.sendTime != null) {
      // A null sendTime is sent as "0" so the parameter is never left out.
      p1.param("sendTime", viewModel.sendTime!!)
    } else {
      p1.param("sendTime", "0")
    }
    p1.param("pageSize", "20")
    p1.param("appForumId", appForumId)
  }
}

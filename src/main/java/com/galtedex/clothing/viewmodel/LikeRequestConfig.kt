/*
 * Builds a request block that sends the entity's appForumId as the appForumId parameter.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest
import com.galtedex.clothing.model.request.HomeGoodsEntity

fun likeRequestConfig(data: HomeGoodsEntity) : BodyRequest.() -> Unit = {
    param("appForumId", data.appForumId)
}

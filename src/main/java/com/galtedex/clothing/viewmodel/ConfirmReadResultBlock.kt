/*
 * Request callback, passed as the block of confirmRead's Post, that adds appForumId and
 * toAppUserId as parameters of the BodyRequest.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest

internal class ConfirmReadResultBlock(val appForumId: String,val toAppUserId: String) : (BodyRequest) -> Unit {
                    override fun invoke(request: BodyRequest) {
                        request.param("appForumId",appForumId)
                        request.param("toAppUserId",toAppUserId)
                    }
                }

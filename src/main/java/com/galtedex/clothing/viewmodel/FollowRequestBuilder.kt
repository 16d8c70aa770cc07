/*
 * Request block for follow calls; adds the stored appUserId as a request parameter.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest

internal class FollowRequestBuilder(private val appUserId: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("appUserId", appUserId)
    }

}

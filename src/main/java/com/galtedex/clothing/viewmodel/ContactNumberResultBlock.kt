/*
 * Request callback, passed as the block of contactNumber's Post, that adds appForumId as a
 * parameter of the BodyRequest.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest

internal class ContactNumberResultBlock(val appForumId: String) : (BodyRequest) -> Unit {
                    override fun invoke(request: BodyRequest) {
                        request.param("appForumId",appForumId)
                    }
                }

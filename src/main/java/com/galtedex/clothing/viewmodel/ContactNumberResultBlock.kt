package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest

/**
 * Request body block sending only appForumId.
 */
internal class ContactNumberResultBlock(val appForumId: String) : (BodyRequest) -> Unit {
                    override fun invoke(it: BodyRequest) {
                        it.param("appForumId",appForumId)
                    }
                }

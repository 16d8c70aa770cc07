/*
 * Adds paging parameters, so index 2 sends pageNum=2 with a fixed pageSize of 10.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest

internal class ObtainDataBlock(private val index: Int) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("pageNum", index.toString())
        request.param("pageSize", "10")
    }

}

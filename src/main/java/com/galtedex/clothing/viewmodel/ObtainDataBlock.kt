package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest

/**
 * Adds paging parameters for the given page index, always with a page size of 10.
 */
internal class ObtainDataBlock(private val index: Int) : (BodyRequest) -> Unit {
    override fun invoke(obtainDataTwo: BodyRequest) {
        obtainDataTwo.param("pageNum", index.toString())
        obtainDataTwo.param("pageSize", "10")
    }

}

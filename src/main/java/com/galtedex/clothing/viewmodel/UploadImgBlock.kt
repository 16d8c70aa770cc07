/*
 * Adds each path in the list as a File under the same repeated multipartFile parameter, in list
 * order; an empty list adds nothing.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.request.BodyRequest
import java.io.File

class UploadImgBlock(private val imgList: List<String>) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        for( i in imgList.indices){
            request.param("multipartFile", File(imgList[i]))
        }
    }

}

package com.galtedex.clothing.model.request

/**
 * Size of a chat image, sent along as imgInfo "width*height".
 */
class BitmapImgEntity {
    /**
     * Both default to 0, giving "0*0" if the size is never set.
     */
    var width: Int = 0
    var height: Int = 0
}

/*
 * Maps a HomeGoodsEntity's like and collection flags to icon resources.
 */
package com.galtedex.clothing.utils

import com.galtedex.clothing.R
import com.galtedex.clothing.model.request.HomeGoodsEntity
import kotlin.jvm.JvmStatic

object MyData {

    /**
     * isLike 0 gives give_like_2; any other value, e.g. 1, gives give_like_1.
     */
    @JvmStatic
    fun onHomeIsLikes(model: HomeGoodsEntity) = if (model.isLike == 0) {
        R.mipmap.give_like_2
    } else {
        R.mipmap.give_like_1
    }

    /**
     * Nonzero isCollection gives collection_1.
     */
    @JvmStatic
    fun onHomeCollection(model: HomeGoodsEntity) = if (model.isCollection != 0) {
        R.mipmap.collection_1
    } else {
        R.mipmap.collection_2
    }

}

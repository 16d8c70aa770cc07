package com.galtedex.clothing.model.request

import java.io.Serializable

/**
 * One banner row of api/banner; Serializable because AppConfig keeps the list in MMKV.
 */
class BannerListEntity : Serializable {
    /**
     * Changing these fields changes the serialized form, so lists already cached may no longer
     * read back.
     */
    var img: String? = null
    var url: String? = null
    var title: String? = null
}

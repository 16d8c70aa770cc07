package com.galtedex.clothing.viewmodel

import com.drake.net.reflect.TypeToken
import com.drake.net.sample.model.BaseResult
import com.galtedex.clothing.model.request.BannerListEntity

/**
 * Supplies the full generic type that the converter decodes the banner list into.
 */
class BannerPostTypeToken : TypeToken<BaseResult<List<BannerListEntity>>>()

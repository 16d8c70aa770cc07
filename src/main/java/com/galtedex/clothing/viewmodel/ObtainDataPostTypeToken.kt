/*
 * Subclassing TypeToken keeps the generic type BaseResult<List<HomeGoodsEntity>> available at
 * runtime for conversion.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.reflect.TypeToken
import com.drake.net.sample.model.BaseResult
import com.galtedex.clothing.model.request.HomeGoodsEntity

class ObtainDataPostTypeToken : TypeToken<BaseResult<List<HomeGoodsEntity>>>()

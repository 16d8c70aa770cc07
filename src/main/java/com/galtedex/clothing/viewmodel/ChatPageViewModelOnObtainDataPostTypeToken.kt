/*
 * Keeps BaseResult<HomeGoodsEntity> as a runtime Type for postHomeGoods' converter.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.reflect.TypeToken
import com.drake.net.sample.model.BaseResult
import com.galtedex.clothing.model.request.HomeGoodsEntity

class ChatPageViewModelOnObtainDataPostTypeToken : TypeToken<BaseResult<HomeGoodsEntity>>()

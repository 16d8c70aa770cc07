/*
 * Keeps the full generic type BaseResult<MutableList<HomeGoodsEntity>> so followPost's converter
 * can read it.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.reflect.TypeToken
import com.drake.net.sample.model.BaseResult
import com.galtedex.clothing.model.request.HomeGoodsEntity

class FollowResultType : TypeToken<BaseResult<MutableList<HomeGoodsEntity>>>() {}

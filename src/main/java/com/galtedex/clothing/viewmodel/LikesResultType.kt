/*
 * Type token that keeps the generic type BaseResult<Any> for response conversion.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.reflect.TypeToken
import com.drake.net.sample.model.BaseResult

class LikesResultType : TypeToken<BaseResult<Any>>() {}

/*
 * Keeps the generic type BaseResult<Any> available at runtime for response conversion.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.reflect.TypeToken
import com.drake.net.sample.model.BaseResult

class ChatPageViewModelOnReceiveRedPacketsPostTypeToken : TypeToken<BaseResult<Any>>()

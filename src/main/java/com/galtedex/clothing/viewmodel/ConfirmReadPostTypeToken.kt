/*
 * Subclassing TypeToken keeps the full BaseResult<Any> type available at runtime despite generic
 * erasure.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.reflect.TypeToken
import com.drake.net.sample.model.BaseResult

class ConfirmReadPostTypeToken : TypeToken<BaseResult<Any>>()

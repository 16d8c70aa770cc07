/*
 * Type token for converting a reply into BaseResult with untyped Any data.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.reflect.TypeToken
import com.drake.net.sample.model.BaseResult

class PersonalCollectionPostTypeToken : TypeToken<BaseResult<Any>>()

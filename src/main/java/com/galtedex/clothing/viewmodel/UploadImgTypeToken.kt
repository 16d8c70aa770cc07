/*
 * Subclassing TypeToken keeps the full BaseResult<String> type at runtime for postUploadImg's
 * converter.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.reflect.TypeToken
import com.drake.net.sample.model.BaseResult

class UploadImgTypeToken : TypeToken<BaseResult<String>>()

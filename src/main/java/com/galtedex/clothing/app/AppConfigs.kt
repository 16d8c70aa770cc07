/*
 * Stores one integer in the default MMKV instance. Loading AppConfigs throws IllegalStateException
 * if MMKV is not ready.
 */
package com.galtedex.clothing.app

import com.drake.serialize.serialize.SerialLazyDelegate
import com.tencent.mmkv.MMKV

object AppConfigs {
    var num: Int by SerialLazyDelegate(
        null,
        Int::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )
}

/*
 * Keeps app-wide settings and cached server lists as properties stored in the default MMKV
 * instance through serialize delegates. The first access to AppConfig builds every delegate, so
 * MMKV must be set up before then.
 */
package com.galtedex.clothing.app

import com.drake.serialize.serialize.SerialDelegate
import com.drake.serialize.serialize.SerialLazyDelegate
import com.tencent.mmkv.MMKV
import com.galtedex.clothing.model.request.BannerListEntity
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.model.request.MessageListEntity

/**
 * The cast of List::class.java to a typed list class is unchecked because element types are
 * erased, so the delegate is given only List.
 */
@Suppress("UNCHECKED_CAST")
object AppConfig {
    /**
     * javaObjectType passes the boxed Integer class rather than primitive int.
     */
    var agreement: Int by SerialLazyDelegate(null, Int::class.javaObjectType, null, defaultKv())
    var num: String by SerialLazyDelegate(null, String::class.java, null, defaultKv())
    var messageNum: Int by SerialLazyDelegate(null, Int::class.javaObjectType, null, defaultKv())
    var isFirstLaunch: Boolean by SerialDelegate(null, Boolean::class.javaObjectType, null, defaultKv())
    var messageList: List<MessageListEntity> by SerialDelegate(null, List::class.java as Class<List<MessageListEntity>>, null, defaultKv())
    var bannerData: List<BannerListEntity> by SerialDelegate(null, List::class.java as Class<List<BannerListEntity>>, null, defaultKv())
    var homeData: List<HomeGoodsEntity> by SerialDelegate(null, List::class.java as Class<List<HomeGoodsEntity>>, null, defaultKv())

    // Each delegate takes the default MMKV instance, which must already be initialized
    private fun defaultKv(): MMKV =
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
}

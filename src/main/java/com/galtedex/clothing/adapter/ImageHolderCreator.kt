/*
 * Builds one banner page view per item for the banner library's HolderCreator. Each
 * BannerListEntity becomes a stretched ImageView that Glide loads, and tapping it opens
 * WebViewProjectInfoActivity with the item's title and url.
 */
package com.galtedex.clothing.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drake.engine.base.EngineActivity
import com.to.aboomy.banner.HolderCreator
import com.galtedex.clothing.R
import com.galtedex.clothing.model.request.BannerListEntity
import com.galtedex.clothing.ui.activity.mine.WebViewProjectInfoActivity
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.PhoneUtils
import com.galtedex.clothing.utils.Tool

class ImageHolderCreator : HolderCreator {
    override fun createView(context: Context, index: Int, o: Any): View {
        // The banner must hold BannerListEntity items; any other type throws ClassCastException
        // here.
        val imgBean: BannerListEntity = o as BannerListEntity
        val banner: ImageView = ImageView(context)
        banner.scaleType = ImageView.ScaleType.FIT_XY

        Glide.with(banner)
            .load(GsonUtil.buildGlideUrl(Tool.onUrlSplicing(imgBean.img)))
            .error(R.mipmap.icon_default_avatar)
            .into(banner)
        banner.setOnClickListener {
            // Navigation happens only when PhoneUtils.checkIsNotThree accepts the url, and context
            // must be an EngineActivity because goActivity is called through that cast.
            if (PhoneUtils.checkIsNotThree(imgBean.url)) {
                var intent = Intent(context, WebViewProjectInfoActivity::class.java)
                intent.putExtra("title", imgBean.title)
                intent.putExtra("htmlUrl", imgBean.url)
                (context as EngineActivity<*>).goActivity(intent)
            }
        }
        return banner
    }

}

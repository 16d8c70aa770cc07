/*
 * Binds images into views through data-binding attributes, loading each with Glide. Every
 * URL-based adapter sends the URL through Tool.onUrlSplicing and then GsonUtil.buildGlideUrl. A
 * bundled mipmap is loaded when the URL is null, and the same mipmap is shown if the load fails.
 * "imageUrl" and "localImage" each have two overloads, one per view type or status type, and data
 * binding picks between them by argument type.
 */
package com.galtedex.clothing.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.galtedex.clothing.R
import com.galtedex.clothing.view.OvalImageView
import com.galtedex.clothing.view.ShapeImageView
import kotlin.jvm.JvmStatic

class ImageHelper {

    companion object {

        var imgDatas: List<String>? = null

        @BindingAdapter("headPortrait")
        @JvmStatic
        fun loadHeadPortrait(imageView: ShapeImageView?, url: String?) {
            // A null url loads the default avatar resource directly rather than a URL; the !! on
            // imageView throws if binding ever supplies a null view.
            Glide.with(imageView!!.context).load(if (url != null) GsonUtil.buildGlideUrl(Tool.onUrlSplicing(url)) else R.mipmap.icon_default_avatar)
                    .error(R.mipmap.icon_default_avatar).into(imageView)
        }

        @BindingAdapter("msgImgRight")
        @JvmStatic
        fun loadMessageHeadPortraitRight(imageView: ShapeImageView?, url: String?) {
            // Loads exactly as loadHeadPortrait does, only under a separate attribute name.
            Glide.with(imageView!!.context).load(if (url != null) GsonUtil.buildGlideUrl(Tool.onUrlSplicing(url)) else R.mipmap.icon_default_avatar)
                    .error(R.mipmap.icon_default_avatar).into(imageView)
        }

        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(imageView: OvalImageView?, url: String?) {
            // Uses app_logo instead of the avatar as both the null and the error image.
            Glide.with(imageView!!.context).load(if (url != null) GsonUtil.buildGlideUrl(Tool.onUrlSplicing(url)) else R.mipmap.app_logo)
                    .error(R.mipmap.app_logo).into(imageView)
        }

        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(imageView: ImageView?, url: String?) {
            // Same as the OvalImageView overload, chosen for plain ImageView targets.
            Glide.with(imageView!!.context).load(if (url != null) GsonUtil.buildGlideUrl(Tool.onUrlSplicing(url)) else R.mipmap.app_logo)
                    .error(R.mipmap.app_logo).into(imageView)
        }

        // Only the first of the comma-separated URLs is shown
        @BindingAdapter("imageUrls")
        @JvmStatic
        fun loadImages(imageView: OvalImageView?, url: String?) {
            // For example, "a.jpg,b.jpg" splits into [a.jpg, b.jpg] and only a.jpg is spliced and
            // loaded; a value without commas becomes a one-element list.
            val list = if (url != null) url.split(",").toMutableList() else null
            Glide.with(imageView!!.context).load(if (list == null) R.mipmap.app_logo else GsonUtil.buildGlideUrl(Tool.onUrlSplicing(list[0])))
                    .error(R.mipmap.app_logo).into(imageView)
        }

        @BindingAdapter("localImage")
        @JvmStatic
        fun loadImageAuthentication(imageView: ImageView?, status: Int?) {
            // Only 2 and 3 get their own icons; null or any other status, e.g. 0, maps to
            // icon_certification1, which is also the error image.
            val id = when (status) {
                2 -> R.mipmap.icon_certification2
                3 -> R.mipmap.icon_certification3
                else -> R.mipmap.icon_certification1
            }
            Glide.with(imageView!!.context).load(id).error(R.mipmap.icon_certification1).into(imageView)
        }

        @BindingAdapter("localImage")
        @JvmStatic
        fun loadImageAuthentication(imageView: ImageView?, status: String?) {
            // Matches only the exact strings "2" and "3", so null or " 2" falls back to
            // icon_certification1.
            val id = when (status) {
                "2" -> R.mipmap.icon_certification2
                "3" -> R.mipmap.icon_certification3
                else -> R.mipmap.icon_certification1
            }
            Glide.with(imageView!!.context).load(id).error(R.mipmap.icon_certification1).into(imageView)
        }
    }

}

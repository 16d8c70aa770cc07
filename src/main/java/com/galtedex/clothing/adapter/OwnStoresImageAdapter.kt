/*
 * Adapts a fixed list of BannerListEntity items into rounded, center-cropped images. Glide loads
 * each one from a url built by Tool.onUrlSplicing and GsonUtil.buildGlideUrl, with app_logo as the
 * fallback on error. A tap opens WebViewProjectInfoActivity with the item's title and url when
 * PhoneUtils.checkIsNotThree accepts that url, and the launch goes through the constructor's
 * context, which must be an EngineActivity.
 */
package com.galtedex.clothing.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.drake.engine.base.EngineActivity
import com.galtedex.clothing.R
import com.galtedex.clothing.model.request.BannerListEntity
import com.galtedex.clothing.ui.activity.mine.WebViewProjectInfoActivity
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.PhoneUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.view.GlideRoundTransform

class OwnStoresImageAdapter(
    var context: Context,
    private val items: List<BannerListEntity>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_banner_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageHolder = holder as ImageViewHolder
        Glide.with(imageHolder.image)
            .load(GsonUtil.buildGlideUrl(Tool.onUrlSplicing(items[position].img)))
            .error(R.mipmap.app_logo)
            .transform(CenterCrop(), GlideRoundTransform(context, 8))
          .into(imageHolder.image)
        // The earlier as-cast smart-casts holder to ImageViewHolder, so image is reachable here;
        // the listener looks up items[position] with the position captured when this row was
        // bound.
        holder.image.setOnClickListener {
            val data = items[position]
            if (PhoneUtils.checkIsNotThree(data.url)) {
                var intent = Intent(context, WebViewProjectInfoActivity::class.java)
                intent.putExtra("title", data.title)
                intent.putExtra("htmlUrl", data.url)
                (context as EngineActivity<*>).goActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.img)!!
    }
}

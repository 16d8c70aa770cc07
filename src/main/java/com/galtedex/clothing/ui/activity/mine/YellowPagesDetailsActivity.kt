/*
 * Shows the details of one yellow-pages entry passed in through the launching intent, and lets the
 * user call its phone number. initView reads the entry once, binds it to the layout and fills a
 * three-column image grid from its picture list. onClick handles the toolbar back button and the
 * contact button. The contact button opens a confirmation dialog, and only the dialog's right
 * button opens the dialer.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.engine.databinding.bind
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityYellowPagesDetailsBinding
import com.galtedex.clothing.databinding.ItemImgBinding
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.model.request.YellowPageDetailsEntity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.viewmodel.YellowPagesViewModel

class YellowPagesDetailsActivity : EngineActivity<ActivityYellowPagesDetailsBinding>(R.layout.activity_yellow_pages_details),
    View.OnClickListener {
    private val viewModel: YellowPagesViewModel by viewModels()
    /**
     * Set once in initView from the "data" extra. It stays null when the extra is absent, and then
     * the image grid is never set up.
     */
    private var mData: YellowPageDetailsEntity? = null
    private var mIntent: Intent? = null

    override fun initView() {
        immersive(binding.include.relToolbarTop, true)
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        mData =
            intent.getSerializableExtra("data") as YellowPageDetailsEntity?
        binding.model = mData
        binding.include.tvToolbarTitle.text = "黄页详情"
        // The comma-separated picture field becomes one grid cell per entry, so "a.jpg,b.jpg"
        // gives two cells.
        val split = mData?.realPicture?.split(",")?.toMutableList()
        if (split != null) {
            binding.recyclerView.grid(3).setup {
                addType<String> { R.layout.item_img }
                onClick(R.id.iv_img) {
                    // The whole list and the tapped position are both passed, so the viewer
                    // receives every image together with the index of the one tapped.
                    Tool.onReviewImages(this@YellowPagesDetailsActivity, split, modelPosition)
                }
                onBind {
                    val binding = itemView.bind<ItemImgBinding>()
                    binding.imgUrl = getModel<String>()
                }
            }.models = split
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        // The click is dropped, with no action, whenever DebouncingUtils.isValid returns false for
        // this view.
        if (!DebouncingUtils.isValid(v)) return

        when (v.id) {
            R.id.ll_toolbar_return -> {
                finishTransition()
            }
            R.id.tv_contact -> {
                DialogTips.initReturnBack(
                    this,
                    "温馨提示",
                    "确定要拨打${mData?.realPhone}",
                    object : DialogStringInfo() {
                        override fun leftBtnClick(v: View?) {
                            // Both dialog buttons close the dialog through the shared
                            // DialogTips.dialogVersion reference, not through a local handle.
                            DialogTips.dialogVersion!!.dismiss()
                        }

                        override fun rightBtnClick(v: View?, string: String?) {
                            // ACTION_DIAL only opens the dialer with the number filled in. The
                            // user still has to place the call there.
                            mIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mData?.realPhone}"))
                            mIntent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(mIntent)
                            Tool.onJumpAnimation(this@YellowPagesDetailsActivity)
                            DialogTips.dialogVersion!!.dismiss()
                        }

                        fun centreAgreement(v: View?) {
                        }
                    },
                    2,
                    true, "取消", "确认"
                )
            }
        }
    }
}

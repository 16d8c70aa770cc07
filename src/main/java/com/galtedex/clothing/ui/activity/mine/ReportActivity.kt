/*
 * Lets a user report a post by ticking one or more report categories, entering content and contact
 * details, optionally attaching up to four images, and submitting through ReportViewModel.
 * initView wires data binding, reads the post id from the launching intent and builds the image
 * grid. initImg routes the grid's add and item taps to PickPhotoPlural, whose picks return through
 * onActivityResult to replace or extend mSelectList and refresh the adapter. On submit, onClick
 * builds the type string, checks the inputs, gathers image paths from mSelectList, and then either
 * reports directly or uploads images first.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.galtedex.clothing.R
import com.galtedex.clothing.adapter.GridImageAdapter
import com.galtedex.clothing.databinding.ActivityReportBinding
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.PickPhotoPlural
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.uploadImg.FullyGridLayoutManager
import com.galtedex.clothing.viewmodel.ReportViewModel

/**
 * 我要举报
 */
class ReportActivity : EngineActivity<ActivityReportBinding>(R.layout.activity_report) {

    private val viewModel by viewModels<ReportViewModel>()

    //拍照控件
    private var mPickPhotoPlural: PickPhotoPlural? = null
    private var mAdapter: GridImageAdapter? = null
    private var mSelectList: MutableList<LocalMedia>? = null
    private val mMaxSelectNum = 4
    private var mImgType = 0
    private var mImgNumber = 0
    /**
     * Filled from the "appForumId" intent extra; stays null if the extra is absent and is passed
     * on as is to both view model calls.
     */
    private var mAppForumId: String? = null
    //举报类型，多选时以逗号分隔
    private var mType: String? = ""
    private var mSelectListAll: MutableList<String>? = null
    private var mDrawable1: Drawable? = null
    private var mDrawable2: Drawable? = null

    override fun initView() {
        immersive(
            binding.include.relToolbarTop,
            true
        )
        binding.click = this@ReportActivity
        binding.include.click = this@ReportActivity
        binding.lifecycleOwner = this
        binding.model = viewModel
        //顶部状态、线条
        binding.include.llToolbarLine.visibility = View.INVISIBLE
        binding.include.tvToolbarTitle.text = "我要举报"
        //获取帖子id
        mAppForumId = intent.getStringExtra("appForumId")
        mPickPhotoPlural = PickPhotoPlural(this,0)
        mSelectList = ArrayList()
        //拍照九宫格
        initImg()
    }

    override fun onClick(v: View) {
        // Taps that DebouncingUtils.isValid rejects are ignored, so rapid double taps cannot start
        // two submissions.
        if (!DebouncingUtils.isValid(v)) return
        when (v.id) {
            //退出
            R.id.ll_toolbar_return -> finishTransition()
            //提交
            R.id.tv_submit -> {
                // Reset on every submit; without it a second tap would append to the previous
                // string, giving duplicates such as "0,0".
                mType = ""
                //内容
                val reportContent = Tool.getTextViewContent(binding.etContent)
                //联系方式
                val contact = Tool.getTextViewContent(binding.etContact)
                //按勾选项拼接举报类型
                if (binding.tvCheckbox1.isChecked) mType = "0"
                // Each checked box appends its index, comma-joined in checkbox order. For example,
                // ticking boxes 2 and 5 gives "1" then "1,4".
                if (binding.tvCheckbox2.isChecked) {
                    if (mType == "") mType = "1" else mType = "$mType,1"
                }
                if (binding.tvCheckbox3.isChecked) {
                    if (mType == "") mType = "2" else mType = "$mType,2"
                }
                if (binding.tvCheckbox4.isChecked) {
                    if (mType == "") mType = "3" else mType = "$mType,3"
                }
                if (binding.tvCheckbox5.isChecked) {
                    if (mType == "") mType = "4" else mType = "$mType,4"
                }
                if (binding.tvCheckbox6.isChecked) {
                    if (mType == "") mType = "5" else mType = "$mType,5"
                }
                // Checks run in a fixed order, category then content then contact, so only the
                // first missing item is toasted. A null from Tool.getTextViewContent stops
                // submission.
                if (mType == "") {
                    toast("请选择举报内容")
                    return
                }else if (reportContent == null) {
                    toast("请输入举报内容")
                    return
                }else if (contact == null) {
                    toast("请填写联系方式")
                    return
                }
                mSelectListAll = ArrayList()
                //收集待上传的图片路径
                for (i in mSelectList!!.indices) {
                    val path = mSelectList!![i].path
                    // A compressed image uses compressPath, otherwise cutPath. If that is null the
                    // original path is used instead; for instance, an uncompressed, uncropped pick
                    // falls back to path.
                    val compressPath: String? = if (mSelectList!![i].isCompressed) {
                        mSelectList!![i].compressPath
                    } else {
                        mSelectList!![i].cutPath
                    }
                    val newPath = if (compressPath == null) {
                        mSelectList!![i].path
                    } else {
                        compressPath
                    }
                    //根据原路径判断是否需要上传
                    if (path == null || GsonUtil.getUrlHttp(path)) {
                        mImgNumber++
                        mSelectListAll!!.add(newPath)
                    }
                }
                // The dialog is shown before either request, so both branches start with it
                // visible.
                showDialog()
                // With no queued images, the report is sent at once with an empty image string;
                // otherwise uploadImg receives the queued paths.
                if (mSelectListAll!!.size == 0) {
                    viewModel.onReport(this,mType!!,reportContent,contact,"",mAppForumId)
                } else {
                    viewModel.uploadImg(this,mType!!,reportContent,contact,mSelectListAll!!,mAppForumId)
                }
            }
        }
    }

    override fun initData() {

    }

    //拍照九宫格
    fun initImg() {
        // Four columns, matching mMaxSelectNum, with 2dp spacing between cells and no edge
        // spacing.
        val layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ScreenUtils.dip2px(this, 2F), false
            )
        )
        mAdapter = GridImageAdapter(
            this,
            binding.tvImgNumber,
            object : GridImageAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    Tool.dismissSoftInputFromWindow(binding.recyclerView)
                    mImgType = 1
                    // The picker is configured before showMenu: the limit is four, the current
                    // adapter data is passed as already selected, and cropping is turned off.
                    mPickPhotoPlural!!.onSetImgNum(mMaxSelectNum)
                    mPickPhotoPlural!!.onSetImg(mAdapter!!.data)
                    mPickPhotoPlural!!.onEnableCrop(false)
                    mPickPhotoPlural!!.showMenu()
                }
            }
        )
        mAdapter!!.setSelectMax(mMaxSelectNum)
        binding.recyclerView.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { _, position ->
            mImgType = 1
            // Opens a preview of the current grid images starting at the tapped position.
            mPickPhotoPlural!!.onReviewImages(mAdapter!!.data, position)
        }
    }

    //拍照九宫格返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code CHOOSE_REQUEST updates the grid. Everything
        // else is ignored after the super call.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) return
            // When mChooseWayType is 0, only the first returned item is appended to the existing
            // list. Any other value replaces the whole list with the picker's result.
            if (mChooseWayType == 0){
                if (mSelectList == null) mSelectList = ArrayList()
                mSelectList!!.add(PictureSelector.obtainMultipleResult(data)[0])
            }else{
                mSelectList = PictureSelector.obtainMultipleResult(data)
            }
            mAdapter!!.setList(mSelectList)
            // The counter text hard-codes 4 as the maximum, the same value as mMaxSelectNum.
            binding.tvImgNumber.text = "${mSelectList!!.size}/4"
            mAdapter!!.notifyDataSetChanged()
    }
}

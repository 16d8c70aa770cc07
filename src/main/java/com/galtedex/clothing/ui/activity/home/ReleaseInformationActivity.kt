/*
 * Shows a screen where the user writes a text post and attaches up to nine pictures in a
 * three-column grid, then either creates a new post or updates an existing one through
 * ReleaseInformationViewModel. When the intent carries appForumId, initView fills the text box and
 * grid from the content and img extras, so the screen edits that post. On release, onClick gathers
 * the picture paths that need uploading into mSelectListAll. A new post hands them to onAddPost;
 * an edit uploads them first, or goes straight to onUpdatePost when none were gathered.
 * onReturnImgs takes the uploaded result as a comma list and finishes the update, and
 * onActivityResult puts picker results into the grid.
 */
package com.galtedex.clothing.ui.activity.home

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.galtedex.clothing.R
import com.galtedex.clothing.adapter.GridImageAdapter
import com.galtedex.clothing.databinding.ActivityReleaseInformationBinding
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.PickPhotoPlural
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.utils.uploadImg.FullyGridLayoutManager
import com.galtedex.clothing.viewmodel.ReleaseInformationViewModel

class ReleaseInformationActivity : EngineActivity<ActivityReleaseInformationBinding>(R.layout.activity_release_information),
    View.OnClickListener {

    private val viewModel: ReleaseInformationViewModel by viewModels()

    private lateinit var mPickPhotoPlural: PickPhotoPlural
    /**
     * Counts the items gathered for upload on each release tap; onReturnImgs only swaps in
     * returned paths when it is non-zero.
     */
    private var mImgType = 0
    private var mForumId: String? = null
    private var mContent:String? = null
    private var mImg:String? = null

    var mUrlDatas:String?=null
    private var mImgNumber = 0
    /**
     * Grid items in display order; the adapter is given this same list, and all later path joins
     * read from it.
     */
    private var mSelectList: MutableList<LocalMedia>? = null
    private var mSelectListAll: MutableList<String>? = null
    var imgDatas: MutableList<String>? = null
    private var mLocalMedia: LocalMedia? = null
    private var mAdapter: GridImageAdapter? = null
    private val mMaxSelectNum = 9

    override fun initView() {
        //设置沉浸式状态
        immersive(binding.include.relToolbarTop, true)
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.include.run {
            tvRelease.visibility = View.VISIBLE
            llToolbarLine.visibility = View.INVISIBLE
        }

        // A type extra of 0 makes the return button close with finishTransition, and any other
        // value uses finishTransitionBottom.
        mAnimation= intent.getIntExtra("type", 0)
        mForumId= intent.getStringExtra("appForumId")
        mContent= intent.getStringExtra("content")
        mImg= intent.getStringExtra("img")

        binding.include.tvToolbarTitle.text = "发布信息"
        mPickPhotoPlural = PickPhotoPlural(this, 0)
        mPickPhotoPlural.onSetTitle("上传图片")
        mSelectList= mutableListOf()
        imgDatas= mutableListOf()
        initImg()
        if (mForumId!=null){
            binding.tvContent.setText(mContent)

            if (mImg != null && mImg!=""){
                // For example, an img of "a.jpg,b.jpg" becomes two LocalMedia items whose paths
                // come from Tool.onUrlSplicing, shown in that order.
                imgDatas= mImg!!.split(",").toMutableList()
                for (index in imgDatas!!.indices){
                    mLocalMedia= LocalMedia()
                    mLocalMedia!!.path= Tool.onUrlSplicing(imgDatas!![index])
                    (mSelectList as MutableList).add(mLocalMedia!!)
                }
                mAdapter!!.setList(mSelectList)
                mAdapter!!.notifyDataSetChanged()
            }
        }


    }


    override fun onClick(v: View) {
        // Taps that DebouncingUtils rejects as repeats are dropped here.
        if (!DebouncingUtils.isValid(v)){
            return
        }
        when (v.id) {
            R.id.ll_toolbar_return -> {
                if (mAnimation==0){
                    finishTransition()
                }else{
                    finishTransitionBottom()
                }
            }
            R.id.tv_release -> {
                // A null result stops the release and shows a prompt to enter text.
                mContent=Tool.getTextViewContent(binding.tvContent)
                if (mContent == null) {
                    DialogTips.initReturnBack(this, "输入您要发布的信息~")
                    return
                }
                mSelectListAll= mutableListOf()
                for (index in mSelectList!!.indices){
                    val url=mSelectList!![index].path
                    // Prefers the compressed path, then the cropped path, and falls back to the
                    // original path when the chosen one is null.
                    var pathUrl = if (mSelectList!![index].isCompressed) {
                        mSelectList!![index].compressPath
                    } else {
                        mSelectList!![index].cutPath
                    }
                    if (pathUrl==null){
                        pathUrl =  mSelectList!![index].path
                    }
                    // Only items with a null path, or whose path passes GsonUtil.getUrlHttp, are
                    // gathered for upload.
                    if (url==null || GsonUtil.getUrlHttp(url)){
                        mImgNumber++
                        (mSelectListAll as MutableList<String>).add(pathUrl)
                    }
                }
                // The image-required prompt only shows when the grid itself is empty.
                if (mSelectList!!.size==0){
                    if (mSelectListAll!!.size==0){
                        DialogTips.initReturnBack(this, "请至少上传一张图片！")
                        return
                    }
                }

                showDialog()
                if (mForumId!=null){
                    if (mSelectListAll!!.size!=0){
                        // When editing and there are items to upload, the update is finished later
                        // by onReturnImgs with the uploaded paths.
                        viewModel.uploadImg(this,mSelectListAll!!)
                    }else{
                        mUrlDatas =""
                        for (index in mSelectList!!.indices){
                            // Joins the paths with commas after removing the logged-in user's
                            // imgUrl prefix; for example, with paths P/a and P/b and imgUrl P, the
                            // result is "a,b", because the comma is only added once mUrlDatas is
                            // non-empty.
                            mUrlDatas = mUrlDatas as String + "${if (TextUtils.isEmpty(mUrlDatas)) "" else ","}" +
                                    mSelectList!![index].path.replace(UserHelper.getInstance()!!.loginEntity?.imgUrl!!,"")
                        }
                        viewModel.onUpdatePost(this,mForumId!!,mContent!!,mUrlDatas!!)
                    }
                }else{
                    viewModel.onAddPost(this,mSelectListAll!!,mContent!!)
                }


            }
        }

    }
    /**
     * 图片选择网格
     */
    fun initImg() {
        // Three columns with 2dp spacing; the adapter caps the selection at mMaxSelectNum, which
        // is 9.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dip2px(this, 2f),
                false
            )
        )
        mAdapter = GridImageAdapter(this, 1, object : GridImageAdapter.onAddPicClickListener {
            // Hides the keyboard, then opens the picker with the current grid items, a limit of
            // nine and cropping turned off.
            override fun onAddPicClick() {
                Tool.dismissSoftInputFromWindow(binding.recyclerView)
                mImgType = 1
                mPickPhotoPlural.onSetImgNum(mMaxSelectNum)
                mPickPhotoPlural.onSetImg(mAdapter!!.data)
                mPickPhotoPlural.onEnableCrop(false)
                mPickPhotoPlural.showMenu()
            }
        })
        mAdapter!!.setSelectMax(mMaxSelectNum)
        binding.recyclerView.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { _: View?, position: Int ->
            //预览图片
            mImgType = 1
            mPickPhotoPlural.onReviewImages(mAdapter!!.data, position)
        }
    }
    /**
     * Requires mForumId and mContent to be set, since it ends in onUpdatePost for the edited post.
     */
    fun onReturnImgs(imgs:String){
        val list = imgs.split(",").toMutableList()
        // Replaces, in grid order, each path that passes getUrlHttp with the next returned path;
        // for paths [a, b, c] where a and c pass and imgs "x,y", a becomes x and c becomes y.
        if (mImgNumber!=0){
            var number=0
            for (index in mSelectList!!.indices){
                if (GsonUtil.getUrlHttp(mSelectList!![index].path)){
                    mSelectList!![index].path=list[number]
                    number++
                }
            }
        }
        mUrlDatas =""
        for (index in mSelectList!!.indices){
            mUrlDatas = mUrlDatas as String + "${if (TextUtils.isEmpty(mUrlDatas)) "" else ","}" +
                    mSelectList!![index].path.replace(UserHelper.getInstance()!!.loginEntity?.imgUrl!!,"")
        }
        viewModel.onUpdatePost(this,mForumId!!,mContent!!,mUrlDatas!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode== PictureConfig.CHOOSE_REQUEST) {
            // When mChooseWayType is 0, only the first picked item is appended to the grid;
            // otherwise the picker's full result replaces the list.
            if (mChooseWayType==0){
                if (mSelectList == null) {
                    mSelectList= mutableListOf()
                }
                (mSelectList as MutableList<LocalMedia>).add(PictureSelector.obtainMultipleResult(data)[0])
            }else{
                mSelectList =PictureSelector.obtainMultipleResult(data)
            }
            // The adapter is refreshed with the whole list after either branch.
            mAdapter!!.setList(mSelectList)
            mAdapter!!.notifyDataSetChanged()
        }
    }

    override fun initData() {}
}

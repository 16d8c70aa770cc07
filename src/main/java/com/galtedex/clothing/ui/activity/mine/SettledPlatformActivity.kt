/*
 * Drives a form for joining the platform: an identity type and a region chosen from one shared
 * wheel picker, a company name, supply and purchasing text, and up to six images. The view model
 * loads identity types and any existing entry; onReturnImgs() copies that entry into the fields
 * and the image grid. On save the inputs are checked in order. Local images are uploaded first and
 * the returned URLs are swapped into the list, or, if none need uploading, the post is sent at
 * once. mHandler runs every picker display on the main thread, including the region data parsed
 * from province.json on a worker thread.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.drake.engine.base.EngineActivityTwo
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.galtedex.clothing.R
import com.galtedex.clothing.adapter.GridImageAdapter
import com.galtedex.clothing.databinding.ActivitySettledPlatformBinding
import com.galtedex.clothing.model.request.IdentityTypeEntity
import com.galtedex.clothing.model.request.JsonBean
import com.galtedex.clothing.utils.AssetsFileUtils
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.PhoneUtils
import com.galtedex.clothing.utils.PickPhotoPluralTwo
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.utils.uploadImg.FullyGridLayoutManager
import com.galtedex.clothing.viewmodel.SettledPlatformViewModel
import org.json.JSONArray

class SettledPlatformActivity :
    EngineActivityTwo<ActivitySettledPlatformBinding>(R.layout.activity_settled_platform) {

    private val viewModel: SettledPlatformViewModel by viewModels()

    /**
     * One cap for both the adapter's grid size and the number of images the photo helper may pick.
     */
    private val mMaxSelectNum = 6

    /**
     * Scratch object reused by onReturnImgs() while turning each saved picture URL into a
     * LocalMedia entry.
     */
    private var mLocalMedia: LocalMedia? = null
    var imgDatas: List<String>? = null
    /**
     * Images shown in the grid, mixing entries loaded from the saved record with ones just picked;
     * its order decides the order of the final comma-separated URL list.
     */
    private var mSelectList: MutableList<LocalMedia>? = null
    /**
     * Rebuilt on every save tap with the file paths of entries that still need uploading; empty
     * means the post can be sent without an upload.
     */
    private var mSelectListAll: MutableList<String>? = null
    private var mAdapter: GridImageAdapter? = null
    /**
     * Incremented for each image queued for upload and never reset here; onReturnImgs only checks
     * whether it is non-zero before mapping uploaded URLs.
     */
    private var mImgNumber: Int = 0
    private var mImgType: Int = 0

    /**
     * Remembers the last picked identity index so the picker reopens on it.
     */
    private var mOptions1 = 0
    /**
     * mOptions2 and mOptions3 hold the last picked province and city indexes for the region
     * picker, despite the numbering.
     */
    private var mOptions2 = 0
    private var mOptions3 = 0
    private var mIdentity: String? = null  //认证身份
    private var mProvince: String? = null  //省
    private var mCity: String? = null  //市
    private var mArea: String? = null  //区/县

    private var mScreenType = 1     //1=身份类型   2=区域

    /**
     * Region data: provinces, then city names per province, then area names per city, filled by
     * initJsonData off the main thread and read only after message 2 or a finished mThread.
     */
    private var mOptions1Items: List<JsonBean> = ArrayList<JsonBean>()
    private val mOptions2Items: ArrayList<ArrayList<String>> = ArrayList<ArrayList<String>>()
    private val mOptions3Items: ArrayList<ArrayList<ArrayList<String>>> =
        ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * A single picker serves both identity and region; setPicker is called again before each show,
     * and mScreenType tells the listener which one was confirmed.
     */
    private var mOptionsPickerView: OptionsPickerView<Any>? = null
    private var mPickPhotoPlural: PickPhotoPluralTwo? = null
    private var mThread: Thread? = null

    /**
     * Set from the chosen identity type's dictValue, or from the loaded record, and sent with the
     * post.
     */
    private var mIdentityImg: String? = null    //身份图片
    /**
     * Final comma-separated picture list, with the login imgUrl prefix stripped from each path.
     */
    var mUrlDatas: String? = null    //图片路径

    /**
     * 初始化View
     */
    override fun initView() {
        // The two-argument getColor that takes a theme exists only from API 23, so older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.immersive(this.resources.getColor(R.color.transparent, null), true) //API23以上，修改状态栏颜色值
        } else {
            this.immersive(this.resources.getColor(R.color.transparent), true)
        }

        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel
        binding.include.tvToolbarTitle.text = "入驻黄页"
        mPickPhotoPlural = PickPhotoPluralTwo(this, 0)
        mPickPhotoPlural!!.onSetTitle("上传图片")

        mSelectList = mutableListOf()
        imgDatas = mutableListOf()

        // The adapter must exist before onActivityResult or onReturnImgs() call setList on it.
        initImg()
        //初始化地址选择器
        initOptionPicker()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Requests identity types, handing mHandler to the view model, and loads any existing
        // entry for the form.
        viewModel.onGetIdentityType(this, 0, mHandler)
        viewModel.onGetInformation(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued picker messages so none runs against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     *  点击回调
     */
    override fun onClick(v: View) {
        if (!DebouncingUtils.isValid(v)) return
        Tool.dismissSoftInputFromWindow(v)
        when (v.id) {
            R.id.ll_toolbar_return -> {
                finishTransition()
            }
            R.id.tv_identity -> {  //认证身份
                mScreenType = 1
                val json = viewModel.resultIdentityTypeData
                // Identity types already loaded show the picker at once via message 4; otherwise
                // they are fetched again with mHandler.
                if (json != null && (json.data as MutableList<IdentityTypeEntity>).isNotEmpty()) {
                    mHandler.sendEmptyMessage(4)
                } else {
                    viewModel.onGetIdentityType(this, 1, mHandler)
                }
            }
            R.id.tv_region -> {  //所在区域
                mScreenType = 2
                // Message 1 either starts the one-time parse of province.json or, if it has
                // finished, shows the region picker.
                mHandler.sendEmptyMessage(1)
            }
            R.id.tv_saveInformation -> { //保存信息
                val mCorporateName = binding.etCorporateName.text.toString()
                val mSupplyInformation = binding.etSupplyInformation.text.toString()
                val mPurchasingInformation = binding.etPurchasingInformation.text.toString()

                // Checks run in order: identity, company name, region, supply text, images,
                // purchasing text; the first empty one stops the save. Identity and region
                // failures also move focus to the company name field.
                if (!PhoneUtils.checkIsNotNull(binding.tvIdentity.text.toString())) {
                    toast("请选择您的认证身份")
                    binding.etCorporateName.requestFocus()
                    return
                }
                if (!PhoneUtils.checkIsNotNull(mCorporateName)) {
                    toast("请输入您的公司名称")
                    binding.etCorporateName.requestFocus()
                    return
                }
                if (!PhoneUtils.checkIsNotNull(binding.tvRegion.text.toString())) {
                    toast("请选择您的所在区域")
                    binding.etCorporateName.requestFocus()
                    return
                }
                if (!PhoneUtils.checkIsNotNull(mSupplyInformation)) {
                    toast("请填写您的供应信息")
                    binding.etSupplyInformation.requestFocus()
                    return
                }
                mSelectListAll = mutableListOf()
                mSelectList!!.forEachIndexed { index, _ ->
                    val url = mSelectList!![index].path
                    if (url != null) {
                        // Entries whose path makes GsonUtil.getUrlHttp return false are skipped
                        // and not uploaded; a null path is always queued.
                        if (!GsonUtil.getUrlHttp(url)) {
                            return@forEachIndexed
                        }
                    }
                    mImgNumber++
                    val fileUrl = if (mSelectList!![index].isCompressed) {
                        mSelectList!![index].compressPath
                    } else {
                        mSelectList!![index].cutPath
                    }
                    mSelectListAll!!.add(fileUrl ?: mSelectList!![index].path)
                }
                // The inner check can only fail when the grid is empty, so this demands at least
                // one image.
                if (mSelectList!!.size == 0) {  //没有图片
                    if (mSelectListAll!!.size == 0) {
                        toast("请添加供应信息图片")
                        return
                    }
                }
                if (!PhoneUtils.checkIsNotNull(mPurchasingInformation)) {
                    toast("请填写您的采购信息")
                    binding.etPurchasingInformation.requestFocus()
                    return
                }
                showDialog()
                // Any local image means uploading first; the post is then sent from onReturnImgs
                // with the returned URLs.
                if (mSelectListAll!!.size != 0) {
                    viewModel.uploadImg(
                        this,
                        mSelectListAll!!,
                        mCorporateName,
                        mSupplyInformation,
                        mPurchasingInformation
                    )
                } else {
                    // Every image is already remote, so its path minus the login imgUrl prefix
                    // goes straight into the list.
                    mUrlDatas = ""
                    mSelectList!!.forEachIndexed { index, _ ->
                        mUrlDatas = mUrlDatas + (if (TextUtils.isEmpty(mUrlDatas)) "" else ",") +
                                mSelectList!![index].path.replace(
                                    UserHelper.getInstance()!!.loginEntity?.imgUrl!!, ""
                                )
                    }
                    // The non-null assertions need identity, identity image, province and city to
                    // be set, either from the pickers or from the loaded record.
                    viewModel.onUpdatePost(
                        this,
                        mCorporateName,
                        mIdentity!!,
                        mIdentityImg!!,
                        mProvince!!,
                        mCity!!,
                        mSupplyInformation,
                        mPurchasingInformation,
                        mUrlDatas!!
                    )
                }
            }
        }
    }

    //初始化自定义选项选择器
    private fun initOptionPicker() {
        val mOptionPickerListener =
            OnOptionsSelectListener { options1, options2, options3, _ ->
                //返回的分别是三个级别的选中位置
                if (mScreenType == 1) {  //认证身份
                    // Identity mode stores the index, display text and dictValue of the chosen
                    // identity type.
                    mOptions1 = options1
                    mIdentity =
                        if (viewModel.resultIdentityTypeData!!.data!!.size > 0) viewModel.resultIdentityTypeData!!.data!![options1].pickerViewText else ""
                    mIdentityImg = viewModel.resultIdentityTypeData!!.data!![options1].dictValue
                    binding.tvIdentity.text = mIdentity
                } else if (mScreenType == 2) {  //所在区域
                    // Region mode keeps the province and city indexes; the third wheel index is
                    // not used.
                    mOptions2 = options1
                    mOptions3 = options2
                    mProvince =
                        if (mOptions1Items.size > 0) mOptions1Items[options1].pickerViewText else ""
                    mCity =
                        if (mOptions2Items.size > 0 && mOptions2Items[options1].size > 0) mOptions2Items[options1][options2] else ""
                    // Province and city names are joined with no separator, so "P" and "C" show as
                    // "PC".
                    binding.tvRegion.text = mProvince + mCity
                }
            }
        // The picker is attached to the activity's content view rather than a separate window.
        mOptionsPickerView = OptionsPickerBuilder(
            this,
            mOptionPickerListener
        )
            .setTitleText("地区筛选")
            .setDividerColor(Color.BLACK) //设置分割线的颜色
            .setDividerColor(Color.LTGRAY)
            .setSelectOptions(0, 0)
            .setBgColor(Color.WHITE)
            .setTitleBgColor(resources.getColor(R.color.white))
            .setTitleColor(Color.WHITE)
            .setCancelColor(resources.getColor(R.color.color_333))//取消的字体颜色
            .setSubmitColor(resources.getColor(R.color.appThemeColor))//确定的字体颜色
            .setTextColorCenter(resources.getColor(R.color.color_333)) //滚轮文字的颜色
            .setContentTextSize(18)
            .setSubCalSize(14)
            .setOutSideColor(0x60000000)
            .setDecorView(
                getWindow().getDecorView().findViewById<ViewGroup>(android.R.id.content)!!
            )
            .build<Any>()
    }

    /**
     * Runs on mThread, so the lists are built off the main thread and the picker is shown only
     * through message 2.
     */
    private fun initJsonData() { //解析数据
        mOptions1Items =
            parseData(AssetsFileUtils.getJson(this, "province.json")) //用Gson 转成实体
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        var city: String
        for (i in mOptions1Items.indices) {//遍历省份
            val cityList =
                ArrayList<String>() //该省的城市列表（第二级）
            val province_AreaList =
                ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）
            // A province without a city list makes the assertion throw on the worker thread.
            for (c in mOptions1Items[i].cityList?.indices!!) {//遍历该省份的所有城市
                city = mOptions1Items[i].cityList?.get(c)!!.name
                cityList.add(city) //添加城市

                val city_AreaList = ArrayList<String>()
                city_AreaList.addAll(mOptions1Items[i].cityList!![c].area!!)
                province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }
            mOptions2Items.add(cityList) //添加城市数据
            mOptions3Items.add(province_AreaList) //添加地区数据
        }
        // Posts to the main-thread handler, which shows the region picker once parsing finishes.
        mHandler.sendEmptyMessage(2)
    }

    /**
     * Parses each element of the JSON array into a JsonBean with Gson.
     */
    fun parseData(result: String?): ArrayList<JsonBean> { //Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    JsonBean::class.java
                )
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the list holds only the provinces parsed before the error, and
            // initJsonData still goes on and posts message 2.
            mHandler.sendEmptyMessage(3)
        }
        return detail
    }

    /**
     * Sets up a three-column grid with 2dp spacing for the picked images.
     */
    fun initImg() {
        val manager = FullyGridLayoutManager(
            this,
            3, RecyclerView.VERTICAL, false
        )
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dip2px(this, 2f),
                false
            )
        )
        // The add tile opens the photo menu with the current images, the six-image cap and
        // cropping off.
        mAdapter = GridImageAdapter(this, 1, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                Tool.dismissSoftInputFromWindow(binding.recyclerView)
                mImgType = 1
                mPickPhotoPlural!!.onSetImgNum(mMaxSelectNum)
                mPickPhotoPlural!!.onSetImg(mAdapter!!.data)
                mPickPhotoPlural!!.onEnableCrop(false)
                mPickPhotoPlural!!.showMenu()
            }
        })
        mAdapter!!.setSelectMax(mMaxSelectNum)
        binding.recyclerView.adapter = mAdapter
        // Tapping an image previews the whole list starting at that position.
        mAdapter!!.setOnItemClickListener { _, position ->
            mImgType = 1
            mPickPhotoPlural!!.onReviewImages(mAdapter!!.data, position)
        }
    }

    /**
     * Assigns uploaded URLs in order to the entries whose path makes getUrlHttp true. For [a, b,
     * c] where only a and c match and imgs is "u1,u2", a becomes u1 and c becomes u2. It then
     * sends the post.
     */
    fun onReturnImgs(imgs: String, mCorporateName: String, mSupplyInformation: String, mPurchasingInformation: String) {
        val urlList = imgs.split(",").toMutableList()
        var number = 0
        if (mImgNumber != 0) {
            mSelectList!!.forEachIndexed { index, _ ->
                val url = mSelectList!![index].path
                if (GsonUtil.getUrlHttp(url)) {
                    mSelectList!![index].path = urlList[number]
                    number++
                }
            }
        }
        // For paths "P/x.jpg" and "P/y.jpg" with imgUrl "P/", this builds "x.jpg,y.jpg".
        mUrlDatas = ""
        mSelectList!!.forEachIndexed { index, _ ->
            mUrlDatas = mUrlDatas + (if (TextUtils.isEmpty(mUrlDatas)) "" else ",") +
                    mSelectList!![index].path.replace(
                        UserHelper.getInstance()!!.loginEntity?.imgUrl!!, ""
                    )
        }
        viewModel.onUpdatePost(
            this,
            mCorporateName,
            mIdentity!!,
            mIdentityImg!!,
            mProvince!!,
            mCity!!,
            mSupplyInformation,
            mPurchasingInformation,
            mUrlDatas!!
        )
    }

    /**
     * Fills the stored selections from the loaded record and, if realPicture is non-empty, appends
     * one grid entry per comma-separated picture.
     */
    fun onReturnImgs() {
        mIdentity = viewModel.mutableData.value?.identity
        mIdentityImg = viewModel.mutableData.value?.identityImg
        mProvince = viewModel.mutableData.value?.province
        mCity = viewModel.mutableData.value?.city
        if (viewModel.mutableData.value?.realPicture != null && viewModel.mutableData.value?.realPicture != ""
        ) {
            imgDatas =
                viewModel.mutableData.value?.realPicture!!.split(",").toMutableList()

            for (j in 0 until imgDatas!!.size) {
                mLocalMedia = LocalMedia()
                // Tool.onUrlSplicing builds the displayed path from each stored picture value.
                mLocalMedia!!.path = Tool.onUrlSplicing(imgDatas!![j])
                mSelectList!!.add(mLocalMedia!!)
            }
            mAdapter!!.setList(mSelectList)
            mAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 相册、拍照回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks leave the list unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // mChooseWayType 0 appends only the first returned item; any other value
                    // replaces the whole list with the returned selection.
                    if (mChooseWayType == 0) {  //单选
                        if (mSelectList == null) {
                            mSelectList = mutableListOf()
                        }
                        mSelectList!!.add(PictureSelector.obtainMultipleResult(data)[0])
                    } else {  // 多选
                        mSelectList = PictureSelector.obtainMultipleResult(data)
                    }
                    mAdapter!!.setList(mSelectList)
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    //数据加载完成后显示选择器
    private val mHandler: Handler = object : Handler() {
        // Handler() with no looper binds to the thread creating the activity, so messages from
        // mThread are handled on the main thread.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Once mThread has finished, later region taps reuse the parsed lists; taps while
                // it still runs do nothing.
                1 -> {
                    // mThread doubles as a "region data already loaded" flag, so province.json is
                    // parsed at most once per activity; while it still runs, its message 2 shows
                    // the picker.
                    if (mThread == null) {
                        mThread = Thread { initJsonData() }
                        mThread!!.start()
                    } else if (!mThread!!.isAlive) {
                        mDialog!!.dismiss()
                        mOptionsPickerView!!.setPicker(mOptions1Items, mOptions2Items as List<List<Any>>)
                        mOptionsPickerView!!.setSelectOptions(mOptions2, mOptions3)
                        mOptionsPickerView!!.show()

                    }
                }
                // Sent by initJsonData when the region lists are ready; restores the last province
                // and city.
                2 -> {
                    mDialog!!.cancel()
                    mOptionsPickerView!!.setPicker(mOptions1Items, mOptions2Items as List<List<Any>>)
                    mOptionsPickerView!!.setSelectOptions(mOptions2, mOptions3)
                    mOptionsPickerView!!.show()
                }
                // Sent when province.json cannot be parsed, only closing the loading dialog.
                3 -> {
                    mDialog!!.cancel()
                }
                // Shows identity types as a single wheel, restoring the last chosen index.
                4 -> {
                    mDialog!!.cancel()
                    mOptionsPickerView!!.setPicker(viewModel.resultIdentityTypeData!!.data as MutableList<Any>)
                    mOptionsPickerView!!.setSelectOptions(mOptions1)
                    mOptionsPickerView!!.show()
                }
            }
        }
    }
}

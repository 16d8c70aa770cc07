/*
 * Shows a paged list of yellow-page entries loaded through YellowPagesViewModel, which can be
 * filtered by identity type or by province and city, both chosen in one shared OptionsPickerView.
 * A filter tap sets mScreenType and sends a message to mHandler, which either starts a one-time
 * background parse of province.json or shows the picker with the cached identity list or the
 * parsed area lists. The picker's confirm callback reads mScreenType to store the chosen identity
 * or province and city, resets paging to index 1 and requests the first page again.
 * Pull-to-refresh clears every filter, while load-more keeps the current filters.
 */
package com.galtedex.clothing.ui.activity.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.google.gson.Gson
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityYellowPagesBinding
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.model.request.IdentityTypeEntity
import com.galtedex.clothing.model.request.JsonBean
import com.galtedex.clothing.model.request.YellowPageDetailsEntity
import com.galtedex.clothing.utils.AssetsFileUtils
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.YellowPagesViewModel
import org.json.JSONArray

/**
 * @description: 黄页 - 列表
 */
class YellowPagesActivity : EngineActivity<ActivityYellowPagesBinding>(R.layout.activity_yellow_pages),
    View.OnClickListener{

    private val viewModel: YellowPagesViewModel by viewModels()

    /**
     * Set to 1 for identity or 2 for region by the tap that opens the picker, because the shared
     * confirm callback reads it to know which filter was picked.
     */
    private var mScreenType = 1 //筛选类型
    /**
     * Null means no identity filter; otherwise it holds the pickerViewText of the chosen identity
     * entry.
     */
    private var mIdentity: String? = null //身份
    private var mIntent: Intent? = null // 跳转

    /**
     * The province and city are sent only when both are non-null, joined with no separator; for
     * example, province "A" and city "B" give the area "AB".
     */
    private var mProvince: String? = null //筛选地区 省
    private var mCity: String? = null //筛选地区 市

    private var mOptionsPickerView: OptionsPickerView<Any>? = null

    private var options1Items: List<JsonBean> = ArrayList()
    /**
     * Entry i holds the city names of province i in options1Items; options3Items keeps the same
     * index order, one area list per city.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    override fun initView() {

        binding.apply {
            click = this@YellowPagesActivity
            include.click = this@YellowPagesActivity
            lifecycleOwner = this@YellowPagesActivity
            model = viewModel
            // The total is reset to 0 before the first load so the bound layout starts from zero.
            viewModel.total.value=0
            //titleBar设置
            include.relToolbarTop.setBackgroundColor(resources.getColor(R.color.appThemeColor))
            include.tvToolbarTitle.text = "云勤黄页"
            include.tvToolbarTitle.setTextColor(resources.getColor(R.color.white))
            include.tvToolbarRightContent.text = "入驻黄页"
            include.tvToolbarRightContent.setTextColor(resources.getColor(R.color.white))
            include.ivToolbarReturnImg.setImageResource(R.mipmap.icon_white)
            include.llToolbarLine.visibility = View.GONE
            // The getColor(int, Theme) overload exists only from API 23, so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this@YellowPagesActivity.immersive(resources.getColor(R.color.transparent, null), false)
            } else {
                this@YellowPagesActivity.immersive(resources.getColor(R.color.transparent), false)
            }

            //地区筛选
            initOptionPicker()

            //RecyclerView    pageRefreshLayout
            recyclerView.linear().setup {
                addType<YellowPageDetailsEntity>(R.layout.item_yellow_pages)

                onBind {
                    val data = getModel<YellowPageDetailsEntity>()
                    //名字
                    var name = data.realName.substring(0, 1)
                    if (data.realName.length>1) {
                        for (i in 0 until data.realName.length-1) {
                            name = "$name*"
                        }
                    }
                    this.findView<TextView>(R.id.tv_name).text = name

                }
                // Tapping a card opens the details screen for that row's model.
                onClick(R.id.item_cardView_information) {
                    onIntent(getModel<YellowPageDetailsEntity>())
                }
            }
        }

    }

    override fun initData() {
        // Identity types are requested at start so a later identity tap can find
        // resultIdentityTypeData filled and open the picker at once.
        viewModel.onGetIdentityType(this@YellowPagesActivity, 0, mHandler) //身份类型

        binding.recyclerView.run {
            bindingAdapter.setAnimation(AnimationType.SCALE)
        }

        // A pull-to-refresh (first page) clears every filter and all remembered picker positions,
        // then reloads without identity or area; loading more keeps the current filters.
        binding.pageRefreshLayout.onRefresh {
            if (index == 1) {
                mIdentity = null
                mProvince = null
                mOptions1 = 0
                mOptions2 = 0
                mOptions3 = 0
                mCity = null
            }
            // The area argument follows the same rule as the picker callback: it is null unless
            // both province and city are set.
            viewModel.onObtainData(this@YellowPagesActivity, index, binding.pageRefreshLayout, mIdentity, if (mProvince!= null && mCity!=null) "$mProvince$mCity" else null)
        }.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops messages already queued so none of them shows the picker or touches the dialog
        // after the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View) {
        if (!DebouncingUtils.isValid(v)) return

        when (v.id) {
            R.id.ll_toolbar_return -> finishTransition()

            R.id.tv_toolbar_rightContent -> {
                //入驻黄页
                if (UserHelper.getInstance()!!.loginEntity!!.status=="2" || UserHelper.getInstance()!!.loginEntity!!.status=="3" ) {
                      goActivity(SettledPlatformActivity::class.java) //已认证
                } else {
                    // The left button only dismisses the dialog; the right button dismisses it and
                    // then opens CertificationActivity.
                    DialogTips.initReturnBack(this@YellowPagesActivity, "温馨提示", "您需要认证后才可以入驻黄页，是否认证？", object : DialogStringInfo() {
                        override fun leftBtnClick(v: View?) {
                            DialogTips.dialogVersion!!.dismiss()
                        }

                        override fun rightBtnClick(v: View?, content: String?) {
                            DialogTips.dialogVersion!!.dismiss()
                            Tool.goActivity(this@YellowPagesActivity, CertificationActivity::class.java)
                        }

                    },2,true,"取消","认证")
                }
            }

            R.id.ll_screening_identity -> {
                //身份筛选
                mScreenType = 1
                // A cached, non-empty identity list goes straight to message 4; otherwise the
                // identity types are fetched again.
                if (viewModel.resultIdentityTypeData != null && (viewModel.resultIdentityTypeData!!.data as MutableList<IdentityTypeEntity>).size!=0) {
                    mHandler.sendEmptyMessage(4)
                }else{
                    viewModel.onGetIdentityType(this@YellowPagesActivity, 1, mHandler) //身份类型
                }
            }
            R.id.ll_screening_region -> {
                //地区筛选
                mScreenType = 2
                // A region tap always goes through message 1, which decides whether to parse
                // province.json or show the picker.
                mHandler.sendEmptyMessage(1)
            }
            else -> {
            }
        }
    }

    //地区筛选
    private fun initOptionPicker() {
        // Each confirm sets only one filter and leaves the other as it was, so an identity choice
        // and an area choice combine in the request.
        mOptionsPickerView = OptionsPickerBuilder(this@YellowPagesActivity, OnOptionsSelectListener { options1, options2, options3, v ->
            var name = ""
            if (mScreenType==1) {
                //身份类型
                mOptions1 = options1
                // The name stays "" when the identity list is empty.
                if (viewModel.resultIdentityTypeData!!.data!!.size>0) name = viewModel.resultIdentityTypeData!!.data!![options1].pickerViewText
                mIdentity = name
            }else if (mScreenType==2) {
                //地区筛选
                mOptions2 = options1
                mOptions3 = options2
                mProvince = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                // In this branch, name is still "", so a province with no cities gives mCity = ""
                // and the area becomes just the province name.
                mCity = if (options2Items.size > 0 && options2Items.get(options1).size > 0) options2Items.get(options1)[options2] else name
            }
            // Sets the library's static start index and this layout's index to 1, so the reload
            // counts as the first page and later load-more continues from it.
            PageRefreshLayout.startIndex = 1
            binding.pageRefreshLayout.index = 1
            viewModel.onObtainData(this@YellowPagesActivity, binding.pageRefreshLayout.index, binding.pageRefreshLayout, mIdentity, if (mProvince!= null && mCity!=null) "$mProvince$mCity" else null)
        }).apply {
            setTitleText("地区筛选")

            setDividerColor(Color.BLACK) //设置分割线的颜色
            setDividerColor(Color.LTGRAY) //设置分割线的颜色
            // This initial selection is replaced before each show by the remembered positions.
            setSelectOptions(0, 0)
            setBgColor(Color.WHITE)
            setTitleBgColor(resources.getColor(R.color.white))
            setTitleColor(Color.WHITE) //设置标题文字颜色
            setCancelColor(resources.getColor(R.color.color_333)) //取消按钮
            setSubmitColor(resources.getColor(R.color.appThemeColor)) //确定按钮
            setTextColorCenter(resources.getColor(R.color.color_333))
            setContentTextSize(18) //滚轮文字大小
            setSubCalSize(14) //确定取消文字大小
            setOutSideColor(0x60000000) //弹窗外部颜色
        }.setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).build()
    }

    /**
     * mOptions1 is the identity position, and mOptions2 and mOptions3 are the province and city
     * positions; pull-to-refresh resets all three to 0.
     */
    private var mOptions1 = 0
    private var mOptions2 = 0
    private var mOptions3 = 0

    private var mThread: Thread? = null

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when(msg.what) {
                1 ->{
                    // The first region tap starts a background parse of province.json; later taps
                    // reuse the already-filled lists and skip straight to showing the picker, or,
                    // while the parse still runs, leave it to the parse's message 2.
                    // mThread is never reset, so the parse runs at most once per activity
                    // instance.
                    if (mThread == null) { //如果已创建就不再重新创建子线程了
                        mThread = Thread(Runnable { initJsonData() })
                        mThread!!.start()
                    }else if (!mThread!!.isAlive){
                        // The parse has finished and the lists are filled, so the picker is shown
                        // with no new thread.
                        mDialog!!.dismiss()
                        mOptionsPickerView!!.setPicker(options1Items, options2Items as List<List<Any>>)
                        mOptionsPickerView!!.setSelectOptions(mOptions2, mOptions3)
                        mOptionsPickerView!!.show()
                    }
                }
                2 ->{
                    // Sent by initJsonData from the parse thread; handling it here keeps all
                    // picker calls on the main thread.
                    mDialog!!.cancel()
                    mOptionsPickerView!!.setPicker(options1Items, options2Items as List<List<Any>>)
                    mOptionsPickerView!!.setSelectOptions(mOptions2, mOptions3)
                    mOptionsPickerView!!.show()
                }
                3 ->{
                    // Sent by parseData on failure. initJsonData then carries on with the empty
                    // result and still sends 2, so the picker opens with empty lists.
                    mDialog!!.cancel()  //解析失败
                }
                4 ->{
                    //身份类型
                    mDialog!!.cancel()
                    // A single-level picker over the identity entries, reopened at the last chosen
                    // position.
                    mOptionsPickerView!!.setPicker(viewModel.resultIdentityTypeData!!.data)
                    mOptionsPickerView!!.setSelectOptions(mOptions1)
                    mOptionsPickerView!!.show()
                }
            }
        }
    }

    private fun initJsonData() { //解析数据
        // Runs on mThread, off the main thread, so it reaches the UI only through mHandler.
        val JsonData = AssetsFileUtils.getJson(this, "province.json") //获取assets目录下的json文件数据
        val jsonBean: ArrayList<JsonBean> = parseData(JsonData) //用Gson 转成实体
        // options1Items is replaced before the loop, and options2Items and options3Items gain one
        // entry per province, so index i in each refers to the same province.
        options1Items = jsonBean
        for (i in jsonBean.indices) { //遍历省份
            val CityList = ArrayList<String>() //该省的城市列表（第二级）
            val Province_AreaList = ArrayList<ArrayList<String>>() //该省的所有地区列表（第三级）
            for (c in 0 until jsonBean[i].cityList!!.size) { //遍历该省份的所有城市
                val CityName = jsonBean[i].cityList!![c].name
                CityList.add(CityName) //添加城市
                val City_AreaList = ArrayList<String>() //该城市的所有地区列表
                City_AreaList.addAll(jsonBean[i].cityList!![c].area!!)
                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList)
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList)
        }
        // Sent only after all three lists are filled, so message 2 never shows partial data.
        mHandler.sendEmptyMessage(2)
    }

    /**
     * Each array element is parsed with Gson on its own. On any exception, the elements parsed so
     * far are kept and returned, and message 3 is sent.
     */
    fun parseData(result: String?): ArrayList<JsonBean> { //Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(3)
        }
        return detail
    }

    //跳转黄页详情
    fun onIntent(data: YellowPageDetailsEntity) {
        // putExtra with an object compiles only for a Serializable or Parcelable type, so
        // YellowPageDetailsEntity is one of these and the details screen reads it under the key
        // "data".
        mIntent = Intent(this@YellowPagesActivity, YellowPagesDetailsActivity::class.java)
        mIntent!!.putExtra("data", data)
        goActivity(mIntent!!)
    }


}

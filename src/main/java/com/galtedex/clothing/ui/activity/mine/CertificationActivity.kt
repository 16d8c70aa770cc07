/*
 * Collects the current user's identity verification: name, address, phone, an SMS code and up to
 * four photos (ID front, ID back, business license, company photo), two of which are required.
 * mImgType records which photo slot was tapped, so the picker result that arrives in
 * onActivityResult lands in that slot's mSingUrl field. On submit, photos whose address contains
 * the login imgUrl prefix are cut down to relative paths and kept, while other photos are queued
 * with their slot index. The queued photos go to viewModel.uploadImg, or the form goes straight to
 * onAddAuthentication if none are queued. onReturnData fills the form from the view model's
 * LiveData, and SMS codes are requested only after a slider puzzle dialog returns a result.
 */
package com.galtedex.clothing.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityCertificationBinding
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.PhoneUtils
import com.galtedex.clothing.utils.PickPhoto
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.CertificationViewModel
import java.util.ArrayList

/**
 * @description:  身份认证
 */
class CertificationActivity : EngineActivity<ActivityCertificationBinding>(R.layout.activity_certification), View.OnClickListener {

    /**
     * Which photo slot the picker is filling: 1 ID front, 2 ID back, 3 license, 4 company photo;
     * it is set before the menu opens and read when the result returns.
     */
    private var mImgType: Int = 1

    private var mAddress: String? = null
    private var mName: String? = null
    private var mPhone: String? = null

    /**
     * Each mSingUrl holds one slot's current image: a local path from the picker, or a full server
     * URL from onReturnData, until submit strips it to a relative path.
     */
    private var mSingUrl1: String? = null
    private var mImgList1: MutableList<LocalMedia>? = null
    private var mSingUrl2: String? = null
    private var mImgList2: MutableList<LocalMedia>? = null
    private var mSingUrl3: String? = null
    private var mImgList3: MutableList<LocalMedia>? = null
    private var mSingUrl4: String? = null
    private var mImgList4: MutableList<LocalMedia>? = null

    private var mPickPhoto: PickPhoto? = null
    /**
     * Rebuilt on every submit. mUriList holds the photos to upload, and mImgLastType holds each
     * one's slot index as a string, in the same order; mImgLastDatas holds all four slots by
     * position.
     */
    private var mUriList: ArrayList<String>? = null
    private var mImgLastDatas: MutableList<String>? = null
    private var mImgLastType: MutableList<String>? = null
    private val viewModel by viewModels<CertificationViewModel>()

    private var mCode: String? = null

    override fun initView() {

        immersive(binding.include.relToolbarTop, true)
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel
        binding.include.tvToolbarTitle.text = "身份认证"

        // Gives the view model the code button view and this activity.
        viewModel.mTvVerificationCode = binding.tvVerificationCode
        viewModel.activity = this@CertificationActivity

        mPickPhoto = PickPhoto(this@CertificationActivity)

        // The puzzle result is sent with mSmsMobile. The !! holds when the dialog was opened from
        // the code button, because that branch sets and checks mSmsMobile before calling show().
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                showDialog()
                viewModel.sendSms(this@CertificationActivity, mSmsMobile!!, result)
            }
        })


    }


    override fun initData() {
        // Loads any saved verification so the form can be filled in.
        viewModel.onGetAuthentication(this@CertificationActivity)
    }

    override fun onClick(v: View) {
        // Rejects repeated taps on the same view, and hides the keyboard before every action.
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        Tool.dismissSoftInputFromWindow(v)
        when (v.id) {
            // All four photo buttons set mImgType first, so the later picker result goes to the
            // right slot; cropping is off for each one.
            R.id.iv_idCard_1 -> {
                //身份证正面
                mImgType = 1
                mPickPhoto!!.run {
                    onSetTitle("上传身份证正面")
                    onEnableCrop(false)// 是否裁剪
                    showMenu()
                }
            }

            R.id.iv_idCard_2 -> {
                //身份证反面
                mImgType = 2
                mPickPhoto!!.run {
                    onSetTitle("上传身份证反面")
                    onEnableCrop(false)// 是否裁剪
                    showMenu()
                }
            }

            R.id.iv_businessLicense1 -> {
                //营业执照
                mImgType = 3
                mPickPhoto!!.run {
                    onSetTitle("上传营业执照")
                    onEnableCrop(false)// 是否裁剪
                    showMenu()
                }
            }

            R.id.iv_businessLicense2 -> {
                //公司照片
                mImgType = 4
                mPickPhoto!!.run {
                    onSetTitle("上传公司照片（门头或公司环境）")
                    onEnableCrop(false)// 是否裁剪
                    showMenu()
                }
            }

            R.id.tv_submitAuthentication -> {
                mUriList = ArrayList()
                mImgLastDatas = ArrayList()
                mImgLastType = ArrayList()

                // Checks run in order and stop at the first failure with a toast: name, address,
                // phone, phone format, code, ID front, ID back. License and company photo are
                // optional.
                mName = Tool.getTextViewContent(binding.etName)
                mPhone = Tool.getTextViewContent(binding.etPhone)
                mAddress = Tool.getTextViewContent(binding.etAddress)
                mCode = Tool.getTextViewContent(binding.etCode)

                if (mName == null) {
                    toast("请输入真实姓名")
                    return
                }

                if (mAddress == null) {
                    toast("请输入您的地址")
                    return
                }

                if (mPhone == null) {
                    toast("请输入手机号码")
                    return
                }

                if (!PhoneUtils.isMobileNO(mPhone!!)) {
                    toast("请输入正确的手机号码")
                    binding.etPhone.requestFocus()
                    return
                }
                if (mCode == null) {
                    toast("请输入验证码")
                    return
                }

                if (mSingUrl1 == null) {
                    toast("请上传身份证正面")
                    return
                }

                if (mSingUrl2 == null) {
                    toast("请上传身份证反面")
                    return
                }

                if (mSingUrl1!!.contains(UserHelper.getInstance()!!.getLoginEntity()?.imgUrl!!)) {
                    mSingUrl1 = mSingUrl1!!.replace(UserHelper.getInstance()!!.getLoginEntity()?.imgUrl!!, "")
                } else {
                    mUriList!!.add(this.mSingUrl1!!)
                    mImgLastType!!.add("0")
                }

                if (mSingUrl2!!.contains(UserHelper.getInstance()!!.getLoginEntity()?.imgUrl!!)) {
                    mSingUrl2 = mSingUrl2!!.replace(UserHelper.getInstance()!!.getLoginEntity()?.imgUrl!!, "")
                } else {
                    mUriList!!.add(this.mSingUrl2!!)
                    mImgLastType!!.add("1")
                }

                // Optional slots are handled only when set, with slot types "2" and "3".
                mSingUrl3?.run {
                    if (this.contains(UserHelper.getInstance()!!.getLoginEntity()?.imgUrl!!)) {
                        mSingUrl3 = mSingUrl3!!.replace(UserHelper.getInstance()!!.getLoginEntity()?.imgUrl!!, "")
                    } else {
                        mUriList!!.add(mSingUrl3!!)
                        mImgLastType!!.add("2")
                    }
                }

                mSingUrl4?.run {
                    if (this.contains(UserHelper.getInstance()!!.getLoginEntity()?.imgUrl!!)) {
                        mSingUrl4 = mSingUrl4!!.replace(UserHelper.getInstance()!!.getLoginEntity()?.imgUrl!!, "")
                    } else {
                        mUriList!!.add(mSingUrl4!!)
                        mImgLastType!!.add("3")
                    }
                }

                //将图片都加入list集合，位置与图片类型对应
                this.mImgLastDatas!!.add(this.mSingUrl1!!)
                this.mImgLastDatas!!.add(this.mSingUrl2!!)
                // Empty strings fill missing optional slots, so the list always has four entries
                // and indices 0–3 match the slot type strings.
                this.mImgLastDatas!!.add(this.mSingUrl3 ?: "")
                this.mImgLastDatas!!.add(this.mSingUrl4 ?: "")
                showDialog()

                // Example: ID front loaded from the server and ID back newly picked give
                // mUriList=[back path], mImgLastType=["1"] and mImgLastDatas=["a/b.jpg", back
                // path, "", ""]. With nothing queued, the relative paths are submitted directly.
                if (mUriList!!.size != 0) {
                    viewModel.uploadImg(this@CertificationActivity, mUriList!!, mImgLastDatas!!, mImgLastType!!)
                } else {
                    viewModel.onAddAuthentication(this@CertificationActivity, mName!!, mAddress!!, mPhone!!, mSingUrl1!!, mSingUrl2!!, mSingUrl3
                            ?: "", mSingUrl4 ?: "", mCode!!)
                }

            }

            R.id.ll_toolbar_return -> {
                finishTransition()
            }

            R.id.tv_verificationCode -> {
                //获取验证码按钮
                mSmsMobile = binding.etPhone.text.toString()
                // Reads the raw field text, which is separate from the mPhone read at submit, so
                // the number sent the code can differ from the submitted number.
                if (!PhoneUtils.checkIsNotNull(mSmsMobile)) {
                    toast("请输入手机号码")
                    binding.etPhone.requestFocus()
                    return
                }
                if (!PhoneUtils.isMobileNO(mSmsMobile!!)) {
                    toast("请输入正确的手机号码")
                    binding.etPhone.requestFocus()
                    return
                }
                blockPuzzleDialog.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CHOOSE_REQUEST is the request code the picker results come back with; other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Each branch stores the first selection as that slot's address before the isFinishing
            // check. It loads a preview only if the activity is not finishing, and shows the app
            // logo if loading fails.
            if (mImgType == 1) {
                mImgList1 = PictureSelector.obtainMultipleResult(data)
                mSingUrl1 = mPickPhoto!!.onGetSingleUrl(mImgList1!!)

                if (this.isFinishing) {
                    return
                }

                Glide.with(this@CertificationActivity).load(mSingUrl1)
                        .error(R.mipmap.app_logo)
                        .into(binding.ivIdCard1)
            } else if (mImgType == 2) {
                mImgList2 = PictureSelector.obtainMultipleResult(data)
                mSingUrl2 = mPickPhoto!!.onGetSingleUrl(mImgList2!!)


                if (this.isFinishing) {
                    return
                }

                Glide.with(this@CertificationActivity).load(mSingUrl2)
                        .error(R.mipmap.app_logo)
                        .into(binding.ivIdCard2)

            } else if (mImgType == 3) {
                mImgList3 = PictureSelector.obtainMultipleResult(data)
                mSingUrl3 = mPickPhoto!!.onGetSingleUrl(mImgList3!!)

                if (this.isFinishing) {
                    return
                }

                Glide.with(this@CertificationActivity).load(mSingUrl3)
                        .error(R.mipmap.app_logo)
                        .into(binding.ivBusinessLicense1)
            } else if (mImgType == 4) {
                mImgList4 = PictureSelector.obtainMultipleResult(data)
                mSingUrl4 = mPickPhoto!!.onGetSingleUrl(mImgList4!!)

                if (this.isFinishing) {
                    return
                }

                Glide.with(this@CertificationActivity).load(mSingUrl4)
                        .error(R.mipmap.app_logo)
                        .into(binding.ivBusinessLicense2)
            }
        }

    }

    /**
     * Puts uploaded addresses into their slots, then submits. imgs is comma-separated, with entry
     * x belonging to slot imgLastType[x]. Example: imgs "x/1.jpg", types ["1"] writes "x/1.jpg" to
     * index 1. imgLastDatas must be a mutable list with four entries, and imgs must hold at least
     * as many entries as imgLastType.
     */
    fun onReturnImgs(imgs: String, imgLastDatas: List<String>, imgLastType: List<String>) {
        val urls = imgs.split(",").toMutableList()
        // 用上传后的地址替换对应类型位置的图片
        for (x in imgLastType.indices) {
            (imgLastDatas as MutableList<String>)[imgLastType[x].toInt()] = urls[x]
        }

        // With the four-entry list built at submit, both size checks pass and slots 2 and 3 are
        // sent as they stand, empty or not.
        viewModel.onAddAuthentication(this@CertificationActivity, mName!!, mAddress!!, mPhone!!, imgLastDatas[0], imgLastDatas[1],
                if (imgLastDatas.size > 2) imgLastDatas[2] else "", if (imgLastDatas.size > 3) imgLastDatas[3] else "", mCode!!)
    }

    /**
     * Requires a non-null LiveData value and a non-null address, which is asserted with !! unlike
     * the other fields. Name and phone are set only when present.
     */
    fun onReturnData() {

        if (viewModel.mutableLiveData.value!!.userName != null) {
            binding.etName.setText(viewModel.mutableLiveData.value!!.userName!!)
        }
        binding.etAddress.setText(viewModel.mutableLiveData.value!!.address!!)
        if (viewModel.mutableLiveData.value!!.phone != null) {
            binding.etPhone.setText(viewModel.mutableLiveData.value!!.phone!!)
        }

        // Slots come from idCard (1), idCardNum (2), license (3) and companyImg (4). Each
        // non-empty path becomes a full URL through Tool.onUrlSplicing and is loaded through
        // GsonUtil.buildGlideUrl. If that URL contains the login imgUrl prefix, submit treats it
        // as already uploaded.
        if (viewModel.mutableLiveData.value!!.idCard != null && viewModel.mutableLiveData.value!!.idCard != "") {
            mSingUrl1 = Tool.onUrlSplicing(viewModel.mutableLiveData.value!!.idCard!!)

            Glide.with(this@CertificationActivity)
                    .load(GsonUtil.buildGlideUrl(mSingUrl1))
                    .error(R.mipmap.app_logo)
                    .into(binding.ivIdCard1)
        }

        if (viewModel.mutableLiveData.value!!.idCardNum != null && viewModel.mutableLiveData.value!!.idCardNum != "") {
            mSingUrl2 = Tool.onUrlSplicing(viewModel.mutableLiveData.value!!.idCardNum!!)

            Glide.with(this@CertificationActivity)
                    .load(GsonUtil.buildGlideUrl(mSingUrl2))
                    .error(R.mipmap.app_logo)
                    .into(binding.ivIdCard2)
        }

        if (viewModel.mutableLiveData.value!!.license != null && viewModel.mutableLiveData.value!!.license != "") {
            mSingUrl3 = Tool.onUrlSplicing(viewModel.mutableLiveData.value!!.license!!)

            Glide.with(this@CertificationActivity)
                    .load(GsonUtil.buildGlideUrl(mSingUrl3))
                    .error(R.mipmap.app_logo)
                    .into(binding.ivBusinessLicense1)
        }

        if (viewModel.mutableLiveData.value!!.companyImg != null && viewModel.mutableLiveData.value!!.companyImg != "") {
            mSingUrl4 = Tool.onUrlSplicing(viewModel.mutableLiveData.value!!.companyImg!!)

            Glide.with(this@CertificationActivity)
                    .load(GsonUtil.buildGlideUrl(mSingUrl4))
                    .error(R.mipmap.app_logo)
                    .into(binding.ivBusinessLicense2)
        }
    }

    /**
     * Created on first use, which is the listener setup in initView.
     */
    private val blockPuzzleDialog by lazy { BlockPuzzleDialog(this) }
    /**
     * The number the last code request was made for, set only by the code button branch.
     */
    private var mSmsMobile: String? = null
}

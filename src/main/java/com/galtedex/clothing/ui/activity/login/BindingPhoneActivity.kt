/*
 * Links a phone number to the account described by the unionId, openId, nickName and headImg
 * intent extras. Tapping the code button checks the number, saves it in mSmsMobile and opens a
 * slider puzzle; the puzzle's result then asks viewModel.sendSms to send the SMS. Tapping the bind
 * button checks the number and the code, then passes them with the stored extras to
 * viewModel.sendWeChat. initView gives the view model the code TextView and this activity, so it
 * has to run before either call.
 */
package com.galtedex.clothing.ui.activity.login

import android.view.View
import androidx.activity.viewModels
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityBindingPhoneBinding
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.PhoneUtils
import com.galtedex.clothing.viewmodel.BindingPhoneViewModel

class BindingPhoneActivity : EngineActivity<ActivityBindingPhoneBinding>(R.layout.activity_binding_phone),View.OnClickListener {

    private val viewModel: BindingPhoneViewModel by viewModels()

    private var mUnionId:String?=null
    private var mOpenId:String?=null

    /**
     * Holds the number that passed the checks when the code was requested. The puzzle listener
     * reads this value, not the text field, so editing the field later does not change where the
     * SMS goes.
     */
    private var mSmsMobile:String?=null
    private var mNickName:String?=null
    private var mHeadImg:String?=null
    /**
     * Built lazily, on first use in initView.
     */
    private val blockPuzzleDialog by lazy { BlockPuzzleDialog(this) }


    override fun initView() {
        immersive(binding.include.relToolbarTop, true)
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel
        binding.include.tvToolbarTitle.text = "绑定手机号"
        // INVISIBLE hides the toolbar's return button but keeps its space in the layout.
        binding.include.llToolbarReturn.visibility = View.INVISIBLE
        viewModel.mTvVerificationCode = binding.tvCode
        viewModel.activity = this
        // Each extra may be null here. The bind branch forces all four with !!, so a missing extra
        // throws only when binding is attempted.
        mUnionId = intent.getStringExtra("unionId")
        mOpenId  = intent.getStringExtra("openId")
        mNickName = intent.getStringExtra("nickName")
        mHeadImg = intent.getStringExtra("headImg")
        blockPuzzleDialog.setOnResultsListener(object :
            BlockPuzzleDialog.OnResultsListener {
            override  fun onResultsClick(result: String) {
                showDialog()
                // onClick sets mSmsMobile before it shows this dialog, so the !! holds as long as
                // the dialog is opened only from that branch.
                viewModel.sendSms(this@BindingPhoneActivity,mSmsMobile!!,result)
            }
        })
    }

    override fun initData() {

    }


    override fun onClick(v: View) {
        // Taps that DebouncingUtils.isValid rejects are ignored by both buttons.
        if (!DebouncingUtils.isValid(v)) return
        when (v.id) {
            R.id.tv_code->{ // 获取验证码
                mSmsMobile = binding.etMobile.text.toString()
                when {
                    // The empty check runs first, so isMobileNO only sees non-empty text. For
                    // example, "" shows the first toast and "123" shows the second.
                    !PhoneUtils.checkIsNotNull(mSmsMobile) -> {
                        "请输入您的手机号".toast()
                        binding.etMobile.requestFocus()
                    }
                    !PhoneUtils.isMobileNO(mSmsMobile!!) -> {
                        "请输入正确的手机号码".toast()
                        binding.etMobile.requestFocus()
                    }else->{
                        blockPuzzleDialog.show()
                    }
                }
            }
            R.id.tv_binding->{ // 绑定手机号
                val mMobile = binding.etMobile.text.toString()
                val mSmsCode = binding.etCode.text.toString()
                when {
                    !PhoneUtils.checkIsNotNull(mMobile) -> {
                        "请输入您的手机号".toast()
                        binding.etMobile.requestFocus()
                    }
                    !PhoneUtils.isMobileNO(mMobile) -> {
                        "请输入正确的手机号码".toast()
                        binding.etMobile.requestFocus()
                    }

                    // The SMS code is only checked for being non-empty. Its length and format are
                    // not checked here.
                    !PhoneUtils.checkIsNotNull(mSmsCode) -> {
                        "请输入您收到的验证码".toast()
                        binding.etCode.requestFocus()
                    }
                    else->{
                        // The progress dialog is shown before the bind request starts.
                        showDialog()
                        viewModel.sendWeChat(
                            this,
                            mMobile,
                            mSmsCode,
                            mOpenId!!,
                            mUnionId!!,
                            mNickName!!,
                            mHeadImg!!
                        )
                    }
                }
            }
        }
    }
}

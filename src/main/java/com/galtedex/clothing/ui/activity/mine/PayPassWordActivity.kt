/*
 * Sets a payment password that is confirmed with an SMS code. An SMS code is requested only after
 * the slider puzzle: tapping get-code shows BlockPuzzleDialog, and its result string goes, with a
 * progress dialog, to viewModel.sendSms. The view model is given the get-code TextView and owns a
 * timer that onDestroy cancels. Confirm checks the code and both password fields on the device
 * before passing code, password and mType to onUpdatePayPassword.
 */
package com.galtedex.clothing.ui.activity.mine

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityPayPassWordBinding
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.PayPassWordViewModel

class PayPassWordActivity :
    EngineActivity<ActivityPayPassWordBinding>(R.layout.activity_pay_pass_word),
    View.OnClickListener {
    /**
     * Passed unchanged to onUpdatePayPassword; this class never assigns it, so it stays null
     * unless set from outside.
     */
    var mType: String? = null
    private val viewModel: PayPassWordViewModel by viewModels()

    //滑动验证码
    private val blockPuzzleDialog: BlockPuzzleDialog by lazy {
        // Built on first access, which is the listener registration in initView, so it always has
        // this activity as its context.
        BlockPuzzleDialog(this)
    }

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(
                color = resources.getColor(R.color.transparent, null),
                darkMode = true
            )
        } else {
            immersive(
                color = resources.getColor(R.color.transparent),
                darkMode = true
            )
        }
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel
        binding.include.tvToolbarTitle.text = "支付密码"
        // The view model keeps a direct reference to this view rather than reaching it through the
        // binding.
        viewModel.mTvGetCode = binding.tvGetCode//获取短信验证码控件
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            // The puzzle's result string is forwarded to sendSms as is; a progress dialog is shown
            // first.
            override fun onResultsClick(result: String) {
                //验证码请求
                showDialog()
                viewModel.sendSms(this@PayPassWordActivity, result)
            }
        })
    }

    /**
     * The phone number comes from the login entity and throws if no user is logged in; a null
     * phone is printed as "null".
     */
    override fun initData() {
        //手机号码填充
        binding.tvContent!!.text =
            "手机验证码将发送到" + UserHelper.instance!!.getLoginEntity()!!.phone + "手机上，请注意查收"
    }

    override fun onDestroy() {
        super.onDestroy()
        //倒数按钮停止
        viewModel.timer.cancel()
    }

    override fun onClick(v: View) {
        if (!DebouncingUtils.isValid(v)) { //做按钮重复点击处理
            return
        }
        when (v.id) {
            R.id.ll_toolbar_return -> {
                finishTransition()
            }
            R.id.tv_getCode -> {//获取验证码
                blockPuzzleDialog.show()
            }
            R.id.tv_confirm -> {
                //确认修改提交
                val code: String? = Tool.getTextViewContent(binding.etCode)
                val psw1: String? = Tool.getTextViewContent(binding.etPsw1)
                val psw2: String? = Tool.getTextViewContent(binding.etPsw2)
                // Checks run in a fixed order and stop at the first failure, so only one toast
                // appears: code, each password, match, then length.
                if (code == null) {
                    toast("请输入验证码")
                    return
                }
                if (psw1 == null) {
                    toast("请输入支付密码")
                    return
                }
                if (psw2 == null) {
                    toast("请确认支付密码")
                    return
                }
                if (psw1 != psw2) {
                    toast("支付密码不一致,请重新输入!");
                    return
                }
                // Length is checked after equality, so checking psw1 covers both; for example,
                // "12345" typed twice passes the match check but fails here.
                if (psw1.length != 6) {
                    toast("请输入6位支付密码")
                    return
                }
                viewModel.onUpdatePayPassword(this, code, psw1, mType)
            }
        }

    }

}

/*
 * Runs the balance withdrawal screen. initView takes the available balance from the "amount"
 * extra, falling back to "0.00" when it is absent, shows it, and limits the amount field to two
 * decimals. onClick handles the return, full-amount and payout-method taps, and validates the form
 * on confirm. A valid form goes to the view model's onIsPayPassword, or to a prompt to bind WeChat
 * when none is bound. mAmount and mType hold the state that initView and onClick share, and
 * mAmount is only non-null once initView has run.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityWithdrawalBinding
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.WithdrawalViewModel

/**
 * 余额提现
 */
class WithdrawalActivity : EngineActivity<ActivityWithdrawalBinding>(R.layout.activity_withdrawal),
    View.OnClickListener {
    private var mIntent: Intent? = null
    private var mAmount: String? = null //可提现余额
    /**
     * It starts at 0, so the account field is required until the WeChat option is tapped.
     */
    private var mType = 0 //提现方式：0 支付宝，1 微信
    private val viewModel by viewModels<WithdrawalViewModel>()
    private val mUnit = "¥"

    override fun initView() {
        //设置透明沉浸式状态栏，状态栏字体深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the overload that takes a theme argument is used, and older versions use
            // the single-argument form.
            immersive(this, resources.getColor(R.color.transparent, null), true)
        } else {
            immersive(this, resources.getColor(R.color.transparent), true)
        }
        // Both the screen's and the toolbar's click variables point to this activity, so every
        // bound tap ends up in onClick.
        binding.apply {
            click = this@WithdrawalActivity
            include.click = this@WithdrawalActivity
            lifecycleOwner = this@WithdrawalActivity
            model = viewModel
        }
        binding.include.tvToolbarTitle.text = "余额提现"
        mAmount = intent.getStringExtra("amount")
        if (mAmount == null) {
            mAmount = "0.00"
        }
        binding.tvAmount.text = Tool.format00(mAmount)
        // A positive balance, for example "12.5", passes its formatted value as the third
        // argument. A zero balance passes "0.00" instead.
        if (mAmount!!.toDouble() > 0) { //如果可提现余额大于0
            Tool.addNumberCorrect(binding.etMoney, 2, Tool.format00(mAmount)!!) //设置小数点后两位输入控制
        } else {
            Tool.addNumberCorrect(binding.etMoney, 2, "0.00") //设置小数点后两位输入控制
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        // Taps that DebouncingUtils rejects as too quick are dropped before any branch runs.
        if (!DebouncingUtils.isValid(v)) { //如果快速点击，直接中断
            return
        }
        when (v.id) {
            R.id.ll_toolbar_return -> { //返回键，直接结束当前界面
                finishTransition()
            }
            R.id.tv_full_withdrawal -> { //全部提现
                // The raw balance string is inserted, not the formatted one. With "12.5" the
                // cursor goes to index 4.
                binding.etMoney.setText(mAmount)
                binding.etMoney.setSelection(mAmount!!.length) //设置光标在最后一位
                binding.etMoney.clearFocus()
                Tool.dismissSoftInputFromWindow(v) //关闭软键盘
            }
            R.id.ll_alipay -> { //支付宝
                // The guard makes repeat taps on the chosen option do nothing. The two payout
                // branches mirror each other: each swaps the selected and unselected styles, and
                // Alipay also shows the account field and its divider.
                if (mType != 0) {
                    mType = 0
                    binding.etAccount.visibility = View.VISIBLE
                    binding.viewLine3.visibility = View.VISIBLE
                    binding.llAlipay.setBackgroundResource(R.drawable.bg_apptheme_50)
                    binding.tvAlipay.setTextColor(resources.getColor(R.color.white))
                    binding.ivAlipay.setImageResource(R.mipmap.icon_alipay_yes1)
                    binding.llWeChat.setBackgroundResource(R.drawable.bg_apptheme_50_white_1)
                    binding.tvWeChat.setTextColor(resources.getColor(R.color.color_999))
                    binding.ivWeChat.setImageResource(R.mipmap.icon_wechat_no1)
                }
            }
            R.id.ll_we_chat -> { //微信
                if (mType != 1) {
                    mType = 1
                    binding.etAccount.visibility = View.GONE
                    binding.viewLine3.visibility = View.GONE
                    binding.llAlipay.setBackgroundResource(R.drawable.bg_apptheme_50_white_1)
                    binding.tvAlipay.setTextColor(resources.getColor(R.color.color_999))
                    binding.ivAlipay.setImageResource(R.mipmap.icon_alipay_no1)
                    binding.llWeChat.setBackgroundResource(R.drawable.bg_apptheme_50)
                    binding.tvWeChat.setTextColor(resources.getColor(R.color.white))
                    binding.ivWeChat.setImageResource(R.mipmap.icon_wechat_yes1)
                }
            }
            // The checks run in order: amount present, amount non-zero, amount within balance,
            // name, account (Alipay only), then WeChat binding. Each failure shows a toast,
            // focuses the field and returns, so only the first problem is reported. With a balance
            // of "10.00", an entry of "10.01" fails the third check because 10.01 > 10.0.
            R.id.tv_sure -> { //确定
                val mMoney = binding.etMoney.text.toString().trim() //提现金额
                val mName = binding.etName.text.toString().trim() //账户姓名
                val mWxAccount = binding.etAccount.text.toString().trim() //账号
                if (!Tool.checkIsNotNull(mMoney)) {
                    toast("请输入您的提现金额")
                    binding.etMoney.requestFocus()
                    return
                }
                if (mMoney.toDouble() == 0.0) {
                    toast("请输入您的提现金额")
                    binding.etMoney.requestFocus()
                    return
                }
                if (mMoney.toDouble() > mAmount!!.toDouble()) {
                    toast("提现金额不能大于你的可提现余额")
                    binding.etMoney.requestFocus()
                    return
                }
                if (!Tool.checkIsNotNull(mName)) {
                    toast("请输入账户姓名")
                    binding.etName.requestFocus()
                    return
                }
                // Under WeChat the hidden account field is not checked, but its text is still sent
                // to the view model.
                if (mType == 0 && !Tool.checkIsNotNull(mWxAccount)) { //支付宝
                    toast("请输入您的账号")
                    binding.etAccount.requestFocus()
                    return
                }
                //提现前必须绑定微信
                if (!Tool.checkIsNotNull(UserHelper.getInstance()!!.loginEntity!!.appOpenId)) {
                    DialogTips.initReturnBack(this, "温馨提示", "您还没有绑定微信，\n绑定后才可提现！\n现在要去绑定码？", object : DialogStringInfo() {
                        override fun leftBtnClick(v: View) {
                            DialogTips.dialogVersion!!.dismiss()
                        }

                        override fun rightBtnClick(v: View, string: String) {
                            DialogTips.dialogVersion!!.dismiss()
                            goActivity(AccountBindingActivity::class.java)
                        }
                    }, 2, true, null, null)
                    return
                }
                // showDialog runs just before the view model gets the activity and the validated
                // values.
                showDialog()
                viewModel.onIsPayPassword(this, mMoney, mName, mWxAccount, mType)
            }
        }
    }
}

/*
 * Shows a balance top-up screen where the user types an amount, picks one of two payment channels
 * and submits it. initView binds the layout and the toolbar include to this activity and the
 * WithdrawalViewModel, shapes the amount input and reads a preset amount from the launching
 * intent. Every tap then goes through onClick, behind a debounce check. The chosen channel lives
 * in mPayType, which starts as "aliPay" and is changed only by the two channel rows; on confirm it
 * decides which view-model request runs after a dialog is shown.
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
import com.galtedex.clothing.databinding.ActivityRechargeBinding
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.viewmodel.WithdrawalViewModel

/***
 * 余额充值页面
 */
class RechargeActivity : EngineActivity<ActivityRechargeBinding>(R.layout.activity_recharge),
    View.OnClickListener {


    private var mIntent: Intent? = null

    private val viewModel: WithdrawalViewModel by viewModels()

    //aliPay 支付宝 wxPay 微信
    private var mPayType = "aliPay"

    /**
     * Preset amount from the launching intent; only the tv_amount tap copies it into the input
     * field.
     */
    private var mAmount: String? = null

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The two-argument getColor, which takes a theme, exists only from API 23 (M), so
            // older devices fall back to the one-argument form.
            this.immersive(this.resources.getColor(R.color.transparent, null), true)
        } else {
            this.immersive(this.resources.getColor(R.color.transparent), true)
        }
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel
        binding.include.tvToolbarTitle.text = "余额充值"
        mAmount = intent.getStringExtra("amount") ?: "0.00"
        // Tool.addNumberCorrect is applied to the amount field with 2; onClick later parses
        // whatever text the field holds.
        Tool.addNumberCorrect(binding.etMoney, 2)
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        // Taps that DebouncingUtils rejects are dropped before any branch runs.
        if (!DebouncingUtils.isValid(v)) return
        when (v.id) {
            R.id.ll_toolbar_return -> finishTransition()
            R.id.rl_we_chat -> {
                binding.ivWeChat.setImageResource(R.mipmap.check_yes02)
                binding.ivAlipay.setImageResource(R.mipmap.check_no02)
                mPayType = "wxPay"
            }
            R.id.rl_alipay -> {
                binding.ivAlipay.setImageResource(R.mipmap.check_yes02)
                binding.ivWeChat.setImageResource(R.mipmap.check_no02)
                mPayType = "aliPay"
            }
            R.id.tv_sure -> {
                val payPrice = binding.etMoney.text.toString().trim()
                // Blank input is rejected here; a value that parses to zero, such as "0.00", is
                // caught by the next check with the same toast.
                if (!Tool.checkIsNotNull(payPrice)) {
                    toast("请输入充值金额！")
                    return
                }
                if (payPrice.toDouble() == 0.0) {
                    toast("请输入充值金额！")
                    return
                }
                // The dialog opens only after both checks pass, so a rejected amount never shows
                // it.
                this.showDialog()
                // "aliPay" goes to onRechargeApi and any other value goes to onWeChatRechargeApi;
                // the rows can only set "wxPay". The type string is passed along either way.
                if (mPayType == "aliPay") {
                    viewModel.onRechargeApi(this, payPrice, mPayType)
                } else {
                    viewModel.onWeChatRechargeApi(this, payPrice, mPayType)
                }
            }
            R.id.tv_amount -> {
                // Setting the selection to the text length puts the cursor after the preset, e.g.
                // "0.00" gives position 4.
                binding.etMoney.setText(mAmount)
                // mAmount is the "amount" extra, "0.00" when the caller passes none.
                binding.etMoney.setSelection(mAmount!!.length)
            }
        }
    }

}

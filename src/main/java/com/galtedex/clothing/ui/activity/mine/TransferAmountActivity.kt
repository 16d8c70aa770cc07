/*
 * Lets the user enter an amount to send to another user, either as a red envelope when "type" is 0
 * or as a transfer for any other value. `initView` reads the recipient and context from the intent
 * extras and installs an input watcher whose cap depends on the type. `initData` fills in the
 * avatar, the name and the type-specific labels. Tapping the send button validates the amount and
 * hands it to `TransferAmountViewModel`. `onInfo` returns the outcome to the calling screen as an
 * activity result and closes this screen.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.galtedex.clothing.R
import com.galtedex.clothing.app.Constant
import com.galtedex.clothing.databinding.ActivityTransferAmountBinding
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.MyTextWatcher
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.viewmodel.TransferAmountViewModel

class TransferAmountActivity : EngineActivity<ActivityTransferAmountBinding>(R.layout.activity_transfer_amount) {
    private val viewModel: TransferAmountViewModel by viewModels()


    /**
     * These fields are filled from intent extras in `initView`. The forum id and `mToAppUserId`
     * are dereferenced with `!!` when the amount is submitted.
     */
    private var mUploadAppForumId: String? = null
    /**
     * 0 selects the red-envelope texts and cap; any other value selects the transfer variant. It
     * defaults to 0 when the extra is absent.
     */
    private var mType: Int = 0
    private var mUploadToName: String? = null
    private var mUploadToAvatar: String? = null
    private var mToAppUserId: String? = null
    /**
     * The currency prefix the watcher keeps in the input field; it is stripped before the amount
     * is parsed.
     */
    private val mUnit = "¥"

    private var mIntent: Intent? = null

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(resources.getColor(R.color.transparent, null), true)
        } else {
            immersive(resources.getColor(R.color.transparent), true)
        }
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.include.tvToolbarTitle.visibility = View.GONE
        binding.include.llToolbarLine.visibility = View.GONE
        binding.include.ivToolbarReturnImg.setImageResource(R.mipmap.icon_back)
        mUploadAppForumId = intent.getStringExtra("appForumId")
        mType = intent.getIntExtra("type", 0)
        mUploadToName = intent.getStringExtra("toUserName")
        mUploadToAvatar = intent.getStringExtra("toAvatar")
        mToAppUserId = intent.getStringExtra("toAppUserId")
        //设置输入框类型
        if (mType == 0) {
            binding.etAmount.addTextChangedListener(
                MyTextWatcher(
                    mUnit,
                    binding.etAmount,
                    2,
                    1,
                    "200.00"
                )
            )
        } else {
            binding.etAmount.addTextChangedListener(
                MyTextWatcher(
                    mUnit,
                    binding.etAmount,
                    2,
                    1,
                    "10000.00"
                )
            )
        }
    }

    override fun initData() {
        // The avatar is loaded only when the extra was supplied. Its path goes through
        // `Tool.onUrlSplicing` and then `GsonUtil.buildGlideUrl`, and a failed load shows the
        // default avatar.
        if (mUploadToAvatar != null) {
            Glide.with(this)
                .load(GsonUtil.buildGlideUrl(Tool.onUrlSplicing(mUploadToAvatar!!)))
                .error(R.mipmap.icon_default_avatar)
                .into(binding.ivImg)
        }
        binding.tvName.text = mUploadToName

        if (mType == 0) {
            binding.tvAmount.text = "红包金额"
            binding.tvTransferAccounts.text = "塞钱进红包"
        } else {
            binding.tvAmount.text = "转账金额"
            binding.tvTransferAccounts.text = "转账"
        }
    }

    override fun onClick(v: View) {
        if (!DebouncingUtils.isValid(v)) return
        when (v.id) {
            R.id.ll_toolbar_return -> finishTransition()
            R.id.tv_transferAccounts -> {
                //转账
                val textViewContent = Tool.getTextViewContent(binding.etAmount)?.replace(mUnit, "");
                // The prompt reuses the label set in `initData`, so its wording matches the
                // current mode.
                if (textViewContent == null || textViewContent == "") {
                    toast("请输入${binding.tvAmount.text}")
                } else if (textViewContent!!.toDouble() == 0.0) {
                    toast("请输入${binding.tvAmount.text}")
                } else {
                    //判断支付密码是否设置
                    showDialog()
                    viewModel.onIsPayPassword(
                        this,
                        textViewContent!!,
                        mType,
                        mUploadAppForumId!!,
                        mToAppUserId!!
                    )
                }
            }
        }
    }

    /**
     * Packs the amount, the account history id and `mType` so the caller can tell a red envelope
     * from a transfer. Both types report the same result code from `Constant`.
     */
    fun onInfo(amount: String, appAccountHistoryId: String) {
        mIntent = Intent()
        mIntent!!.putExtra("appAccountHistoryId", appAccountHistoryId)
        mIntent!!.putExtra("amount", amount)
        mIntent!!.putExtra("type", mType)
        setResult(Constant.RED_ENVELOPES_SEND_RESULT, mIntent)
        finishTransition()
    }
}

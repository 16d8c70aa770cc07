/*
 * Shows the details of a sent red envelope. initView binds clicks for the toolbar and include2,
 * then copies the intent extras into fields. Those extras are the red type, shop type, forum id,
 * sender name and avatar, amount, amount id and a serialized ChatMessageEniity. initData writes
 * the header texts, loads the avatar, requests the transfer details for mAmountId and calls
 * onAmountType to reveal the section that fits. Judging by the texts shown, mType "4" means not
 * yet claimed and "5" means claimed, while mShopType 1 picks the include3 payee card over the
 * include2 amount rows. onInfo rebinds the model from dataDetails and fills the payee time, so it
 * needs dataDetails to hold a value.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityRedEnvelopeDetailsBinding
import com.galtedex.clothing.model.request.ChatMessageEniity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.viewmodel.TransferDetailsViewModel

/**
 * 红包详情页面
 */
class RedEnvelopeDetailsActivity :
    EngineActivity<ActivityRedEnvelopeDetailsBinding>(R.layout.activity_red_envelope_details),
    View.OnClickListener {

    /**
     * Read from the "shopType" extra, defaulting to 0. Only 1 shows include3; for type "5" every
     * other value shows include2 instead.
     */
    private var mShopType = 0

    private var mType: String? = null

    private var mIntent: Intent? = null

    var mForumId: String? = null

    /**
     * 发送人名称
     */
    var mName: String? = null

    /**
     * 发送人头像
     */
    var mAvatar: String? = null

    /**
     * 红包金额
     */
    var mAmount: String? = null

    var mAmountId: String? = null

    var mData: ChatMessageEniity? = null

    private val viewModel: TransferDetailsViewModel by viewModels()

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.immersive(this.resources.getColor(R.color.transparent, null), false)
        } else {
            this.immersive(this.resources.getColor(R.color.transparent), false)
        }
        binding.click = this
        binding.include.click = this
        binding.include2.click = this
        binding.lifecycleOwner = this
        // Binds whatever dataDetails holds before the request is made; onInfo rebinds it later.
        binding.model = viewModel.dataDetails.value
        binding.include.tvToolbarTitle.visibility = View.GONE
        binding.include.llToolbarLine.visibility = View.GONE
        mType = intent.getStringExtra("redType")
        mShopType = intent.getIntExtra("shopType", 0)
        mForumId = intent.getStringExtra("appForumId")
        mName = intent.getStringExtra("userName")
        mAvatar = intent.getStringExtra("avatar")
        mAmount = intent.getStringExtra("amount")
        mAmountId = intent.getStringExtra("amountId")
        // The cast is nullable, so a missing "data" extra leaves null. Only the type "5" with shop
        // type 1 path reads it.
        mData = intent.getSerializableExtra("data") as ChatMessageEniity?
    }

    override fun initData() {
        binding.tvName.text = "$mName 发出的红包"
        binding.tvContent.text = "恭喜发财，大吉大利"
        // Any mType other than "4" or "5" leaves tvPayeeContent unset.
        when (mType) {
            "4" -> {
                binding.include3.tvPayeeContent.text =
                    "红包金额共${Tool.format00(mAmount)}元，待对方领取"
            }
            "5" -> {
                binding.include3.tvPayeeContent.text = "红包金额共${Tool.format00(mAmount)}元，对方已领取"
            }
        }
        // The "avatar" extra is required here, and so is "amountId" below, since both are
        // dereferenced with !!.
        Glide.with(this)
            .load(GsonUtil.buildGlideUrl(Tool.onUrlSplicing(mAvatar!!)))
            .error(R.mipmap.icon_default_avatar)
            .into(binding.ivImg)
        // Asks for the details of this amount id with argument 1; onInfo reads the result from
        // dataDetails.
        viewModel.onTransferDetails(this, mAmountId!!, 1)
        onAmountType()
    }

    override fun onClick(v: View) {
        if (!DebouncingUtils.isValid(v)) return
        when (v.id) {
            R.id.ll_toolbar_return -> finishTransition()
            R.id.tv_balance -> {
                // mIntent keeps only the latest intent built for navigation.
                mIntent = Intent(this, AccountDetailsActivity::class.java)
                goActivity(mIntent!!)
            }
        }
    }

    /**
     * For "4", only shop type 1 reveals include3 and its bottom tips. For "5", shop type 1 fills
     * the payee card from mData, and any other shop type shows include2's amount and balance rows.
     */
    fun onAmountType() {
        when (mType) {
            "4" -> {
                if (mShopType == 1) {
                    binding.include3.root.visibility = View.VISIBLE
                    binding.include3.tvBottomTips.visibility = View.VISIBLE
                }
            }
            "5" -> {
                if (mShopType == 1) {
                    binding.include3.root.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(GsonUtil.buildGlideUrl(Tool.onUrlSplicing(mData!!.toAvatar!!)))
                        .error(R.mipmap.icon_default_avatar)
                        .into(binding.include3.ivPayeeImg)
                    binding.include3.tvPayeeName.text = mData!!.toUserName
                    binding.include3.tvPayeeAmount.text = "${Tool.format00(mAmount)}元"
                } else {
                    binding.include2.root.visibility = View.VISIBLE
                    binding.include2.llAmount.visibility = View.VISIBLE
                    binding.include2.llBalance.visibility = View.VISIBLE
                    binding.include2.tvAmount.text = Tool.format00(mAmount)
                }
            }
        }
    }

    fun onInfo() {
        binding.model = viewModel.dataDetails.value
        // Only type "5" with shop type 1 gets a time. otherTime must be a numeric string because
        // it is parsed with toLong before getStringTimeSeven formats it.
        if (mType == "5") {
            if (mShopType == 1) {
                binding.include3.tvPayeeTime.text =
                    GsonUtil.getStringTimeSeven(viewModel.dataDetails.value!!.otherTime!!.toLong())
            }
        }
    }
}

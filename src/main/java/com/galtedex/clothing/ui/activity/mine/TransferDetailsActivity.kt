/*
 * Shows one transfer's details. initView reads the amount, time, names, ids and status from intent
 * extras, and initData fills in the amount and time, requests the details through the view model
 * and draws the status. onAmountType maps the status code (4, 5, 6) and the shop type to text,
 * icon and visible controls, while onInfo rebinds the fetched details and replaces the times.
 * onRefundReturn and onCollectionReturn change the status, record it in mUpdateType and redraw
 * through onRefresh. Leaving by the toolbar or the back key simply finishes while mUpdateType is
 * still 3; otherwise onReturn sends back sendTime and the new type.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.app.Constant
import com.galtedex.clothing.databinding.ActivityTransferDetailsBinding
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.viewmodel.TransferDetailsViewModel

/**
 * 转账详情
 */
class TransferDetailsActivity : EngineActivity<ActivityTransferDetailsBinding>(R.layout.activity_transfer_details) {
    /**
     * 转账类型
     */
    private var mType: String? = null

    /**
     * 类型
     */
    private var mShopType = 0

    /**
     * 转账单id
     */
    private var mAmountId: String? = null

    /**
     * 转账金额
     */
    private var mAmount: String? = null

    /**
     * 转账时间
     */
    private var mSendTime: String? = null

    /**
     * 转账人
     */
    private var mUploadName: String? = null

    /**
     * 发送转账消息人
     */
    private var mUploadToName: String? = null


    /**
     * 发送转账消息人Id
     */
    private var mUploadToId: String? = null


    /**
     * 修改转账消息状态 3未修改 0已退款 1已收款
     */
    var mUpdateType: Int = 3

    /**
     * Created only in onReturn, to carry the result extras back to the caller.
     */
    private var mIntent: Intent? = null

    private val viewModel: TransferDetailsViewModel by viewModels()
    override fun initView() {
        // Resources.getColor with a theme argument exists from API 23, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(resources.getColor(R.color.transparent, null), true);
        } else {
            immersive(resources.getColor(R.color.transparent), true);
        }
        binding?.click = this
        binding?.include?.click = this
        binding?.lifecycleOwner = this
        // This assigns the current value, not the LiveData, so later changes reach the layout only
        // when onInfo assigns model again.
        binding?.model = viewModel.dataDetails.value
        binding!!.include.tvToolbarTitle.visibility = View.GONE
        binding!!.include.llToolbarLine.visibility = View.GONE
        // An extra missing here stays null, and initData dereferences sendTime and amountId with
        // !!, so it throws if either is absent.
        mType = intent.getStringExtra("redType")
        mShopType = intent.getIntExtra("shopType", 0)
        mAmountId = intent.getStringExtra("amountId")
        mAmount = intent.getStringExtra("amount")
        mSendTime = intent.getStringExtra("sendTime")
        mUploadName = intent.getStringExtra("userName")
        mUploadToName = intent.getStringExtra("toUserName")
        mUploadToId = intent.getStringExtra("toUserId")

    }


    override fun initData() {
        binding!!.tvAmount.text = "¥ " + Tool.format00(mAmount)
        // sendTime must be a numeric string, or toLong throws; onInfo later overwrites this text
        // with createTimeNum from the fetched details.
        binding!!.tvRightTransferTime.text = GsonUtil.getStringTimeSix(mSendTime!!.toLong())
        viewModel.onTransferDetails(this, mAmountId!!, 0)
        onAmountType()
    }


    override fun onClick(v: View) {
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        when (v.id) {
            R.id.ll_toolbar_return -> {
                // 3 means the status has not changed on this screen, so no result is set.
                if (mUpdateType == 3) {
                    finishTransition()
                } else {
                    onReturn()
                }
            }
            R.id.tv_rightTips -> {
                showDialog()
                viewModel.onRemind(this, mAmountId!!)
            }
            R.id.tv_rightReturnTips -> {
                viewModel.onReturn(this, mAmountId!!)
            }
            R.id.tv_collection -> {
                viewModel.onCollection(this, mAmountId!!)
            }
        }
    }

    /**
     *  根据 mType 设置转账状态
     * 4 待收款
     * 5 已收款
     * 6 已退款
     *  shoptype = 1 时显示对方名字，否则显示“你”
     */
    fun onAmountType() {
        // A type other than 4, 5 or 6 leaves the text, icon and visibility as the layout sets
        // them.
        when (mType) {
            "4" -> {
                // For example, type 4 with shop type 1 shows llTips and the other party's name;
                // any other shop type shows the return tips and the collect button.
                if (mShopType == 1) {
                    binding!!.llTips.visibility = View.VISIBLE
                    binding!!.tvType.text = "$mUploadToName 待收款"
                } else {
                    binding!!.llReturntips.visibility = View.VISIBLE
                    binding!!.tvCollection.visibility = View.VISIBLE
                    binding!!.tvType.text = "你待收款"
                }
                binding!!.ivImg.setImageResource(R.mipmap.transfer_02)
            }
            "5" -> {
                if (mShopType == 1) {
                    binding!!.tvType.text = "$mUploadToName 已收款"
                } else {
                    binding!!.tvType.text = "你已收款"
                }
                binding!!.ivImg.setImageResource(R.mipmap.transfer_01)
                binding!!.tvLeftCollectionTime.visibility = View.VISIBLE
                binding!!.tvRightCollectionTime.visibility = View.VISIBLE
            }
            "6" -> {
                if (mShopType == 1) {
                    binding!!.tvType.text = "$mUploadToName 已退款"
                } else {
                    binding!!.tvType.text = "你已退款"
                }
                binding!!.ivImg.setImageResource(R.mipmap.transfer_03)
                binding!!.tvLeftRefundTime.visibility = View.VISIBLE
                binding!!.tvRightRefundTime.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 已请求数据回调
     */
    fun onInfo() {
        binding!!.model = viewModel.dataDetails.value
        // The details and createTimeNum are both dereferenced with !!, so this throws if the
        // details are not set yet or have no creation time.
        binding!!.tvRightTransferTime.text =GsonUtil.getStringTimeSix(viewModel.dataDetails.value!!.createTimeNum!!.toLong())
        // Only the collected (5) and refunded (6) states show a second time, and both take it from
        // otherTime.
        when (mType) {
            "5" -> {
                binding!!.tvRightCollectionTime.text =
                        GsonUtil.getStringTimeSix(viewModel.dataDetails.value!!.otherTime!!.toLong())
            }
            "6" -> {
                binding!!.tvRightRefundTime.text =
                        GsonUtil.getStringTimeSix(viewModel.dataDetails.value!!.otherTime!!.toLong())
            }
        }
    }

    /**
     * 更新为退款
     */
    fun onRefundReturn() {
        mType = "6"
        mUpdateType = 0
        // The refresh must follow the type change so that the view is redrawn for status 6.
        onRefresh()
    }

    /**
     * 更新为已收款
     */
    fun onCollectionReturn() {
        mType = "5"
        mUpdateType = 1
        onRefresh()
    }

    /**
     * 根据消息传过来的状态 ，对详情状态处理
     */
    fun onRefresh() {
        // These views are shown only in the pending state, and onAmountType never hides them, so
        // they are cleared here first.
        binding!!.llTips.visibility = View.GONE
        binding!!.llReturntips.visibility = View.GONE
        binding!!.tvCollection.visibility = View.GONE
        // Requests the details again with the same id, then redraws for the new mType.
        viewModel.onTransferDetails(this, mAmountId!!, 0)
        onAmountType()
    }

    /**
     * 返回并带回修改后的状态
     */
    fun onReturn() {
        mIntent = Intent()
        mIntent!!.putExtra("sendTime", mSendTime)
        // type holds 0 after a refund or 1 after a collection.
        mIntent!!.putExtra("type", mUpdateType)
        // The caller must check result code TRANSFER_DETAILS_RESULT to read sendTime and type.
        setResult(Constant.TRANSFER_DETAILS_RESULT, mIntent)
        finishTransition()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event acts, so holding the key does not finish twice, and returning
        // true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (mUpdateType == 3) {
                finishTransition()
            } else {
                onReturn()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}

/*
 * Shows a paged list of wallet transaction records in which tapping a row expands or collapses a
 * detail line beneath it. initView sets a transparent immersive status bar and wires this activity
 * into the layout as the click handler. It also attaches the view model and registers one row
 * layout whose bind step turns each record's type code into a label, an amount sign and a payment
 * description. initData then hooks the pull-to-refresh layout to the view model's paged loader and
 * starts the first load at once. The expanded state lives on each record's isBoolean flag, so tap
 * and bind handling read and write the same field.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityAccountDetailsBinding
import com.galtedex.clothing.model.request.AccountDetailsEntity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.viewmodel.AccountDetailViewModel

class AccountDetailsActivity :
    EngineActivity<ActivityAccountDetailsBinding>(R.layout.activity_account_details),
    View.OnClickListener {
    private var mIntent: Intent? = null

    /**
     * The view model is created lazily on first access, scoped to this activity, and survives
     * configuration changes.
     */
    private val viewModel by viewModels<AccountDetailViewModel>()
    override fun initView() {
        // The two-argument getColor overload exists only from API 23 (M), so older devices fall
        // back to the deprecated single-argument version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(resources.getColor(R.color.transparent, null), true)
        } else {
            immersive(resources.getColor(R.color.transparent), true)
        }


        binding.apply { //ViewBinding帮助类 handler是Click事件 用于布局中调用
            click = this@AccountDetailsActivity
            include.click = this@AccountDetailsActivity
            // Setting the lifecycle owner lets LiveData used in layout expressions refresh the
            // bound views automatically.
            lifecycleOwner = this@AccountDetailsActivity

            model = viewModel
            include.apply {
                tvToolbarTitle.text = "资产详情"
            }

            recyclerView.linear().setup {
                // An interface type matches every implementing class, while addType matches only
                // the exact class, and both branches use the same row layout.
                if (AccountDetailsEntity::class.java.isInterface)
                    addInterfaceType(AccountDetailsEntity::class.java) { R.layout.item_account_details }
                else
                    addType<AccountDetailsEntity>(R.layout.item_account_details)

                // The tap flips the record's isBoolean flag and then rebinds all rows so onBind
                // can show or hide tv_content. The non-null assertion holds because onBind has
                // already replaced null with false before any row can be tapped.
                onClick(R.id.ll_details) {
                    val model = getModel<AccountDetailsEntity>()
                    if (model.isBoolean!!) {
                        model.isBoolean = false
                    } else {
                        model.isBoolean = true
                    }
                    (binding.recyclerView.adapter as BindingAdapter).notifyDataSetChanged()
                }

                onBind {
                    val model = getModel<AccountDetailsEntity>()

                    // A null flag becomes false, so every record starts collapsed and the click
                    // handler can rely on a non-null value.
                    if (model.isBoolean == null) {
                        model.isBoolean = false
                    }

                    if (model.isBoolean!!) {
                        findView<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    } else {
                        findView<TextView>(R.id.tv_content).visibility = View.GONE

                    }

                    // These defaults survive for unmatched codes, and code "10" never assigns
                    // changeAmount, so it keeps the "-" sign.
                    var type: String = ""
                    var content: String= ""
                    var payWay: String = ""
                    var changeAmount:String= "-"


                    // Codes "1" and "5" to "9" credit the wallet with "+", and "2" to "4" debit it
                    // with "-". Code "10" marks a pending withdrawal. In codes "1", "2" and "10",
                    // payType "1" selects Alipay wording, "2" selects WeChat wording and anything
                    // else selects generic wording. Unknown codes get blank labels and no sign.
                    when (model.type) {
                        "1" -> { //充值零钱
                            type = "零钱充值"
                            content = "充值方式:"
                            payWay= if (model.payType == "1") {
                                "通过支付宝充值零钱"
                            } else if (model.payType == "2") {
                                "通过微信充值零钱"
                            } else {
                                "充值零钱"
                            }
                            changeAmount= "+"
                        }
                        "2" -> { //提现零钱
                            type = "零钱提现"
                            content = "提现方式:"
                            payWay= if (model.payType == "1") {
                               "已提现到支付宝"
                            } else if (model.payType == "2") {
                                "已提现到微信"
                            } else {
                                "已提现"
                            }
                            changeAmount= "-"
                        }
                        "3" -> { //发送转账
                            type = "发送转账"
                            content = "付款方式:"
                            payWay= "通过零钱支付转账"
                            changeAmount= "-"
                        }
                        "4"->{ //发送红包
                            type = "发送红包"
                            content = "付款方式:"
                            payWay= "通过零钱支付红包"
                            changeAmount= "-"
                        }
                        "5"->{ //收到转账
                            type = "收到转账"
                            content = "收款方式:"
                            payWay= "已收取到零钱 "
                            changeAmount= "+"
                        }
                        "6"->{ //收到红包
                            type = "收到红包"
                            content = "收款方式:"
                            payWay= "已收取到零钱"
                            changeAmount= "+"
                        }
                        "7"->{ //转账退回
                            type = "转账退回"
                            content = "退回方式:"
                            payWay= "已退回到零钱"
                            changeAmount= "+"
                        }
                        "8"->{ //红包退款
                            type = "红包退款"
                            content = "退回方式:"
                            payWay= "已退回到零钱"
                            changeAmount= "+"
                        }
                        "9"->{ //提现退款
                            type = "提现退款"
                            content = "退回方式:"
                            payWay= "已退回到零钱"
                            changeAmount= "+"
                        }
                        "10"->{ //提现中
                            if (model.payType == "1") { //支付宝
                                type= "零钱提现中"
                                content = "提现方式:"
                                payWay= "支付宝提现中"
                            }else if (model.payType == "2") {//微信
                                type= "零钱提现中"
                                content = "提现方式:"
                                payWay= "微信提现中"
                            }else{
                                type= "零钱提现中"
                                content = "提现方式:"
                                payWay= "提现中"
                            }
                        }
                        else -> {
                            changeAmount= ""
                        }

                    }


                    findView<TextView>(R.id.tv_typeName).text =type
                    // The sign is simply prefixed to the formatted amount, so a code "5" record
                    // shows "+" followed by format00's output.
                    findView<TextView>(R.id.tv_changeAmount).text =changeAmount+Tool.format00(model.amount)
                    // createTimeNum must be non-null here, otherwise binding the row throws.
                    findView<TextView>(R.id.tv_typeTime).text = GsonUtil.getStringTimeThree(model.createTimeNum!!.toLong())

                    // The expanded line joins the time, the method caption with its channel text,
                    // the amount in yuan and the order number. It is visible only when the row is
                    // expanded.
                    findView<TextView>(R.id.tv_content).text =
                                GsonUtil.getStringTime(model.createTimeNum!!.toLong()) +"；"+content+
                                payWay+
                                Tool.format00(model.amount) + "元；交易流水号:" + model.orderNo

                }

            }

        }
    }

    override fun initData() {
        binding.apply {
            recyclerView.bindingAdapter.setAnimation(AnimationType.SCALE)
            // The same callback serves both refresh and load-more, passing the layout's current
            // page index. The layout itself is passed so the view model can finish the refresh
            // state, and autoRefresh triggers the first page as soon as the screen opens.
            pageRefreshLayout.onRefresh {
                viewModel.onAccountDetails(this@AccountDetailsActivity, index, binding.pageRefreshLayout)
            }.autoRefresh()
        }
    }

    override fun onClick(v: View) {
        // Clicks on a view that DebouncingUtils.isValid rejects, such as rapid repeats, are
        // dropped.
        if (!DebouncingUtils.isValid(v)) return

        // Only the toolbar return button is handled here, and every other id is ignored.
        when (v!!.id) {
            R.id.ll_toolbar_return -> { //返回
                finishTransition()
            }

        }
    }

}

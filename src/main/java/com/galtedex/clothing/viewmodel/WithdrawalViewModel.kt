/*
 * Runs the wallet's withdrawal and top-up requests, each inside scopeNetLife, so a request is tied
 * to the ViewModel's lifetime. Withdrawal runs in a fixed order: onIsPayPassword checks for a pay
 * password, payDialog collects it, and onWithdrawal posts it with the amount and payee. The
 * request methods share one branching on result.code: 0 succeeds, 403 calls
 * UpdateAppUtils.updateApp, 401 toasts and calls Tool.LogOutActivity, and any other code toasts
 * result.msg. Each casts the passed Context to EngineActivity to hide its loading dialog, so
 * callers must pass such an activity.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.model.request.WeChatTopUpEntity
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.ui.activity.mine.AccountBindingActivity
import com.galtedex.clothing.ui.activity.mine.PayPassWordActivity
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.RxPayUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import com.galtedex.clothing.utils.UserHelper
import com.zm.galtedex.utils.PayPassDialog
import com.zm.galtedex.utils.PayPassView
import android.view.View

class WithdrawalViewModel: ViewModel() {

    /**
     * Holds the dialog from the latest payDialog call. Each call replaces it, and the listeners
     * dismiss through this field, so they always close the newest dialog.
     */
    private var mPayPassDialog: PayPassDialog? = null


    /**
     * A type of 0 posts "aliPay" together with payeeAccount. Any other value posts "wxPay" and
     * leaves the account out. psw is the text entered in payDialog, which shows the loading dialog
     * before calling this method.
     */
    fun onWithdrawal(context: Context, amount: String, payeeName: String, payeeAccount: String, psw: String, type: Int) {
        scopeNetLife {
            val result = Post<BaseResult<String>>(NetConfig.host + "api/amount/withdrawal") {
                param("amount", amount)
                param("payeeName", payeeName)
                if(type == 0){
                    param("payeeAccount", payeeAccount)
                    param("type", "aliPay")
                }else{
                    param("type", "wxPay")
                }
                param("payPassWord", psw)
            }.await()

            (context as EngineActivity<*>).hideDialog()
            // The loading dialog is already hidden before any branch runs, and catch and finally
            // hide it again. Code 0 toasts the server message and closes the activity with
            // finishTransition.
            if (result.code == 0) {
                toast(result.msg)
                (context as EngineActivity<*>).finishTransition()
            } else if (result.code == 301) {
                // Code 301 opens a two-button tip asking the user to bind an account. The left
                // button only dismisses the tip, and the right button also opens
                // AccountBindingActivity.
                DialogTips.initReturnBack(
                    context, "温馨提示", "您还没有绑定微信，\n绑定后才可提现！\n现在要去绑定码？", object : DialogStringInfo() {
                        override fun leftBtnClick(v: View) {
                            DialogTips.dialogVersion!!.dismiss()
                        }

                        override fun rightBtnClick(v: View, string: String) {
                            DialogTips.dialogVersion!!.dismiss()
                            Tool.goActivity(context, AccountBindingActivity::class.java)
                        }
                    }, 2, true, null, null
                )
            } else if (result.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (result.code == 401) {
                toast(result.msg)
                Tool.LogOutActivity(context)
            } else {
                toast(result.msg)
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            // The failure goes to the scope's handleError after the loading dialog is hidden.
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }


    //充值
    fun onRechargeApi(context: Context, amount: String, payType: String) {
        scopeNetLife {
            // This is the same endpoint as in onWeChatRechargeApi. Here the data is read as a
            // String, which is later handed on as the Alipay order.
            val result = Post<BaseResult<String>>(NetConfig.host + "api/amount/recharge") {  //这里我们就可以获取到一个Post里面的闭包
                val userHelper = UserHelper.getInstance()!!
                param("userId", userHelper.getUserId(context))
                param("amount", amount)
                param("type", payType)
            }.await()
            if (result.code == 0) {
                // Payment starts only when payType equals "aliPay". With any other payType, a code
                // of 0 does nothing visible.
                if(payType == "aliPay") RxPayUtils.aLiPay(context as EngineActivity<*>, result.data.toString(),"recharge")
            } else if (result.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (result.code == 401) {
                toast(result.msg)
                Tool.LogOutActivity(context)
            } else {
                toast(result.msg)
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    //充值
    fun onWeChatRechargeApi(context: Context, amount: String, payType: String) {
        scopeNetLife {
            // Here the data is parsed as WeChatTopUpEntity and passed to RxPayUtils.wechatPay on
            // code 0. payType is sent as given and is not checked.
            val result = Post<BaseResult<WeChatTopUpEntity>>(NetConfig.host + "api/amount/recharge") {  //这里我们就可以获取到一个Post里面的闭包
                val userHelper = UserHelper.getInstance()!!
                param("userId", userHelper.getUserId(context))
                param("amount", amount)
                param("type", payType)
            }.await()
            if (result.code == 0) {
                RxPayUtils.wechatPay(context as EngineActivity<*>, result.data, "recharge")
            } else if (result.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (result.code == 401) {
                toast(result.msg)
                Tool.LogOutActivity(context)
            } else {
                toast(result.msg)
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }


    //是否有支付密码
    fun onIsPayPassword(context: Context, amount: String, payeeName: String, payeeAccount: String, type: Int) {
        scopeNetLife {
            // The request carries no parameters. Its data is typed as a list of HomeGoodsEntity,
            // but only code and msg are read.
            val result = Post<BaseResult<List<HomeGoodsEntity>>>(NetConfig.host + "api/amount/judgePay") {  //这里我们就可以获取到一个Post里面的闭包
            }.await()
            // The finally block here is empty, so each branch hides the loading dialog itself
            // before acting.
            if (result.code == 0) {
                (context as EngineActivity<*>).hideDialog()
                // Code 0 is taken to mean a pay password exists, so the password entry dialog
                // opens with the withdrawal details.
                payDialog(context, amount, payeeName, payeeAccount, type)
            } else if (result.code == 500) {
                (context as EngineActivity<*>).hideDialog()
                // Code 500 is treated as "no pay password set". The right button dismisses the tip
                // and opens PayPassWordActivity.
                DialogTips.initReturnBack(
                    context, "温馨提示", "请设置支付密码！", object : DialogStringInfo() {
                        override fun leftBtnClick(v: View) {
                            DialogTips.dialogVersion!!.dismiss()
                        }

                        override fun rightBtnClick(v: View, string: String) {
                            DialogTips.dialogVersion!!.dismiss()
                            Tool.goActivity(context, PayPassWordActivity::class.java)
                        }
                    }, 2, true, null, null
                )
            } else if (result.code == 403) {
                (context as EngineActivity<*>).hideDialog()
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (result.code == 401) {
                (context as EngineActivity<*>).hideDialog()
                toast(result.msg)
                Tool.LogOutActivity(context)
            } else {
                (context as EngineActivity<*>).hideDialog()
                toast(result.msg)
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
        }
    }

    private fun payDialog(
        context: Context, amount: String, payeeName: String, payeeAccount: String, type:Int) {
        // A new dialog is built on every call. Its listeners capture this call's amount, payee and
        // type.
        mPayPassDialog = PayPassDialog(context)
        mPayPassDialog!!.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
            override fun onPassFinish(passContent: String) {
                // The entry dialog is dismissed before the loading dialog is shown. The loading
                // dialog is hidden again once onWithdrawal's request ends.
                mPayPassDialog!!.dismiss()
                (context as EngineActivity<*>).showDialog()
                onWithdrawal(context,amount,payeeName,payeeAccount,passContent,type)
            }

            override fun onPayClose() {
                mPayPassDialog!!.dismiss()
            }

            // Closes the entry dialog and sends the user to PayPassWordActivity, without starting
            // a withdrawal.
            override fun onPayForget() {
                mPayPassDialog!!.dismiss()
                Tool.goActivity(context, PayPassWordActivity::class.java)
            }
        })

    }

}

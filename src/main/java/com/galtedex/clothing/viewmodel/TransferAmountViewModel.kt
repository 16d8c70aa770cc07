/*
 * Sends a password-protected money transfer in two steps. First, onIsPayPassword asks the server
 * whether a payment password exists, and on code 0 it opens a password dialog through payDialog.
 * Entering the password there calls onTransferAccounts, which posts to the envelope or transfer
 * endpoint and hands a success to TransferAmountActivity. Both requests run in scopeNetLife and
 * treat code 403 as an app-update prompt, 401 as a toast plus logout, and other codes as a toast.
 * The context is cast to EngineActivity without checks, so callers must pass one.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.model.request.TransferAccountsEntity
import com.galtedex.clothing.ui.activity.mine.PayPassWordActivity
import com.galtedex.clothing.ui.activity.mine.TransferAmountActivity
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import com.zm.galtedex.utils.PayPassDialog
import com.zm.galtedex.utils.PayPassView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class TransferAmountViewModel : ViewModel() {
    /**
     * The callbacks read this field, not a local, so they act on the dialog from the latest
     * payDialog call.
     */
    private var mPayPassDialog: PayPassDialog? = null

    fun onTransferAccounts(
        context: Context,
        amount: String,
        type: Int,
        psw: String,
        appForumId: String,
        toAppUserId: String
    ) {
        scopeNetLife {
            // A type of 0 selects the envelopes endpoint; any other value, such as 1 or 2, selects
            // transfer.
            val url: String = if (type == 0) {
                NetConfig.host + "api/amount/envelopes"
            } else {
                NetConfig.host + "api/amount/transfer"
            }
            // The post runs on the IO dispatcher, and the outer await suspends until the parsed
            // BaseResult arrives.
            val result = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<TransferAccountsEntity>>(url) {
                    param("toAppUserId", toAppUserId)
                    param("amount", amount)
                    param("payPassWord", psw)
                    param("appForumId", appForumId)
                }.await()
            }.await()
            // On code 0 the context must be a TransferAmountActivity, and data must be non-null
            // because of the double-bang.
            if (result.code == 0) {
                (context as TransferAmountActivity).onInfo(amount, result.data!!.appAccountHistoryId)
            } else if (result.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (result.code == 401) {
                toast(result.msg)
                // The server message is shown before logging out, so the user sees why the session
                // ended.
                Tool.LogOutActivity(context)
            } else {
                toast(result.msg)
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            // The loading dialog is hidden here and again in finally, so it ends hidden on every
            // outcome.
            handleError(it)
        }.finally { (context as EngineActivity<*>).hideDialog() }
    }

    /*判断是否已设置支付密码*/
    fun onIsPayPassword(
        context: Context,
        amount: String,
        type: Int,
        appForumId: String,
        toAppUserId: String
    ) {
        scopeNetLife {
            // The request sends no parameters, and only the response code is used; the list body
            // is ignored.
            val url: String = NetConfig.host + "api/amount/judgePay"
            val result = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<MutableList<HomeGoodsEntity>>>(url) {
                }.await()
            }.await()
            // The finally block is empty, so each branch hides the loading dialog itself.
            if (result.code == 0) {
                (context as EngineActivity<*>).hideDialog()
                payDialog(context, amount, type, appForumId, toAppUserId)
            } else if (result.code == 500) {
                (context as EngineActivity<*>).hideDialog()
                // Code 500 means no payment password is set; the right button leads to
                // PayPassWordActivity to create one.
                DialogTips.initReturnBack(context, "温馨提示", "请设置支付密码！", object : DialogStringInfo() {
                    override fun leftBtnClick(v: View?) {
                        DialogTips.dialogVersion!!.dismiss()
                    }

                    override fun rightBtnClick(v: View?, string: String?) {
                        DialogTips.dialogVersion!!.dismiss()
                        Tool.goActivity(context, PayPassWordActivity::class.java)
                    }
                }, 2, true, null, null)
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
        }.finally { }
    }

    /*支付密码*/
    private fun payDialog(
        context: Context,
        amount: String,
        type: Int,
        appForumId: String,
        toAppUserId: String
    ) {
        mPayPassDialog = PayPassDialog(context)
        mPayPassDialog!!.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
            // Shows the loading dialog first so that the finally block in onTransferAccounts has
            // one to hide; passContent is assumed non-null.
            override fun onPassFinish(passContent: String?) {
                mPayPassDialog!!.dismiss()
                (context as EngineActivity<*>).showDialog()
                onTransferAccounts(context, amount, type, passContent!!, appForumId, toAppUserId)
            }

            override fun onPayClose() {
                mPayPassDialog!!.dismiss()
            }

            // Forgetting the password leads to the same PayPassWordActivity used for setting one.
            override fun onPayForget() {
                mPayPassDialog!!.dismiss()
                Tool.goActivity(context, PayPassWordActivity::class.java)
            }
        })
    }
}

/*
 * Sends the account-cancellation and its SMS-code requests and routes each server reply to the
 * calling screen. Each method posts to a host-relative endpoint inside scopeNetLife, stores the
 * parsed reply in the shared result field, then branches on its code: 0 is success, 403 triggers
 * an app update, other codes toast the message. The context must be a CancellationTwoActivity,
 * since it is cast to that class and to EngineActivity. The dialog is hidden in both catch and
 * finally.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.ui.activity.mine.CancellationTwoActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

class CancellationViewModel :ViewModel(){

    /**
     * Shared by both methods, so each call overwrites the previous reply.
     */
    var result: BaseResult<Any>? = null
    var resultImg: BaseResult<String>? = null
    //注销
    fun onCancellation(context: Context, code: String){
        scopeNetLife {
            val url = NetConfig.host + "api/cancellation"
            result = Post<BaseResult<Any>>(url) {
                param("verification",code)

            }.await()
            // Inside with, this.code is the reply's status and shadows the verification code
            // parameter.
            with(result!!) {
                if (this.code == 0) {
                    toast(this.msg)
                    (context as CancellationTwoActivity).onCancellationReturn()
                } else if (result!!.code == 403) {
                    UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                }else if (result!!.code == 401) {
                    // Only cancellation treats 401 separately, showing the message and then
                    // logging out; in onSendSms a 401 falls to the plain toast.
                    toast(result!!.msg)
                    Tool.LogOutActivity(context)
                } else {
                    toast(result!!.msg)
                }
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }
    //注销发送短信验证码
    fun onSendSms(context: Context, phone: String, code: String){
        scopeNetLife {
            val url = NetConfig.host + "api/sendSmscCaptcha"
            result = Post<BaseResult<Any>>(url) {
                param("phone",phone)
                param("captchaVerification",code)
                param("type","3")
            }.await()
            with(result!!) {
                // Success here starts the activity's countdown timer without a toast.
                if (this.code == 0) {
                    (context as CancellationTwoActivity).timer.start()

                } else if (result!!.code == 403) {
                    UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                } else {
                    toast(result!!.msg)
                }
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }
}

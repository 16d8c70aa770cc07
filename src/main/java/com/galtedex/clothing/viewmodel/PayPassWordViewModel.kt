/*
 * Drives a pay-password screen: it asks the server whether a pay password exists, submits a new
 * password with an SMS code, and requests that SMS code. Each call runs in scopeNetLife, posts to
 * NetConfig.host plus a path on an IO coroutine, awaits the result, then branches on its code: 0
 * is success, 403 calls UpdateAppUtils.updateApp, 401 toasts and logs out, and any other code
 * toasts the server message. The passed context is cast to EngineActivity, or to
 * PayPassWordActivity in onIsPayPassword, and its dialog is hidden in both catch and finally.
 * mTvGetCode must be assigned before a successful sendSms, because the timer callbacks dereference
 * it.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.app.Url
import com.galtedex.clothing.ui.activity.mine.PayPassWordActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import com.galtedex.clothing.utils.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class PayPassWordViewModel : ViewModel() {
    /**
     * Holds the latest response from onIsPayPassword or onUpdatePayPassword; sendSms keeps its
     * response in a local instead.
     */
    var result: BaseResult<Any>? = null
    /**
     * The get-code label the countdown rewrites and locks; while it is null, any tick throws.
     */
    var mTvGetCode: TextView? = null

    fun onIsPayPassword(context: Context) {
        scopeNetLife {
            result = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<Any>>("${NetConfig.host.toString()}${Url.GET_PAYPASSWORD}") {


                }.await()

            }.await()
            // judgePay answers 0 when a pay password exists and 500 when none is set; any other
            // code than these, 403 or 401 only shows the server message and leaves the screen as
            // it is.
            if (result!!.code == 0 || result!!.code == 500){
                (context as PayPassWordActivity).mType = if (result!!.code == 0) "1" else "0"
                // "1" means a pay password already exists
                if (context.mType == "1"){
                    (context as PayPassWordActivity).binding.include.tvToolbarTitle.setText("重置支付密码")
                }else{
                    (context as PayPassWordActivity).binding.include.tvToolbarTitle.setText("设置支付密码")
                }
                context.finishTransition()
            }else if(result!!.code == 403 ){
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            }else if(result!!.code == 401){
                toast(result!!.msg)
                Tool.LogOutActivity(context)
            }else{
                toast(result!!.msg)
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    /**
     * Sends psw as payPassWord and code as verification; on code 0 it shows the server message and
     * closes the screen.
     */
    fun onUpdatePayPassword(context: Context, code: String, psw: String, type: String?) {
        scopeNetLife {
            result = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<Any>>("${NetConfig.host.toString()}api/amount/updatePayPassWord") {
                    param("payPassWord", psw)
                    param("verification", code)

                }.await()

            }.await()
            if (result!!.code == 0) {
                toast(result!!.msg)
                (context as EngineActivity<*>).finishTransition()
            }else if(result!!.code == 403 ){
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            }else if(result!!.code == 401){
                toast(result!!.msg)
                Tool.LogOutActivity(context)
            }else{
                toast(result!!.msg)
            }

        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    fun sendSms(context: Context, code: String) {
        scopeNetLife {
            var result = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<Any>>("${NetConfig.host.toString()}api/sendSmscCaptcha") {
                    // Requires a logged-in user, since both UserHelper.getInstance() and
                    // loginEntity are force-unwrapped.
                    val user = UserHelper.getInstance()!!.loginEntity
                    param("phone", user!!.phone)
                    param("captchaVerification",code)
                    param("type", "2")//类型 短信模板唯一标识

                }.await()

            }.await()
            (context as EngineActivity<*>).hideDialog()
            // Only a successful send starts the countdown, so a failed request leaves the label
            // clickable.
            if (result.code == 0){
                timer.start()
            }else if(result.code == 403 ){
                UpdateAppUtils.updateApp(context, false)
            }else if(result.code == 401){
                toast(result.msg)
                Tool.LogOutActivity(context)
            }else{
                toast(result.msg)
            }

        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    /**
     * Runs 60000 ms with a tick every 1000 ms; integer division floors the label, so 59500 ms left
     * shows 59.
     */
    val timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mTvGetCode!!.isClickable = false
            mTvGetCode!!.text = "${millisUntilFinished / 1000}s再试"
        }

        // Restores the label text and clickability once the full minute has elapsed.
        override fun onFinish() {
            mTvGetCode!!.text = "重新获取"
            mTvGetCode!!.isClickable = true
        }
    }
}

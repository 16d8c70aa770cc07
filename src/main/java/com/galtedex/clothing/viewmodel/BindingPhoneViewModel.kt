/*
 * Runs the phone-binding screen's two network calls and the resend countdown on its code button.
 * sendSms posts a captcha check for a phone number. On code 0 it starts the shared timer, which
 * restyles mTvVerificationCode each second and restores it after sixty. sendWeChat posts the
 * WeChat account details with the SMS code. Depending on the returned code, it reopens the binding
 * screen, saves the login and opens MainActivity, calls UpdateAppUtils, or shows the message. Both
 * calls cast context to EngineActivity, and the timer reads mTvVerificationCode and activity with
 * !!, so both must be set first.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.coorchice.library.SuperTextView
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.R
import com.galtedex.clothing.model.request.LoginRegisterEntity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.login.BindingPhoneActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

class BindingPhoneViewModel : ViewModel() {


    /**
     * This is the button the timer restyles. It is read with !! on every tick and on finish, so it
     * must be assigned before sendSms gets code 0.
     */
    var mTvVerificationCode: SuperTextView?= null
    fun sendSms(
        context: Context,
        phone: String,
        code: String
    ){
        scopeNetLife {
            val api = NetConfig.host + "api/sendSmscCaptcha"
            // The response goes into the shared result field rather than a local, so its code is
            // read back below through !!.
            result  = Post<BaseResult<Any>>(api){
                param("phone", phone)
                param("captchaVerification", code)
                param("type", "5")
            }.await()
            // Only code 0 starts the countdown; any other code leaves the button as it is.
            if(result!!.code==0){
                timer.start()
            }
            else if (result!!.code==403){
                UpdateAppUtils.updateApp(context as EngineActivity<*>,false)
            }
            else {
                toast(result!!.msg)
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }

    }


    // 微信授权登录
    fun sendWeChat(context: Context, phone:String,
                   verification:String, openId: String, unionId: String,nickName:String,headImg:String){
        scopeNetLife {
            val api = NetConfig.host + "api/registerByAppWx"
            val result = Post<BaseResult<LoginRegisterEntity>>(api){
                param("phone", phone)
                param("verification", verification)
                param("unionId",unionId)
                param("openId",openId)
                param("nickName",nickName)
                param("headImg",headImg)
            }.await()



            // Code -1 sends the user back to the phone binding screen, with the same WeChat account.
            if(result.code==-1){
                 // Reopens BindingPhoneActivity with unionId, openId, nickName and headImg as
                 // extras; phone and verification are not passed on.
                 Tool.goActivity(context,Intent(context,BindingPhoneActivity::class.java).putExtra("unionId",unionId)
                     .putExtra("openId",openId).putExtra("nickName",nickName).putExtra("headImg",headImg))

            }
            else if(result.code==0){
               (result.appUser as LoginRegisterEntity).imgUrl = result.imgUrl!!
               (result.appUser as LoginRegisterEntity).token = result.token
               // The entity is saved before MainActivity is opened and this activity is finished.
               Tool.onSaveLoginEntity(context,result.appUser  as LoginRegisterEntity)
                Tool.goActivity(context,MainActivity::class.java)
                (context as EngineActivity<*>).finishTransition()
            }
            else if (result.code==403){
                UpdateAppUtils.updateApp(context as EngineActivity<*>,false)
            }
            else{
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
     * Supplies the colour resources the timer reads with !!, so it must be assigned before the
     * timer runs.
     */
    var activity: EngineActivity<*>?= null
    var result: BaseResult<Any>? = null

    /**
     * Counts down sixty seconds in one-second ticks. With 59500 ms left, the label shows 59 plus
     * the suffix, because integer division drops the remainder.
     */
    var timer =  object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mTvVerificationCode!!.setTextColor(activity!!.resources.getColor(R.color.color_a7))
            mTvVerificationCode!!.setSolid(activity!!.resources.getColor(R.color.white))
            mTvVerificationCode!!.setStrokeColor(activity!!.resources.getColor(R.color.color_a7))
            // The button is disabled while counting, so no new code can be requested until
            // onFinish re-enables it.
            mTvVerificationCode!!.isClickable = false
            mTvVerificationCode!!.text= (millisUntilFinished / 1000).toString()+"s再试"
        }

        override fun onFinish() {
            mTvVerificationCode!!.setTextColor(activity!!.resources.getColor(R.color.white))
            // Brings back the blue fill and border of the idle state before the label is reset and
            // the button re-enabled.
            mTvVerificationCode!!.setSolid(activity!!.resources.getColor(R.color.color_2e77ed))
            mTvVerificationCode!!.setStrokeColor(activity!!.resources.getColor(R.color.color_2e77ed))
            mTvVerificationCode!!.text="立即获取"
            mTvVerificationCode!!.isClickable = true
        }
    }

    /** The countdown ends with the screen, so it no longer ticks on the gone activity's views. */
    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

}

/*
 * Runs a login screen's network calls: requesting an SMS code, logging in with phone and code, and
 * logging in with WeChat identity values, each as a POST to a path under NetConfig.host. In every
 * call, server code 0 means success, 403 opens the app update flow and any other code toasts the
 * server message. The caller must set activity and mTvVerificationCode before the countdown runs,
 * and must pass an EngineActivity as the context, since every branch casts to it. The timer is
 * cancelled when the view model is cleared.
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

class LoginViewModel : ViewModel() {
    /**
     * Only sendSms writes this field, so it holds the latest SMS response; the two login methods
     * keep their responses in locals.
     */
    var result: BaseResult<Any>? = null
    var activity: EngineActivity<*>? = null
    var mTvVerificationCode: SuperTextView? = null
    private var mIntent: Intent? = null


    /**
     * Counts down 60 seconds in one-second ticks and drives the look of mTvVerificationCode; both
     * callbacks dereference it and activity with !!, so both must be set first.
     */
    var timer: CountDownTimer = object : CountDownTimer(60000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            mTvVerificationCode!!.setTextColor(activity!!.resources.getColor(R.color.color_a7))
            mTvVerificationCode!!.setSolid(activity!!.resources.getColor(R.color.white))
            mTvVerificationCode!!.setStrokeColor(activity!!.resources.getColor(R.color.color_a7))
            mTvVerificationCode!!.isClickable = false
            // Integer division turns milliseconds into whole seconds, e.g. 59400 ms shows 59. The
            // button stays unclickable so no second code can be requested mid-countdown.
            mTvVerificationCode!!.text = (millisUntilFinished / 1000).toString() + "s再试"
        }

        // Restores the blue solid and stroke, the original label and clickability once the 60
        // seconds run out.
        override fun onFinish() {
            mTvVerificationCode!!.setTextColor(activity!!.resources.getColor(R.color.white))
            mTvVerificationCode!!.setSolid(activity!!.resources.getColor(R.color.color_2e77ed))
            mTvVerificationCode!!.setStrokeColor(activity!!.resources.getColor(R.color.color_2e77ed))
            mTvVerificationCode!!.text = "获取验证码"
            mTvVerificationCode!!.isClickable = true
        }
    }

    /** The countdown ends with the screen, so it no longer ticks on the gone activity's views. */
    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }


    fun sendSms(context: Context, phone: String, code: String) {
        scopeNetLife {
            result =
                Post<BaseResult<Any>>(NetConfig.host + "api/sendSmscCaptcha") {
                    param("phone", phone)
                    param("captchaVerification", code)
                    param("type", "1")
                }.await()

            // The countdown starts only on code 0, so a failed send leaves the button clickable
            // for an immediate retry.
            when (result!!.code) {
                0 -> {
                    timer.start()
                }
                403 -> UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                else ->  toast(result!!.msg)

            }

        }.catch { (context as EngineActivity<*>).hideDialog()
            // The dialog is hidden here before handleError gets the throwable, and again in
            // finally, so it is hidden on both the failure and success paths.
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }


    fun onLogin(context: Context, phone: String, code: String) {
        scopeNetLife {
            val result =
                Post<BaseResult<LoginRegisterEntity>>(NetConfig.host + "api/loginSms") {
                    param("phone", phone)
                    param("verification", code)
                }.await()

            // The response carries imgUrl and token at its top level; they are copied into appUser
            // before saving, so the saved entity holds them. The user then goes to MainActivity
            // and the login screen is closed.
            if (result.code == 0) {
                (result.appUser as LoginRegisterEntity).imgUrl=result.imgUrl!!
                (result.appUser as LoginRegisterEntity).token=result.token
                Tool.onSaveLoginEntity(context, result.appUser as LoginRegisterEntity)
                Tool.goActivity(context, MainActivity::class.java)
                (context as EngineActivity<*>).finishTransition()
            } else if (result.code == 403) {
                // Passes false to updateApp, the same flag every 403 branch in this class uses.
                UpdateAppUtils.updateApp(context as EngineActivity<*>,false)
            }else {
                toast(result.msg)
            }

        }.catch { (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    fun sendWeChat(context: Context,openId:String,unionId:String,nickName:String,headImg:String) {
        scopeNetLife {
            val result =
                Post<BaseResult<LoginRegisterEntity>>(NetConfig.host + "api/loginWxApp") {
                    param("wxUnionId", unionId)
                    param("appOpenId", openId)
                    param("nickName", nickName)
                    param("headImg", headImg)
                }.await()
            when (result.code) {
                // On code 1, the four WeChat values are forwarded as extras to
                // BindingPhoneActivity instead of completing login here.
                1 -> { mIntent = Intent(context, BindingPhoneActivity::class.java)
                    mIntent!!.putExtra("unionId", unionId)
                    mIntent!!.putExtra("openId", openId)
                    mIntent!!.putExtra("nickName", nickName)
                    mIntent!!.putExtra("headImg", headImg)
                    Tool.goActivity(context,mIntent!!) }
                // Same success path as onLogin: copy imgUrl and token, save, open MainActivity,
                // close this screen.
                0 -> {
                    (result.appUser as LoginRegisterEntity).imgUrl=result.imgUrl!!
                    (result.appUser as LoginRegisterEntity).token=result.token
                    Tool.onSaveLoginEntity(context, result.appUser as LoginRegisterEntity)
                    Tool.goActivity(context, MainActivity::class.java)
                    (context as EngineActivity<*>).finishTransition() }
                403 -> { UpdateAppUtils.updateApp(context as EngineActivity<*>,false) }
                else->  toast(result.msg)
            }

        }.catch { (context as EngineActivity<*>).hideDialog()
            // Same error handling as the other calls: hide the dialog, then pass the throwable to
            // handleError.
            handleError(it)

        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }

    }

}

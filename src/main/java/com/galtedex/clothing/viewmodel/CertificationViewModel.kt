/*
 * Runs the server calls behind a certification screen: requesting an SMS captcha, uploading
 * pictures, submitting the certification form and loading the saved record. Each call posts inside
 * scopeNetLife through an async block on Dispatchers.IO and awaits the BaseResult. It then
 * branches on its code: 0 is success, 403 calls UpdateAppUtils.updateApp, 401 toasts and calls
 * Tool.LogOutActivity, and any other code only toasts the message. The caller must set activity
 * and mTvVerificationCode before sendSms can start the shared countdown, and onGetAuthentication
 * publishes into mutableLiveData.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.coorchice.library.SuperTextView
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.R
import com.galtedex.clothing.model.request.AuthenticationEntity
import com.galtedex.clothing.ui.activity.mine.CertificationActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import com.galtedex.clothing.utils.UserHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class CertificationViewModel : ViewModel() {

    /**
     * Set by the screen; every timer callback dereferences both fields with !!, so they must stay
     * non-null for as long as the countdown runs.
     */
    var activity: EngineActivity<*>? = null
    var mTvVerificationCode: SuperTextView? = null

    /**
     * Sixty-second countdown with one tick per second, started only by a successful sendSms and
     * cancelled in onCleared.
     */
    private val timer: CountDownTimer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mTvVerificationCode!!.setTextColor(activity!!.resources.getColor(R.color.color_a7))
            mTvVerificationCode!!.setSolid(activity!!.resources.getColor(R.color.white))
            mTvVerificationCode!!.setStrokeColor(activity!!.resources.getColor(R.color.color_a7))
            // The button ignores clicks during the countdown, so a new captcha cannot be requested
            // until onFinish turns clicks back on.
            mTvVerificationCode!!.setClickable(false)
            // Integer division drops the remainder, so a tick at 45300 ms shows 45 before the
            // suffix.
            mTvVerificationCode!!.setText((millisUntilFinished / 1000).toString() + "s再试")
        }

        // Restores the clickable look (white text on the blue fill and stroke) and the original
        // label once sixty seconds have passed.
        override fun onFinish() {
            mTvVerificationCode!!.setTextColor(activity!!.resources.getColor(R.color.white))
            mTvVerificationCode!!.setSolid(activity!!.resources.getColor(R.color.color_2e77ed))
            mTvVerificationCode!!.setStrokeColor(activity!!.resources.getColor(R.color.color_2e77ed))
            mTvVerificationCode!!.setText("获取验证码")
            mTvVerificationCode!!.setClickable(true)
        }
    }

    /** The countdown ends with the screen, so it no longer ticks on the gone activity's views. */
    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    /**
     * Filled only by a successful onGetAuthentication with the appUser returned by the server.
     */
    var mutableLiveData: MutableLiveData<AuthenticationEntity> = MutableLiveData()

    /**
     * Posts the phone and the captcha verification value with type fixed to "4"; only a code of 0
     * starts the countdown.
     */
    fun sendSms(context: Context, phone: String, code: String) {
        scopeNetLife {
            val api = NetConfig.host + "api/sendSmscCaptcha"
            //async关键字将其装入Deferred对象中, 则会立刻开启另一个线程然后继续执行下面的代码, Deferred是一个轻量级的Future
            val deferred = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<Any>>(api) {
                    param("phone", phone)
                    param("captchaVerification", code)
                    param("type", "4")
                }.await()
            }

            //通过await执行挂起, 等待异步执行, 结束后继续向下执行代码
            val result = deferred.await()
            if (result.code == 0) {
                // Calling start again while the countdown is running restarts it from sixty
                // seconds.
                timer.start()
            } else if (result.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (result.code == 401) {
                result.msg.toast()
                Tool.LogOutActivity(context)
            } else {
                result.msg.toast()
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }
    /**
     * 上传图片
     */
    fun uploadImg(
        context: Context,
        imgList: ArrayList<String>,
        mImgLastDatas: MutableList<String>,
        mImgLastType: MutableList<String>
    ) {
        scopeNetLife {
            val api = NetConfig.host + "api/uploadPicture"
            //async关键字将其装入Deferred对象中, 则会立刻开启另一个线程然后继续执行下面的代码, Deferred是一个轻量级的Future
            val deferred = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<String>>(api) {
                    // Adds one multipartFile part per path, all under the same name, so an empty
                    // imgList posts no file part.
                    for (i in 0 until imgList.size) {
                        param("multipartFile", File(imgList[i]))
                    }
                }.await()
            }
            //通过await执行挂起, 等待异步执行, 结束后继续向下执行代码

            val result = deferred.await()
            // On success the returned url and the caller's two lists go back to
            // CertificationActivity unchanged; this method never reads or edits those lists.
            if (result.code == 0) {
                (context as CertificationActivity).onReturnImgs(
                    result.url,
                    mImgLastDatas,
                    mImgLastType
                )
                result.msg.toast()
            } else if (result.code == 403) {
                (context as EngineActivity<*>).hideDialog()
                UpdateAppUtils.updateApp(context, false)
            } else if (result.code == 401) {
                (context as EngineActivity<*>).hideDialog()
                result.msg.toast()
                Tool.LogOutActivity(context)
            } else {
                (context as EngineActivity<*>).hideDialog()
                result.msg.toast()
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    /**
     * 添加认证
     */
    fun onAddAuthentication(
        context: Context, userName: String, address: String, phone: String, idCard: String,
        idCardNum: String, license: String, companyImg: String, code: String
    ) {
        scopeNetLife {
            val api = NetConfig.host + "api/authentication"
            //async关键字将其装入Deferred对象中, 则会立刻开启另一个线程然后继续执行下面的代码, Deferred是一个轻量级的Future
            val deferred = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<Any>>(api) {
                    // Reads the id from the stored login entity, so a logged-in user is needed
                    // before this call.
                    param("appUserId", UserHelper.getInstance()!!.loginEntity!!.appUserId)
                    param("userName", userName)
                    param("address", address)
                    param("phone", phone)
                    param("idCard", idCard)
                    param("idCardNum", idCardNum)
                    param("license", license)
                    param("companyImg", companyImg)
                    param("verification", code)
                }.await()
            }
            //通过await执行挂起, 等待异步执行, 结束后继续向下执行代码
            val result = deferred.await()
            // On success the local login status is set from the optional fields, saved, and the
            // screen is closed.
            if (result.code == 0) {
                // Status becomes "2" only when both license and companyImg are non-empty. For
                // example, license "a.jpg" with companyImg "" gives "3".
                if (license != "" && companyImg != "") {
                    UserHelper.getInstance()!!.loginEntity!!.status = "2"
                } else {
                    UserHelper.getInstance()!!.loginEntity!!.status = "3"
                }
                // Saves the changed entity back through UserHelper so the new status outlives this
                // screen.
                UserHelper.getInstance()!!.saveLoginEntity(UserHelper.getInstance()!!.loginEntity!!)
                result.msg.toast()
                (context as EngineActivity<*>).finishTransition()
            } else if (result.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (result.code == 401) {
                result.msg.toast()
                Tool.LogOutActivity(context)
            } else {
                result.msg.toast()
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    fun onGetAuthentication(context: Context) {
        scopeNetLife {
            val api = NetConfig.host + "api/getAuthentication"
            //async关键字将其装入Deferred对象中, 则会立刻开启另一个线程然后继续执行下面的代码, Deferred是一个轻量级的Future
            val deferred = async(Dispatchers.IO + SupervisorJob()) {
                // Sends no parameters; the server's reply carries the record in appUser.
                Post<BaseResult<AuthenticationEntity>>(api) {}.await()
            }
            //通过await执行挂起, 等待异步执行, 结束后继续向下执行代码
            val result = deferred.await()
            (context as EngineActivity<*>).hideDialog()
            if (result.code == 0) {
                // The LiveData is updated before the address check, so observers get the entity
                // even when onReturnData is skipped.
                mutableLiveData.value = result.appUser!!
                // A null address leaves the form unfilled, and only a non-null address makes the
                // activity fill it through onReturnData.
                if (result.appUser!!.address != null) {
                    (context as CertificationActivity).onReturnData()
                }
            } else if (result.code == 403) {
                UpdateAppUtils.updateApp(context, false)
            } else if (result.code == 401) {
                result.msg.toast()
                Tool.LogOutActivity(context)
            } else {
                result.msg.toast()
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }

    }
}

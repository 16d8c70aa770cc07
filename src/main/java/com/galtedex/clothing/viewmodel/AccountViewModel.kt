/*
 * Binds or unbinds the user's WeChat account with POST requests, then applies the result to the
 * shared userInfo LiveData and saves it through UserHelper. Each method starts a scopeNetLife
 * block, awaits the request on the IO dispatcher, hides the calling activity's dialog and branches
 * on the response code. Both need userInfo to already hold a value and the context to be an
 * EngineActivity, because each is force-unwrapped or cast. Failures go to catch, which hides the
 * dialog and hands the error to handleError.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.model.request.LoginRegisterEntity
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.UpdateAppUtils
import com.galtedex.clothing.utils.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class AccountViewModel : ViewModel() {
    var result: BaseResult<Any>? = null
    /**
     * Both methods change this entity in place instead of posting a new value, so observers learn
     * of changes through notifyChange, not through LiveData.
     */
    var userInfo: MutableLiveData<LoginRegisterEntity> = MutableLiveData()


    /**
     * The 301 branch calls this method again with type "1", so the retry differs from the first
     * request only in that parameter.
     */
    fun bindingWeChat(context: Context, openId: String, unionId: String, nickName: String, type: String) {
        scopeNetLife {
            val result = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<Any>>(NetConfig.host + "api/bindingByAppWx") {
                    param("unionId", unionId)
                    param("openId", openId)
                    param("nickName", nickName)
                    param("type", type)
                }.await()
            }.await()
            (context as EngineActivity<*>).hideDialog()
            if (result!!.code == 0) {
                toast(result.msg)
                userInfo.value!!.appOpenId = openId
                userInfo.value!!.nick_name = nickName
                // The fields were changed on the existing object, so bindings are refreshed here
                // before the same object is persisted on the next line.
                userInfo.value!!.notifyChange()
                UserHelper.instance!!.saveLoginEntity(userInfo.value!!)
            } else if (result.code == 301) {
                // The WeChat account is already bound elsewhere; ask before rebinding with type "1"
                DialogTips.initReturnBack(context, "温馨提示",
                        "此微信已绑定其他账号，\n继续绑定将不能再用此微\n信登录原账号，是否继续绑定?", object : DialogStringInfo() {
                    override fun leftBtnClick(v: View) {
                        DialogTips.dialogVersion!!.dismiss()
                    }

                    override fun rightBtnClick(v: View, editString: String) {
                        DialogTips.dialogVersion!!.dismiss()
                        // The dialog is dismissed before the retry starts; if the retry also gets
                        // 301, the dialog is shown again.
                        bindingWeChat(context, openId, unionId, nickName, "1")
                    }
                }, 2, true, "取消", "继续")
            } else if (result.code == 403) {
                UpdateAppUtils.updateApp(context, false)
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

    fun unbindWeChat(context: Context) {
        scopeNetLife {
            val result = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<Any>>(NetConfig.host + "api/clearByWx") {

                }.await()
            }.await()
            (context as EngineActivity<*>).hideDialog()
            if (result!!.code == 0) {
                toast(result.msg)
                // Empty strings clear the same two fields that a successful bind sets, and the
                // entity is then refreshed and saved the same way.
                userInfo.value!!.appOpenId = ""
                userInfo.value!!.nick_name = ""
                userInfo.value!!.notifyChange()
                UserHelper.instance!!.saveLoginEntity(userInfo.value!!)
            } else if (result.code == 403) {
                UpdateAppUtils.updateApp(context, false)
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
}

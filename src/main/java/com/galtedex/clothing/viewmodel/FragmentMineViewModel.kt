/*
 * Loads the signed-in user's profile and balance from the server for the profile screen, and
 * publishes the profile through userInfo. onUserInfo fetches the profile, merges in locally kept
 * fields and the balance already held in userInfo, saves the result through UserHelper, then asks
 * MainActivity's mMineFragment to redraw. onBalance writes the fetched amount into the object
 * userInfo already holds. Both methods handle response codes the same way.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.brv.PageRefreshLayout
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.model.request.LoginRegisterEntity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import com.galtedex.clothing.utils.UserHelper

class FragmentMineViewModel : ViewModel() {
    /**
     * Shared by both methods, so it holds whichever response arrived last.
     */
    var result: BaseResult<LoginRegisterEntity>? = null
    var userInfo = MutableLiveData<LoginRegisterEntity>()

    fun onUserInfo(context: Context, pageRefreshLayout: PageRefreshLayout) {
        scopeNetLife {
            result = Post<BaseResult<LoginRegisterEntity>>(NetConfig.host + "api/getAppUserInfo") {
            }.await()
            // The refresh indicator is stopped before the response is handled, and stopped again
            // in catch and finally if it is still refreshing.
            if (pageRefreshLayout.isRefreshing) {
                pageRefreshLayout.finishRefresh()
            }
            if (result!!.code == 0) {
                // Carry over the locally kept fields that the server response does not return
                result!!.appUser!!.token = UserHelper.getInstance()!!.loginEntity!!.token
                result!!.appUser!!.imgUrl = UserHelper.getInstance()!!.loginEntity!!.imgUrl
                result!!.appUser!!.searchHistory =
                    UserHelper.getInstance()!!.loginEntity!!.searchHistory
                // The balance comes from userInfo rather than the response, so userInfo must
                // already hold a value; if it is null the !! throws and the catch block handles
                // the error.
                result!!.appUser!!.balance = userInfo.value!!.balance
                userInfo.value = result!!.appUser!!
                UserHelper.getInstance()!!.saveLoginEntity(result!!.appUser!!)
                (context as MainActivity).mMineFragment!!.onInfo()
            } else {
                // 403 starts the app update flow, 401 shows the message and logs the user out, and
                // any other code only shows the message.
                if (result!!.code == 403) {
                    UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                } else if (result!!.code == 401) {
                    toast(result!!.msg)
                    Tool.LogOutActivity(context)
                } else {
                    toast(result!!.msg)
                }
            }
        }.catch {
            if (pageRefreshLayout.isRefreshing) {
                pageRefreshLayout.finishRefresh()
            }
            handleError(it)
        }.finally {
            if (pageRefreshLayout.isRefreshing) {
                pageRefreshLayout.finishRefresh()
            }
        }
    }

    fun onBalance(context: Context) {
        scopeNetLife {
            result = Post<BaseResult<LoginRegisterEntity>>(NetConfig.host + "api/amount/getAmount") {
            }.await()
            if (result!!.code == 0) {
                // On success msg carries the amount, formatted by Tool.format00. The held object
                // is changed in place without setting value, so LiveData observers are not
                // notified.
                userInfo.value!!.balance = Tool.format00(result!!.msg)!!
            } else {
                if (result!!.code == 403) {
                    UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                } else if (result!!.code == 401) {
                    toast(result!!.msg)
                    Tool.LogOutActivity(context)
                } else {
                    toast(result!!.msg)
                }
            }
        }.catch {
            handleError(it)
        }.finally {
        }
    }
}

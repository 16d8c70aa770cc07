/*
 * Fetches the current user's forum posts page by page and deletes posts by id, using POST requests
 * run in a network coroutine scope. Both methods write the parsed response into the shared
 * resultData field, so a delete overwrites the last list response. They handle response codes the
 * same way: 0 succeeds, 403 starts an app update, 401 shows the message and logs out, and any
 * other code shows the message. Request failures go to handleError.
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
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import com.galtedex.clothing.utils.UserHelper

class Release2ViewModel : ViewModel() {
    var resultData: BaseResult<MutableList<HomeGoodsEntity>>? = null
    var total: MutableLiveData<Int> = MutableLiveData()

    fun onObtainData(context: Context, index: Int, pageRefreshLayout: PageRefreshLayout) {
        scopeNetLife {
            resultData =
                    Post<BaseResult<MutableList<HomeGoodsEntity>>>(NetConfig.host + "api/forum/list") {
                        param("appUserId", UserHelper.getInstance()!!.loginEntity?.appUserId)
                        param("pageNum", index.toString())
                        param("pageSize", "10")
                    }.await()
            if (resultData!!.code == 0) {
                // more pages remain while the current index is below the page count (10 per page)
                pageRefreshLayout.addData(resultData!!.rows!!) {
                    // For example, a total of 25 gives 25 % 10 = 5, so there are 3 pages. Index 2
                    // loads more and index 3 stops.
                    index < when {
                        (resultData!!.total % 10) != 0 -> resultData!!.total / 10 + 1
                        else -> resultData!!.total / 10
                    }
                }
                // Observers receive the server's full post count, not the size of this page.
                total.value = resultData!!.total
            } else if (resultData!!.code == 403) {
                // If context is not an EngineActivity, this cast throws inside the scope.
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (resultData!!.code == 401) {
                toast(resultData!!.msg)
                Tool.LogOutActivity(context)
            } else {
                toast(resultData!!.msg)
            }
        }.catch {
            handleError(it)
        }.finally {

        }
    }

    /**
     * Deletes one post by its id. On code 0 it only shows the server message.
     */
    fun onDeletePost(context: Context, appForumId: String, itemPosition: Int) {
        scopeNetLife {
            resultData =
                    Post<BaseResult<MutableList<HomeGoodsEntity>>>(NetConfig.host + "api/forum/remove") {
                        param("appForumId", appForumId)
                    }.await()
            if (resultData!!.code == 0) {
                toast(resultData!!.msg)
            } else if (resultData!!.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (resultData!!.code == 401) {
                toast(resultData!!.msg)
                Tool.LogOutActivity(context)
            } else {
                toast(resultData!!.msg)
            }
        }.catch {
            handleError(it)
        }.finally {

        }
    }
}

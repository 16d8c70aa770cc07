/*
 * Loads one user's forum posts page by page into a PageRefreshLayout and publishes that user's
 * profile header through headerData, and toggles following that user. Both requests run in
 * scopeNetLife and handle response codes the same way: 0 applies the result, 403 starts an app
 * update, 401 shows the message and logs out, and any other code only shows the message.
 * onPersonalFollow reads headerData.value, so a successful onObtainData call must come first.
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
import com.galtedex.clothing.model.request.PersonalHomePage
import com.galtedex.clothing.ui.activity.forum.PersonalHomePageActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

class PersonalHomePageViewModel : ViewModel() {

    /**
     * Stays 0 until the first successful page load, so onReturnData runs only once per ViewModel,
     * while onReturnFollow runs on every successful page.
     */
    var type = 0
    var resultData: BaseResult<List<HomeGoodsEntity>>? = null

    var headerData: MutableLiveData<PersonalHomePage> = MutableLiveData()

    fun onObtainData(
        context: Context,
        index: Int,
        pageRefreshLayout: PageRefreshLayout,
        userId: String
    ) {
        scopeNetLife {

            val resultDeferred = Post<BaseResult<List<HomeGoodsEntity>>>(NetConfig.host + "api/forum/list") {
                param("appUserId", userId)
                param("pageNum", index.toString())
                param("pageSize", "10")
            }

            // Kept in a field so the addData callback below can read total from the same response.
            resultData = resultDeferred.await()

            if (resultData!!.code == 0) {
                val list = resultData!!.rows
                pageRefreshLayout.addData(data = list!!) {
                    // more pages remain while the current page is below the total page count
                    val total = resultData!!.total
                    // Rounds up with a fixed page size of 10, matching pageSize above: total 25
                    // gives 3 pages, so loading index 3 reports no further pages.
                    val pageCount = if (total % 10 != 0) {
                        total / 10 + 1
                    } else {
                        total / 10
                    }
                    index < pageCount
                }
                // Every successful page replaces the header, not just the first one.
                headerData.value = resultData!!.obj!!
                if (type == 0) {
                    type = 1
                    (context as PersonalHomePageActivity).onReturnData()
                }
                (context as PersonalHomePageActivity).onReturnFollow()

            } else if (resultData!!.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (resultData!!.code == 401) {
                resultData!!.msg.toast()
                Tool.LogOutActivity(context)
            } else {
                resultData!!.msg.toast()
            }
        }.catch {
            // Failures from the request or from parsing the response go here, not to the code
            // branches above.
            handleError(it)
        }.finally {

        }
    }

    fun onPersonalFollow(
        context: Context
    ) {
        scopeNetLife {

            // Picks the endpoint from the current follow state: isFollow 0 follows, any other
            // value unfollows.
            val url = NetConfig.host + if (headerData.value!!.isFollow == 0) {
                "api/forum/follow"
            } else {
                "api/forum/unFollow"
            }
            val resultDeferred = Post<BaseResult<Any>>(url) {
                param("appUserId", headerData.value!!.appUserId)
            }

            val followData = resultDeferred.await()

            if (followData.code == 0) {
                // Updates the header object in place without setting a new LiveData value, so the
                // screen is refreshed through onReturnFollow instead of observers.
                if (headerData.value!!.isFollow == 0) {
                    headerData.value!!.isFollow = 1
                    headerData.value!!.likes = headerData.value!!.likes + 1
                } else {
                    headerData.value!!.isFollow = 0
                    headerData.value!!.likes = headerData.value!!.likes - 1
                    // Keeps the like count from going below zero.
                    if (headerData.value!!.likes < 0) headerData.value!!.likes = 0
                }
                (context as PersonalHomePageActivity).onReturnFollow()

            } else if (followData.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (followData.code == 401) {
                followData.msg.toast()
                Tool.LogOutActivity(context)
            } else {
                followData.msg.toast()
            }
        }.catch {
            handleError(it)
        }.finally {

        }
    }

}

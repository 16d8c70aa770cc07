/*
 * Loads paged lists of followed users and of fans into a PageRefreshLayout, and sends follow or
 * unfollow requests whose success is reported back to the calling screen. Each request runs in
 * scopeNetLife: code 0 is success, 403 starts the app update flow, 401 shows the message and logs
 * out, and any other code shows the message as a toast. The list loaders set mType to 1 and store
 * their response in resultData. The follow action sets mType to 0 and keeps its response local.
 * Callers must pass an activity of the type each cast expects.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.brv.PageRefreshLayout
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.model.request.FocusOnEntity
import com.galtedex.clothing.ui.activity.mine.FansActivity
import com.galtedex.clothing.ui.activity.mine.FocusOnActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

class FocusOnViewModel : ViewModel() {

    /**
     * Holds the latest list response. The hasMore lambdas read this field, so a later request
     * replaces what they see.
     */
    var resultData: BaseResult<List<FocusOnEntity>>? = null
    var mType: Int = 1//1获取关注数据或粉丝数据,0进行关注操作


    //我的关注
    fun onObtainData(
        context: Context,
        index: Int,
        pageRefreshLayout: PageRefreshLayout,
        userId: String?,
    ) {
        mType = 1
        scopeNetLife {
            val baseurl = NetConfig.host + "api/follow"
            resultData =
                Post<BaseResult<List<FocusOnEntity>>>(baseurl) {
                    param("pageNum", index.toString())
                    param("pageSize", "10")
                    // appUserId is sent only when userId is non-null; otherwise the parameter is
                    // left out.
                    userId?.let { param("appUserId", it) }
                }.await()
            if (resultData!!.code == 0) {
                // hasMore rounds total up to whole pages of 10. For example, total 25 gives 3
                // pages, so index 2 reports more and index 3 does not.
                pageRefreshLayout.addData(resultData!!.rows!!, hasMore = {
                    val pageCount =
                        if (resultData!!.total % 10 != 0) (resultData!!.total / 10 + 1) else resultData!!.total / 10
                    index < pageCount
                })
            } else if (resultData!!.code == 403) {
                // A 403 response starts the update flow, so context must be an EngineActivity.
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (resultData!!.code == 401) {
                toast(resultData!!.msg)
                Tool.LogOutActivity(context)
            } else {
                toast(resultData!!.msg)
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            // The dialog is hidden here and again in finally.
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    //操作数据的请求
    fun onPersonalFollow(context: Context, appUserId: String, istype: Int, position: Int, type: Int) {
        mType = 0
        //istype:判断是否关注 0关注，1取消
        // type：区分关注界面和粉丝界面判断是否执行不同的方法  0关注 1粉丝
        scopeNetLife {
            val baseurl =
                NetConfig.host + when (istype) {
                    0 -> "api/forum/follow"
                    else -> "api/forum/unFollow"
                }
            val resultData =
                Post<BaseResult<Any>>(baseurl) {
                    param("appUserId", appUserId)
                }.await()
            if (resultData.code == 0) {
                // type 0 reports to FocusOnActivity with istype unchanged. Any other type reports
                // to FansActivity with the flag flipped, so 0 becomes 1 and every other value
                // becomes 0.
                when (type) {
                    0 -> (context as FocusOnActivity).onFollowReturn(position, istype)
                    else -> (context as FansActivity).onFollowReturn(position,if(istype==0) 1 else 0)
                }
            } else if (resultData.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (resultData.code == 401) {
                toast(resultData.msg)
                Tool.LogOutActivity(context)
            } else toast(resultData.msg)
        }.catch {
            // Unlike the list loaders, this path does not hide a dialog.
            handleError(it)
        }.finally { }
    }


    //粉丝数据
    fun onFansData(context: Context, index: Int, pageRefreshLayout: PageRefreshLayout, userId: String?) {
        mType = 1
        scopeNetLife {
            // The flow matches onObtainData but reads the fans list.
            val baseurl = NetConfig.host + "api/likes"
            resultData =
                Post<BaseResult<List<FocusOnEntity>>>(baseurl) {
                    param("pageNum", index.toString())
                    param("pageSize", "10")
                    userId?.let { param("appUserId", it) }
                }.await()
            if (resultData!!.code == 0) {
                // The same paging rule applies: total 20 gives exactly 2 pages, so index 2 reports
                // no more data.
                pageRefreshLayout.addData(resultData!!.rows!!, hasMore = {
                    val pageCount =
                        if (resultData!!.total % 10 != 0) (resultData!!.total / 10 + 1) else resultData!!.total / 10
                    index < pageCount
                })
            } else if (resultData!!.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (resultData!!.code == 401) {
                toast(resultData!!.msg)
                Tool.LogOutActivity(context)
            } else {
                toast(resultData!!.msg)
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

}

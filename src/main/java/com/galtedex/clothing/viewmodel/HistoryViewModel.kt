/*
 * Loads paged browsing history from the server into a PageRefreshLayout and clears it. Both
 * methods POST to NetConfig.host paths inside scopeNetLife and store the parsed response in
 * resultData. They then branch on its code: 0 succeeds, 403 starts an app update, 401 toasts the
 * message and logs out, and any other code only toasts.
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
import com.galtedex.clothing.model.request.HistoryEntity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

/**
 *description：浏览
 */
class HistoryViewModel :  ViewModel(){
    /**
     * Shared by both requests and overwritten by each response; the !! reads below assume it was
     * just assigned.
     */
    var resultData: BaseResult<MutableList<HistoryEntity>>? = null

    /**
     * Requests page index with a fixed page size of 10, matching the divisor used for the page
     * count.
     */
    fun onObtainData(context: Context, index: Int, pageRefreshLayout: PageRefreshLayout) { // 获取服务数据

        val scope = scopeNetLife {
                resultData = Post<BaseResult<MutableList<HistoryEntity>>>(NetConfig.host + "api/browse") {
                    param("pageNum", index.toString())
                    param("pageSize", 10.toString())
                }.await()
                if (resultData!!.code == 0) {
                    pageRefreshLayout.addData(resultData!!.rows!!) {

                        // Ceiling division: total 25 gives 2 + 1 = 3 pages, while total 20 gives
                        // exactly 2.
                        val pages =
                            if (resultData!!.total % 10 == 0) resultData!!.total / 10 else resultData!!.total / 10 + 1
                        // Returning true tells addData more pages remain; with 3 pages, index 3
                        // returns false.
                        if (index < pages) {
                            true
                        } else false
                    }
                } else{
                    if (resultData!!.code==403){
                        // The context must be an EngineActivity here, or the cast throws.
                        UpdateAppUtils.updateApp(context as EngineActivity<*>,false)
                    }else{
                        if (resultData!!.code==401){
                            resultData!!.msg.toast()
                            Tool.LogOutActivity(context)
                        }else{
                            resultData!!.msg.toast()
                        }
                    }
                }
        }
        // Network failures and exceptions in the block above, including from the !! reads, go to
        // handleError.
        scope.catch {
            handleError(it)
        }.finally {

        }


    }


    fun onDeleteBrowse(context: Context, pageRefreshLayout: PageRefreshLayout) {

        val scope = scopeNetLife {
            resultData = Post<BaseResult<MutableList<HistoryEntity>>>(NetConfig.host + "api/delBrowse").await()
            if (resultData!!.code == 0) {
                // On success the layout refreshes to reload the now-changed history.
                pageRefreshLayout.autoRefresh()
            } else{
                if (resultData!!.code==403){
                    UpdateAppUtils.updateApp(context as EngineActivity<*>,false)
                }else{
                    if (resultData!!.code==401){
                        resultData!!.msg.toast()
                        Tool.LogOutActivity(context)
                    }else{
                        resultData!!.msg.toast()
                    }
                }
            }
        }
        scope.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }


    }

}

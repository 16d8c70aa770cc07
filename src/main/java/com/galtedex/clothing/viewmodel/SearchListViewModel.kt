/*
 * Loads one page of forum list entries by POST and hands the rows to a paging list layout. The
 * request runs in a network scope tied to this view model. A zero code appends rows and checks
 * whether more pages exist, while any other code or a thrown error ends the refresh as failed. The
 * last response is kept in resultData for that check.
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
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

class SearchListViewModel:ViewModel() {
    var type:Int =0

    var resultData: BaseResult<List<HomeGoodsEntity>>?=null
    fun onObtainData(
        context: Context,
        index: Int,
        pageRefreshLayout: PageRefreshLayout,
        content:String
    ) {

        scopeNetLife {

            val result = Post<BaseResult<List<HomeGoodsEntity>>>("${NetConfig.host}api/forum/list"){
                param("pageNum", "${index}")
                param("pageSize", "10")

                // An empty search sends no content filter.
                if(content != ""){
                    param("content", "${content}")
                }

            }.await()

            resultData=result

            if(result.code==0){
                // more pages remain while the current page is below the page count (10 per page)
                pageRefreshLayout.addData(result.rows!!){
                    val total=resultData!!.total
                    // With total 25 the page count is 3, so index 2 reports more pages and index 3
                    // does not.
                    index < ( if(total % 10 != 0)total/10 +1 else total/10 )
                }
            }else{
                // A refused page stops the refresh or load-more, so the indicator does not keep spinning.
                pageRefreshLayout.finish(false)
                if(result.code==403){
                    // The context must be an EngineActivity here, or the cast throws.
                    UpdateAppUtils.updateApp(context as EngineActivity<*>,false)
                }else if(result.code==401){
                    toast(result.msg)
                    Tool.LogOutActivity(context)
                } else{
                    toast(result.msg)
                }
            }
        }.catch {
            // A thrown error also stops the indicator before handleError reports it.
            pageRefreshLayout.finish(false)
            handleError(it)
        }.finally {

        }
    }

}

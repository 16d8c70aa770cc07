/*
 * Requests one page of account amount history and adds the rows to a paging refresh layout, or
 * handles a non-zero result code with an app update, a logout or a toast. The call runs in a
 * network scope, and the latest response is kept in resultData.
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
import com.galtedex.clothing.model.request.AccountDetailsEntity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

class AccountDetailViewModel : ViewModel() {
    var resultData: BaseResult<MutableList<AccountDetailsEntity>>? = null
     fun onAccountDetails(context: Context,index: Int,pageRefreshLayout:PageRefreshLayout){
        scopeNetLife {
            val url = NetConfig.host+"api/amount/history"
            //集合数据
            resultData = Post<BaseResult<MutableList<AccountDetailsEntity>>>(url) { // 切换协程
                param("pageNum",index.toString())
                // Must match pageSize below, or the has-more check will be wrong.
                param("pageSize","20")
            }.await()
            if(resultData!!.code == 0){
                pageRefreshLayout.addData(resultData!!.rows!!) {
                    val total: Int = resultData!!.total
                    val pageSize = 20
                    val totalPage: Int
                    totalPage =
                        if (total % pageSize != 0) total / pageSize + 1 else total / pageSize
                    index < totalPage
                }
            }else {
                if(resultData!!.code == 403){
                    // The cast only succeeds when context is an EngineActivity.
                    UpdateAppUtils.updateApp(context as EngineActivity<*>,false)
                }else{
                    if(resultData!!.code == 401){
                        toast(resultData!!.msg)
                        // On 401 the message is shown before logging out.
                        Tool.LogOutActivity(context)
                    }else{
                        toast(resultData!!.msg)
                    }
                }
            }
        }.catch {
            // Request failures and exceptions thrown while handling the response end up here.
            handleError(it)
        }.finally {
            // 处理完成(无论成功还是失败都会执行到finally)

        }
    }
}

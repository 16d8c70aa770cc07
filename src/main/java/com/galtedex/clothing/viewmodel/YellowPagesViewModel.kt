/*
 * Loads paged yellow-page listings and identity types by POST inside Net's lifecycle-bound scope,
 * storing each raw response in a public field. Both methods branch on the response code the same
 * way: 0 succeeds, 403 starts an app update, 401 shows the message and logs out, any other code
 * shows the message. Thrown errors go to handleError.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.brv.PageRefreshLayout
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.app.Constant
import com.galtedex.clothing.model.request.IdentityTypeEntity
import com.galtedex.clothing.model.request.YellowPageDetailsEntity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

class YellowPagesViewModel : ViewModel() {
    /**
     * Overwritten by every onObtainData call, so it reflects only the latest page fetched.
     */
    var resultData: BaseResult<List<YellowPageDetailsEntity>>? =null
    //记录数据总数
    var total:MutableLiveData<Int> = MutableLiveData()

    /**
     * 获取黄页数据
     * @param identity 身份
     * @param area 地区
     * */
    fun onObtainData(context: Context, index:Int, pageRefreshLayout: PageRefreshLayout, identity:String?, area:String?){
        scopeNetLife {
            resultData = Post<BaseResult<List<YellowPageDetailsEntity>>>(NetConfig.host+"api/getYellowPages"){
                identity?.let { param("identity",it)}
                area?.let { param("area",it)}
                // The page size must stay in step with the divisor 10 used to compute hasMore.
                param("pageNum", "$index")
                param("pageSize", "10")
            }.await()
            if (resultData!!.code==0){
                // Branches on the layout's own page index, not the index argument: page 1 replaces
                // the list, later pages append.
                if(pageRefreshLayout.index==1){
                    // hasMore compares index with the page count, total divided by 10 rounded up;
                    // for example, total 25 gives 3 pages, so pages 1 and 2 report more and page 3
                    // does not.
                    pageRefreshLayout.setData(resultData!!.rows!!, hasMore = { index < if ((resultData!!.total % 10) != 0) (resultData!!.total / 10 + 1) else (resultData!!.total / 10) })
                }else{
                    pageRefreshLayout.addData(resultData!!.rows!!, hasMore = { index < if ((resultData!!.total % 10) != 0) (resultData!!.total / 10 + 1) else (resultData!!.total / 10) }) // 传入数据并自动调用加载更多完成
                }
                // Posted only on success, so observers keep the previous total after an error
                // code.
                total.value = resultData!!.total
            }else{
                if (resultData!!.code==403){
                    // Requires the passed context to be an EngineActivity.
                    UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                }else{
                    if (resultData!!.code==401) {
                        toast(resultData!!.msg)
                        Tool.LogOutActivity(context)
                    }else{
                        toast(resultData!!.msg)
                    }
                }
            }
        }.catch{
            handleError(it)
        }.finally {
        }
    }


    var resultIdentityTypeData: BaseResult<List<IdentityTypeEntity>>? =null
    /**
     * 获取身份类型
     * */
    fun onGetIdentityType(context: Context,type:Int,mHandler: Handler){
        scopeNetLife {
            // Sends no parameters; the list is left in resultIdentityTypeData for the handler's
            // receiver to read.
            resultIdentityTypeData = Post<BaseResult<List<IdentityTypeEntity>>>(NetConfig.host+"api/getIdentity"){
            }.await()
            if (resultIdentityTypeData!!.code==0){
                // Only type 1 notifies the handler; other types fetch silently.
                if(type==1){
                    mHandler.sendEmptyMessage(Constant.IDENTITY_FILTERING)
                }
            }else{
                if (resultIdentityTypeData!!.code==403){
                    UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                }else{
                    if (resultIdentityTypeData!!.code==401) {
                        toast(resultIdentityTypeData!!.msg)
                        Tool.LogOutActivity(context)
                    }else{
                        toast(resultIdentityTypeData!!.msg)
                    }
                }
            }
        }.catch{
            handleError(it)
        }.finally {
        }
    }
}

/*
 * Fetches one guide entry from the server and acts on the reply's status code. onObtainData posts
 * page 1 with size 1, puts the first row into data and then calls onReturnData on the
 * GuideActivity. On 403 it starts an app update, on 401 it shows the message and logs out, and any
 * other code only shows the message. The context is cast to GuideActivity on success and to
 * EngineActivity on 403.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.model.request.GuideEntity
import com.galtedex.clothing.ui.activity.mine.GuideActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

class GuideViewModel : ViewModel() {
    var data: MutableLiveData<GuideEntity> = MutableLiveData<GuideEntity>()
    var resultData: BaseResult<List<GuideEntity>>? = null

    fun onObtainData(context: Context){
        scopeNetLife {
            val resultData = Post<BaseResult<MutableList<GuideEntity>>>(NetConfig.host + "api/fraudPrevention"){
                param("pageNum", "1")
                param("pageSize", "1")
            }.await()
            if(resultData!!.code == 0){
                // An empty row list sets nothing and does not notify the activity.
                if(resultData!!.rows!!.size != 0){
                    data.value = resultData!!.rows!![0]
                    (context as GuideActivity).onReturnData()
                }
            }else if(resultData!!.code == 403){
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            }else{
                if(resultData!!.code == 401){
                    toast(resultData!!.msg)
                    Tool.LogOutActivity(context)
                }else{
                    toast(resultData!!.msg)
                }
            }
        }.catch {
            handleError(it)
        }.finally {  }

    }
}

/*
 * Loads a paged list of collected goods into a refreshable list and toggles whether a forum post
 * is collected, both through POST requests run in the view model's network scope. Each response is
 * routed by code: 0 applies the result, 403 starts an app update, 401 shows the message and logs
 * out, and any other code shows the message. On failure or completion the dialog is hidden, so the
 * context must be an EngineActivity.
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
import com.galtedex.clothing.ui.activity.mine.CollectionActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

class CollectionViewModel : ViewModel() {

  //请求数据
  var result: BaseResult<List<HomeGoodsEntity>>? = null

  //1 是获取数据 0是关注或取关
  var type = 1
  fun onObtainData(context: Context, index: Int, pageRefreshLayout: PageRefreshLayout, userId:String?) {
    type = 1
    scopeNetLife {
      val url = NetConfig.host + "api/collection"
      result = Post<BaseResult<List<HomeGoodsEntity>>>(url) {
        param("pageNum", index.toString())
        param("pageSize", "10")
        // The user id is sent only when it is non-null.
        userId?.let { param("appUserId", it) }
      }.await()
      if (result!!.code == 0) {
        // 每页 10 条，向上取整得到总页数，当前页小于总页数时还有更多
        pageRefreshLayout.addData(result!!.rows!!) {
          var total = result!!.total
          if (total % 10 != 0) {
            total = total / 10 + 1
          } else {
            total = total / 10
          }
          // For total 25 and index 2, the page count becomes 3, so 2 < 3 reports more data; at
          // index 3 it reports none.
          index < total
        }
      } else if (result!!.code == 403) {
        UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
      } else if (result!!.code == 401) {
        toast(result!!.msg)
        Tool.LogOutActivity(context)
      } else {
        toast(result!!.msg)
      }
    }.catch {
      (context as EngineActivity<*>).hideDialog()
      handleError(it)
    }.finally {
      (context as EngineActivity<*>).hideDialog()
    }
  }


  fun onPersonalCollection(context: Context, appForumId: String, isCollection: Int, modelPosition: Int) {
    type = 0
    scopeNetLife {
      val url: String
      // isCollection 0 calls the collect endpoint, and any other value calls the uncollect
      // endpoint.
      if (isCollection == 0) {
        url = NetConfig.host + "api/forum/collection"
      } else {
        url = NetConfig.host + "api/forum/unCollection"
      }
      val result = Post<BaseResult<Any>>(url) {
        param("appForumId", appForumId)
      }.await()
      // On success the context is cast to CollectionActivity and given the new state: 1 after
      // collecting, 0 after uncollecting.
      if (result.code == 0) {
        (context as CollectionActivity).onCollectionReturn(modelPosition, if (isCollection != 0) 0 else 1)
      } else if (result.code == 403) {
        UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
      } else if (result.code == 401) {
        toast(result.msg)
        Tool.LogOutActivity(context)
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

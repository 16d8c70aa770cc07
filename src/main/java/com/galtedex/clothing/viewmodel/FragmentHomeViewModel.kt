/*
 * Runs the home screen's network calls: a paged forum list, banners, following or unfollowing an
 * author, likes and collections. Most calls start in scopeNetLife, await an async IO request, then
 * branch on the result code: 0 applies the data, 403 starts an app update, 401 shows the message
 * and logs out, and any other code shows the message. List and banner results are also copied into
 * AppConfig. The shared type field is set to 1 by list loading and to 0 by the follow, like and
 * collection calls.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.brv.PageRefreshLayout
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.app.AppConfig
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.model.request.BannerListEntity
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class FragmentHomeViewModel : ViewModel() {

    /** data*/
    var resultData: BaseResult<List<HomeGoodsEntity>>? = null
    /**
     * Set only when the banner call returns code 0.
     */
    var bannerData: List<BannerListEntity>? = null

    var type: Int = 1


    var mIntent: Intent? = null


    /**
     * 获取文章列表
     */
    fun onObtainData(context: Context, index: Int, pageRefreshLayout: PageRefreshLayout, activityType: Int) {
        // Marks the list request as the latest call; the follow, like and collection calls reset
        // it to 0.
        type = 1
        NetApplication.specialType = 0
        scopeNetLife {
            resultData = async(Dispatchers.IO + SupervisorJob()) {
                obtainDataPost(NetConfig.host + "api/forum/list", null, ObtainDataBlock(index))
            }.await()
            if (resultData!!.code == 0) {
                // Only the first page is cached, so loading page 2 leaves AppConfig.homeData
                // holding page 1.
                if (index == 1) {
                    AppConfig.homeData = resultData!!.rows!!
                }
                // activityType 0 uses addDataTwo and its page check, and any other value uses
                // addData.
                if (activityType == 0) {
                    // More pages exist while index is below the page count from total.
                    pageRefreshLayout.addDataTwo(resultData!!.rows!!, hasMore = ObtainDataHasMoreTwo(index, this@FragmentHomeViewModel))
                } else {
                    pageRefreshLayout.addData(resultData!!.rows!!, hasMore = ObtainDataHasMore(index, this@FragmentHomeViewModel))
                }
            } else if (resultData!!.code == 403) {
                // Requires context to be an EngineActivity; otherwise the cast throws and the
                // catch block runs.
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (resultData!!.code == 401) {
                toast(resultData!!.msg)
                Tool.LogOutActivity(context)
            } else {
                toast(resultData!!.msg)
            }
        }.catch {
            // Any exception from the request or the handling above switches the layout to its
            // error state.
            pageRefreshLayout.showError()
        }.finally {
            // Runs on success and on failure, so the refresh indicator always stops.
            pageRefreshLayout.finishRefresh()
        }
    }

    /**
     * 轮播图接口
     */
    fun onBanner(context: Context) {
        scopeNetLife {
            val result = async(Dispatchers.IO + SupervisorJob()) {
                bannerPost(NetConfig.host + "api/banner", null, bannerPostBlock)
            }.await()
            when {
                result.code == 0 -> {
                    bannerData = result.rows!!
                    AppConfig.bannerData = result.rows!!
                    (context as MainActivity).mHomeFragment!!.onBannerReturn()
                }
                result.code == 403 -> {
                    UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                }
                result.code == 401 -> {
                    toast(result.msg)
                    Tool.LogOutActivity(context)
                }
                else -> {
                    toast(result.msg)
                }
            }
        }.catch(bannerErrorHandler).finally(bannerFinallyHandler)
    }

    /**
     * 用户关注
     */
    fun onPersonalFollow(context: Context, appUserId: String, isFollow: Int, datas: List<HomeGoodsEntity>) {
        type = 0
        scopeNetLife {
            resultData = async(Dispatchers.IO + SupervisorJob()) {
                // isFollow 0 calls the follow endpoint, and any other value calls unFollow.
                followPost(NetConfig.host + if (isFollow == 0) "api/forum/follow" else "api/forum/unFollow", null, FollowRequestBuilder(appUserId))
            }.await()
            if (resultData!!.code == 0) {
                // Every post by the same author is toggled, so two posts by one user both go from
                // 0 to 1.
                for (i in 0 until datas.size) {
                    if (datas[i].appUserId == appUserId) {
                        datas[i].isFollow = if (datas[i].isFollow == 0) 1 else 0
                        // Refreshes the bindings for the changed item.
                        datas[i].notifyChange()
                    }
                }
            } else if (resultData!!.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (resultData!!.code == 401) {
                toast(resultData!!.msg)
                Tool.LogOutActivity(context)
            } else {
                toast(resultData!!.msg)
            }
        }.catch(FollowErrorHandler).finally(FollowFinallyHandler)
    }

    /**
     * 点赞接口
     */
    fun onPersonalLikes(context: Context, data: HomeGoodsEntity, modelPosition: Int) {
        type = 0
        scopeNetLife {
            // The request and its result handling all happen inside personalLikesAction, and the
            // error and finally handlers are built with the same context.
            personalLikesAction(data, context)
        }.catch(personalLikesErrorHandler(context)).finally(personalLikesFinallyHandler(context))
    }

    /**
     * 收藏接口
     */
    fun onPersonalCollection(context: Context, data: HomeGoodsEntity, modelPosition: Int) {
        type = 0
        // Passes the work to the two-argument overload and does not forward modelPosition.
        onPersonalCollection(context, data)
    }
}

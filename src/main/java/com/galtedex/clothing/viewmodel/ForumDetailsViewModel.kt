/*
 * Keeps one post in liveData. onObtainData fills it, and the follow, like and collect actions read
 * it with !!, so they throw if no load has succeeded first. Each action runs in scopeNetLife and
 * picks one of two endpoints from the current flag. On code 0 it changes that same HomeGoodsEntity
 * in place, calls notifyChange, posts it again and tells ForumDetailsActivity, which the context
 * is cast to.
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
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.ui.activity.forum.ForumDetailsActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * One post: loads it from api/forum/info, and follows its author, likes and collects it, flipping
 * the flag and count on [liveData] once the server accepts. Codes as everywhere: 403 update, 401
 * logout, others toast.
 */
class ForumDetailsViewModel : ViewModel() {

    /**
     * The single post on screen. The actions edit this object instead of a copy, so the next tap
     * reads the flag that was just flipped.
     */
    val liveData = MutableLiveData<HomeGoodsEntity>()

    fun onObtainData(context: Context, id: String) {
        scopeNetLife {
            val result = Post<BaseResult<HomeGoodsEntity>>(NetConfig.host + "api/forum/info",
                block = ChatPageViewModelOnObtainDataRequest(id)
            ).await()
            when (result.code) {
                // Code 0 with no data changes nothing and shows no message.
                0 -> if (result.data != null) {
                    liveData.value = result.data
                    (context as ForumDetailsActivity).onReturn(result.data!!)
                }
                403 -> UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                401 -> {
                    toast(result.msg)
                    Tool.LogOutActivity(context)
                }
                else -> toast(result.msg)
            }
        }
    }

    /**
     * Follows the author when not followed yet, otherwise unfollows.
     */
    fun onPersonalFollow(context: Context) {
        // The object is taken before the request, so the flip below lands on the post that was
        // tapped.
        val data = liveData.value!!
        scopeNetLife {
            // isFollow 0 means not followed; any other value picks unFollow.
            val url = NetConfig.host + if (data.isFollow == 0) "api/forum/follow" else "api/forum/unFollow"
            // followPost runs on the IO dispatcher, and await brings its result back here before
            // the code is read.
            val result = async(Dispatchers.IO + SupervisorJob()) {
                followPost(url, null, FollowRequestBuilder(data.appUserId!!))
            }.await()
            when (result.code) {
                0 -> {
                    // 0 becomes 1, and 1 or any other value becomes 0.
                    data.isFollow = if (data.isFollow == 0) 1 else 0
                    data.notifyChange()
                    liveData.value = data
                    (context as ForumDetailsActivity).onFollowReturn()
                }
                403 -> UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                401 -> {
                    toast(result.msg)
                    Tool.LogOutActivity(context)
                }
                else -> toast(result.msg)
            }
        }.catch(FollowErrorHandler).finally(FollowFinallyHandler)
    }

    fun onPersonalLikes(context: Context) {
        val data = liveData.value!!
        scopeNetLife {
            // The two steps below run after every normal return of personalLikesAction, whatever
            // it did to the post; if it throws, the catch handler runs instead.
            personalLikesAction(data, context)
            liveData.value = data
            (context as ForumDetailsActivity).onFollowReturn()
        }.catch(personalLikesErrorHandler(context)).finally(personalLikesFinallyHandler(context))
    }

    /**
     * Collects the post when not collected yet, otherwise uncollects; the count never goes below 0.
     */
    fun onPersonalCollection(context: Context) {
        val data = liveData.value!!
        scopeNetLife {
            val url = NetConfig.host + if (data.isCollection == 0) "api/forum/collection" else "api/forum/unCollection"
            val result = Post<BaseResult<Any>>(url) {
                param("appForumId", data.appForumId)
            }.await()
            when (result.code) {
                0 -> {
                    // The count is worked out from the old flag, so this line must stay before the
                    // flip on the next lines. Example: count 5, not collected, gives 6; count 0,
                    // collected, gives -1, which is then raised to 0.
                    data.collection = if (data.isCollection == 0) data.collection + 1 else data.collection - 1
                    if (data.collection < 0) data.collection = 0
                    data.isCollection = if (data.isCollection == 0) 1 else 0
                    data.notifyChange()
                    liveData.value = data
                    (context as ForumDetailsActivity).onFollowReturn()
                }
                403 -> UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                401 -> {
                    toast(result.msg)
                    Tool.LogOutActivity(context)
                }
                else -> toast(result.msg)
            }
        }.catch(CollectionErrorHandler(context)).finally(CollectionFinallyHandler(context))
    }
}

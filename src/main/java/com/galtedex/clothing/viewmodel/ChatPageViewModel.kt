/*
 * Backs the chat screen: it uploads chat images, pages in chat history, loads the linked forum
 * post and wraps three further calls. Each request runs in a lifecycle-bound network scope and
 * posts to a path under NetConfig.host. The awaited BaseResult is branched on its code: 0 is
 * success, 403 prompts an app update, 401 shows the message and logs out, and any other code shows
 * the message. Results go back to the screen by casting the context to ChatPageActivity. sendTime
 * is shared paging state: null means the first history page has not been loaded yet.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.model.request.BitmapImgEntity
import com.galtedex.clothing.model.request.ChatMessageEniity
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.ui.activity.forum.ForumDetailsActivity
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import java.io.Serializable

/**
 * Each method launches its own scope, so calls are not serialized against each other, and the
 * result fields keep only the latest response.
 */
class ChatPageViewModel : ViewModel() {

    var resultImg: BaseResult<String>? = null

    /**
     * On code 0 the activity receives the returned url together with bitmapImgList, positionTime
     * and returnType. On 403, on any other non-401 code, or on a thrown error, it receives imgList
     * and positionTime instead, so the pending images at that position can be handled as failed.
     */
    fun uploadImg(context: Context, imgList: List<String>, bitmapImgList: List<BitmapImgEntity>, positionTime: String, returnType: Int) {
        scopeNetLife {
            val url = NetConfig.host + "api/uploadPicture"
            val deferred = Post<BaseResult<String>>(url) {
                UploadImgBlock(imgList).invoke(this)
            }
            resultImg = deferred.await()
            when (resultImg!!.code) {
                0 -> {
                    (context as ChatPageActivity).onReturnImgs(resultImg!!.url, bitmapImgList, positionTime, returnType)
                }
                // On 403 the failure is reported before the update prompt, so the pending images
                // are not left unresolved.
                403 -> {
                    (context as ChatPageActivity).onReturnExceptionImgs(imgList, positionTime)
                    UpdateAppUtils.updateApp(context, false)
                }
                401 -> {
                    toast(resultImg!!.msg)
                    Tool.LogOutActivity(context)
                }
                else -> {
                    (context as ChatPageActivity).onReturnExceptionImgs(imgList, positionTime)
                    toast(resultImg!!.msg)
                }
            }
        }.catch {
            // The catch checks the type before calling back, while the body casts unconditionally;
            // a failed cast in the body lands here.
            if (context is ChatPageActivity) {
                context.onReturnExceptionImgs(imgList, positionTime)
            }
            NetProgressLayoutUtils.netWorkErrorLayout(context)
        }.finally {

        }
    }

    var resultMessage: BaseResult<MutableList<ChatMessageEniity>>? = null

    /**
     * Loads one page of chat history per call. The first call fills the list and scrolls to the
     * bottom. Later calls, such as pull-to-refresh, prepend older messages while keeping the
     * reading position.
     */
    fun onMessageContent(context: Context, pageRefreshLayout: PageRefreshLayout, recyclerView: RecyclerView, toAppUserId: String, appForumId: String) {
        scopeNetLife {
            val url = NetConfig.host + "api/chat/getChatRecord"
            val deferred = Post<BaseResult<MutableList<ChatMessageEniity>>>(url) {
                // The ViewModel itself is passed to the request builder, which reads sendTime from
                // it to decide which page is fetched.
                ChatPageViewModelOnMessageContentRequest(toAppUserId, this@ChatPageViewModel, appForumId).invoke(this)
            }
            resultMessage = deferred.await()
            when (resultMessage!!.code) {
                0 -> {
                    // Fewer than 20 messages means no older page remains, so pull-to-refresh is
                    // turned off. For example, 12 messages disable it, while exactly 20 keep it on
                    // for another request.
                    if (resultMessage!!.data!!.size == 0) {
                        pageRefreshLayout.setEnableRefresh(false)
                    } else if (resultMessage!!.data!!.size < 20) {
                        pageRefreshLayout.setEnableRefresh(false)
                    }
                    if (sendTime == null) {
                        // First page: fill the list and jump to the newest message once laid out
                        if (resultMessage!!.data!!.size != 0) {
                            // The sendTime of data[0] becomes the cursor that the request builder
                            // reads for the next page, and numberType 1 flags that item.
                            sendTime = resultMessage!!.data!![0].sendTime
                            resultMessage!!.data!![0].numberType = 1
                            (context as ChatPageActivity).isFirst = 0
                            // mFirstNum is the size of the first page.
                            context.mFirstNum = resultMessage!!.data!!.size
                            pageRefreshLayout.addData(resultMessage!!.data)
                            // The list is hidden and then scrolled to its last model after 300 ms,
                            // once the layout has settled; this keeps the jump to the newest
                            // message out of view.
                            recyclerView.visibility = View.INVISIBLE
                            Handler().postDelayed({
                                (recyclerView.layoutManager as HoverLinearLayoutManager).scrollToPositionWithOffset((recyclerView.adapter as BindingAdapter).models!!.size - 1, 0)
                                recyclerView.visibility = View.VISIBLE
                            }, 300)
                        }
                    } else {
                        // Older messages: prepend them and keep the previous position in view
                        if (resultMessage!!.data!!.size != 0) {
                            sendTime = resultMessage!!.data!![0].sendTime
                            resultMessage!!.data!![0].numberType = 1
                            (context as ChatPageActivity).isFirst = 0
                            // The new page is inserted into the adapter's own model list. Walking
                            // the page backwards and inserting each item at index 0 keeps the
                            // page's order. For example, page [a,b] added to [x] gives [b,x] and
                            // then [a,b,x].
                            chatMessages = (recyclerView.adapter as BindingAdapter).models as MutableList<ChatMessageEniity>?
                            for (i in resultMessage!!.data!!.size - 1 downTo 0) {
                                chatMessages!!.add(0, resultMessage!!.data!![i])
                            }
                            (recyclerView.adapter as BindingAdapter).models = chatMessages
                            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(resultMessage!!.data!!.size, 0)
                        }
                    }
                }
                403 -> {
                    UpdateAppUtils.updateApp((context as EngineActivity<*>), false)
                }
                401 -> {
                    toast(resultMessage!!.msg)
                    Tool.LogOutActivity(context)
                }
                else -> {
                    toast(resultMessage!!.msg)
                }
            }
        }.catch {
            NetProgressLayoutUtils.netWorkErrorLayout(context)
        }.finally {
            // Runs on success and on failure, so the refresh indicator and the progress layout are
            // always cleared.
            pageRefreshLayout.finishRefresh()
            NetProgressLayoutUtils.hideLayout()
            pageRefreshLayout.finishRefresh()
        }
    }


    /**
     * Holds a reference to the adapter's model list, assigned during paging.
     */
    var chatMessages: MutableList<ChatMessageEniity>? = null
    /**
     * Paging cursor, null until the first non-empty page arrives.
     */
    var sendTime: String? = null


    var resultData: BaseResult<HomeGoodsEntity>? = null
    var mIntent: Intent? = null

    /**
     * With type 0, the activity gets the post, or the no-argument callback if data is null. With
     * any other type, the post's detail screen opens only when delFlag is 0; every other delFlag
     * value, including null, takes no action here.
     */
    fun onObtainData(context: Context, appForumId: String, type: Int) {
        scopeNetLife {
            val url = NetConfig.host + "api/forum/info"
            val deferred = Post<BaseResult<HomeGoodsEntity>>(url) {
                ChatPageViewModelOnObtainDataRequest(appForumId).invoke(this)
            }
            resultData = deferred.await()
            when (resultData!!.code) {
                0 -> {
                    if (type == 0) {
                        if (resultData!!.data != null) {
                            (context as ChatPageActivity).onPostReturn(resultData!!.data!!)
                        } else {
                            (context as ChatPageActivity).onPostReturn()
                        }
                    } else {
                        if (resultData!!.data != null) {
                            // This condition is false only when delFlag equals 0, so the else
                            // branch is the one that navigates.
                            if (resultData!!.data!!.delFlag == null || resultData!!.data!!.delFlag != 0) {
                                if (resultData!!.data!!.delFlag == null || resultData!!.data!!.delFlag != 1) {
                                    if (resultData!!.data!!.delFlag == 2) {

                                    }
                                }
                            } else {
                                // The detail screen receives the forum id, the author's appUserId
                                // and the whole entity passed as Serializable.
                                mIntent = Intent(context as ChatPageActivity, ForumDetailsActivity::class.java)
                                mIntent!!.putExtra("id", appForumId)
                                mIntent!!.putExtra("userId", resultData!!.data!!.appUserId)
                                mIntent!!.putExtra("data", resultData!!.data!! as Serializable)
                                Tool.goActivity(context, mIntent!!)
                            }
                        }
                    }
                }
                403 -> {
                    UpdateAppUtils.updateApp((context as EngineActivity<*>), false)
                }
                401 -> {
                    toast(resultData!!.msg)
                    Tool.LogOutActivity(context)
                }
                else -> {
                    toast(resultData!!.msg)
                }
            }
        }.catch {
            NetProgressLayoutUtils.netWorkErrorLayout(context)
        }.finally {

        }
    }

    /**
     * Runs contactNumber in the scope. On error it closes the loading indicator and passes the
     * throwable to handleError. The finally block closes the indicator only if it is still
     * showing, which covers the success path.
     */
    fun onContactNumber(context: Context, appForumId: String) {
        scopeNetLife {
            contactNumber(context, appForumId)
        }.catch {
            LoadingUtils.dismissLoading()
            handleError(it)
        }.finally {
            if (LoadingUtils.isLoading) {
                LoadingUtils.dismissLoading()
            }
        }
    }


    /**
     * Same pattern as onContactNumber, but a failure here only closes the loading indicator and is
     * not passed to handleError.
     */
    fun onConfirmRead(context: Context, appForumId: String, toAppUserId: String) {
        scopeNetLife {
            confirmRead(context, appForumId, toAppUserId)
        }.catch {
            LoadingUtils.dismissLoading()
        }.finally {
            if (LoadingUtils.isLoading) {
                LoadingUtils.dismissLoading()
            }
        }
    }

    /**
     * Same pattern as onContactNumber, with appAccountHistoryId passed to receiveRedPackets.
     */
    fun onReceiveRedPackets(context: Context, appAccountHistoryId: String) {
        scopeNetLife {
            receiveRedPackets(context, appAccountHistoryId)
        }.catch {
            LoadingUtils.dismissLoading()
            handleError(it)
        }.finally {
            if (LoadingUtils.isLoading){
                LoadingUtils.dismissLoading()
            }
        }
    }
}

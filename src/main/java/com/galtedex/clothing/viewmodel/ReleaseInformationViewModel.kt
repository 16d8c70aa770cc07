/*
 * Sends forum post create, edit and picture-upload requests to the server and reacts to the result
 * code each one returns. Each method opens a network scope tied to the view model's lifecycle and
 * awaits a POST on the IO dispatcher. It stores the parsed response in a public field, then
 * branches on its code: 0 is success, 403 starts an app update, 401 logs the user out, and any
 * other code shows its message. The context passed in must be an EngineActivity, because every
 * branch casts it to one.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.ui.activity.home.ReleaseInformationActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ReleaseInformationViewModel : ViewModel() {
    var mIntent: Intent? = null
    /**
     * Holds the last response from the create or edit call; each call overwrites it.
     */
    var resultData: BaseResult<List<HomeGoodsEntity>>? = null
    /**
     * Holds the last picture-upload response; its url is handed back to the activity on success.
     */
    var resultImg: BaseResult<String>? = null

    //发布
    fun onAddPost(context: Context, urlList: List<String>, mContent: String) {
        scopeNetLife {
            val url = NetConfig.host + "api/forum/add"
            // The outer await suspends this scope until the POST is sent and its body parsed, so
            // the code checks below always see the new result.
            resultData = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<List<HomeGoodsEntity>>>(url) {
                    param("content", mContent)
                    // Each local path becomes its own file part under the same name
                    // "multipartFile". An empty list sends only the content field.
                    for (s in urlList) {
                        param("multipartFile", File(s))
                    }
                }.await()
            }.await()
            // The non-null assertions rely on the awaited request having produced a parsed result;
            // a failed request throws into catch instead.
            if (resultData!!.code == 0) {
                toast(resultData!!.msg)
                // An mAnimation of 0 closes the screen with finishTransition; any other value uses
                // finishTransitionBottom.
                if ((context as EngineActivity<*>).mAnimation == 0) {
                    context.finishTransition()
                } else {
                    context.finishTransitionBottom()
                }
            } else if (resultData!!.code == 403) {
                UpdateAppUtils.updateApp((context as EngineActivity<*>), false)
            } else if (resultData!!.code == 401) {
                toast(resultData!!.msg)
                Tool.LogOutActivity(context)
            } else
                toast(resultData!!.msg)
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            // Runs after the dialog is hidden, so the error is handled with the screen already
            // unblocked.
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    //更新

    fun onUpdatePost(context: Context, appForumId: String, mContent: String, imgs: String) {
        scopeNetLife {
            val url = NetConfig.host + "api/forum/edit"
            resultData = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<List<HomeGoodsEntity>>>(
                    url
                ) {
                    param("appForumId", appForumId)
                    param("content", mContent)
                    // The edit request sends the images as one string field, "img", not as file
                    // parts.
                    param("img", imgs)

                }.await()
            }.await()
            if (resultData!!.code == 0) {
                toast(resultData!!.msg)
                if ((context as EngineActivity<*>).mAnimation == 0) {
                    context.finishTransition()
                } else {
                    context.finishTransitionBottom()
                }
            } else if (resultData!!.code == 403) {
                UpdateAppUtils.updateApp((context as EngineActivity<*>), false)
            } else if (resultData!!.code == 401) {
                toast(resultData!!.msg)
                Tool.LogOutActivity(context)
            } else
                toast(resultData!!.msg)
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    //发布上传图片
    fun uploadImg(context: Context, imgList: List<String>) {
        scopeNetLife {
            val url = NetConfig.host + "api/uploadPicture"
            resultImg = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<String>>(url) {
                    for (s in imgList) {
                        param("multipartFile", File(s))
                    }
                }.await()
            }.await()
            // On success the context must be a ReleaseInformationActivity, since the returned url
            // is passed to its onReturnImgs. The dialog is then hidden by the finally block.
            if (resultImg!!.code == 0) {
                (context as ReleaseInformationActivity).onReturnImgs(resultImg!!.url)
                toast(resultImg!!.msg)
            } else if (resultImg!!.code == 403) {
                (context as EngineActivity<*>).hideDialog()
                UpdateAppUtils.updateApp(context, false)
            } else if (resultImg!!.code == 401) {
                (context as EngineActivity<*>).hideDialog()
                toast(resultImg!!.msg)
                Tool.LogOutActivity(context)
            } else {
                (context as EngineActivity<*>).hideDialog()
                toast(resultImg!!.msg)
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

}

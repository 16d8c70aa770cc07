/*
 * Submits a report to the server, uploading images first when there are any. uploadImg posts each
 * image path as a multipart file to api/uploadPicture, keeps the response in resultImg, and on
 * code 0 passes its url to onReport, which posts the report fields to api/report. Both handle
 * codes the same way: 403 calls UpdateAppUtils.updateApp, 401 logs out via Tool.LogOutActivity,
 * and any other non-zero code shows the message. Both cast context to EngineActivity, so callers
 * must pass one, and its dialog is hidden on error and when the coroutine ends.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ReportViewModel : ViewModel() {
    /**
     * Last upload response: written by uploadImg, then read there to pick the branch and to supply
     * the image url to onReport.
     */
    var resultImg: BaseResult<String>? = null

    fun onReport(
        context: Context,
        type: String,
        content: String,
        contact: String,
        imgs: String,
        appForumId: String?,
    ) {
        scopeNetLife {
            val url = NetConfig.host + "api/report"
            val result = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<String>>(url) {
                    param("type", type)
                    param("content", content)
                    param("contact", contact)
                    // An empty imgs string means no image was uploaded, so the img field is left
                    // out instead of being sent blank.
                    if (imgs != "") {
                        param("img", imgs)
                    }
                    // appForumId is sent only when it is non-null.
                    appForumId?.let {
                        param("appForumId", it)
                    }
                }.await()
            }.await()
            // 处理结果
            if (result.code == 0) {
                // On success the message is shown and the activity is closed with its transition.
                toast(result.msg)
                (context as EngineActivity<*>).finishTransition()
            } else if (result.code == 403) {
                UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
            } else if (result.code == 401) {
                toast(result.msg)
                Tool.LogOutActivity(context)
            } else {
                toast(result.msg)
            }
        }.catch {
            // 手动捕获一下协程中的异常并关掉加载动画
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            // finally中的代码在协程执行完毕后（一定）会被执行
            (context as EngineActivity<*>).hideDialog()
        }
    }

    fun uploadImg(
        context: Context, type: String, content: String, contact: String, imgList: List<String>,
        appForumId: String?
    ) {
        scopeNetLife {
            val url = NetConfig.host + "api/uploadPicture"
            resultImg = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResult<String>>(url) {
                    // Every path is attached under the same multipartFile key, so an empty list
                    // sends the request with no files.
                    for (i in 0 until imgList.size) {
                        param("multipartFile", File(imgList[i]))
                    }
                }.await()
            }.await()
            // 处理结果
            if (resultImg!!.code == 0) {
                // onReport starts its own scope, so this coroutine finishes and its finally hides
                // the dialog without waiting for the report request.
                onReport(context, type, content, contact, resultImg!!.url, appForumId)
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
            // 手动捕获一下协程中的异常并关掉加载动画
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            // finally中的代码在协程执行完毕后（一定）会被执行
            (context as EngineActivity<*>).hideDialog()
        }
    }
}

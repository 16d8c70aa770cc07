/*
 * Sends profile edits to the server and, on success, writes them into the stored login entity.
 * uploadImg posts the first picked image, and on code 0 passes the returned url to onUpdateInfo,
 * which sends the user name and avatar in a second request. Both methods branch on the response
 * code the same way: 403 prompts for an update, 401 logs out and other codes toast the message.
 * The context must be an EngineActivity because every path casts it to hide the dialog.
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
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.hawk.Hawk
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils
import com.galtedex.clothing.utils.UserHelper
import java.io.File

class MineInfoViewModel : ViewModel() {

    /**
     * Set by await before the code check, so the !! reads below follow a finished request.
     */
    var result: BaseResult<Any>? = null
    var resultImg: BaseResult<String>? = null

    fun onUpdateInfo(context: Context, img: String, name: String) {
        scopeNetLife {
            result = Post<BaseResult<Any>>(NetConfig.host+"api/updateAppUser"){
                param("userName",name)
                // An empty img means no new avatar, so the avatar parameter is left out.
                if (!"".equals(img)){
                    param("avatar",img)
                }
            }.await()
            (context as EngineActivity<*>).hideDialog()
            when (result!!.code) {
                0 -> {
                    "修改成功".toast()
                    var userInfo = UserHelper.getInstance()!!.loginEntity!!
                    // Mirrors the request, so the stored avatar changes only when one was sent.
                    if (!"".equals(img)){
                        userInfo.avatar = img
                    }
                    userInfo.userName = name
                    // Saved through UserHelper and also under the Hawk key, so both stored copies
                    // carry the new name.
                    UserHelper.getInstance()!!.saveLoginEntity(userInfo)
                    Hawk.put("SERVICE_LOGIN_ENTITY", userInfo)
                    context.finishTransition()
                }
                // 403: the app version is outdated, prompt for an update
                403 -> {
                    UpdateAppUtils.updateApp(context, false)
                }
                // 401: the login is no longer valid
                401 -> {
                    result!!.msg.toast()
                    Tool.LogOutActivity(context)
                }
                else -> {
                    result!!.msg.toast()
                }
            }
        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    fun uploadImg(
        context: Context,
        name: String,
        mImgList: MutableList<LocalMedia>,
    ) {
        scopeNetLife {
            resultImg = Post<BaseResult<String>>(NetConfig.host+"api/uploadPicture"){
                // Only the first item of mImgList is uploaded, as its compressed file when
                // isCompressed is true and otherwise its original path; an empty list throws
                // IndexOutOfBoundsException here.
                param("multipartFile",
                    File(if (mImgList[0].isCompressed) mImgList[0].compressPath else mImgList[0].path))
            }.await()
            when (resultImg!!.code) {
                0 -> {
                    // Chains into the profile update with the uploaded url as the avatar.
                    onUpdateInfo(context,resultImg!!.url,name)
                }
                403 -> {
                    (context as EngineActivity<*>).hideDialog()
                    UpdateAppUtils.updateApp(context, false)
                }
                401 -> {
                    (context as EngineActivity<*>).hideDialog()
                    resultImg!!.msg.toast()
                    Tool.LogOutActivity(context)
                }
                else -> {
                    (context as EngineActivity<*>).hideDialog()
                    resultImg!!.msg.toast()
                }
            }

        }.catch {
            (context as EngineActivity<*>).hideDialog()
            handleError(it)
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }
}

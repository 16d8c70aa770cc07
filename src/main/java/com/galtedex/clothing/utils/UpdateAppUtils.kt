/*
 * Checks the server for a newer app build and, when one exists, shows the update dialog. updateApp
 * sets up UpdateAppManager with a POST request carrying project=Android, and checkNewApp then
 * fetches the response and passes it to parseJson. A non-null bean from parseJson leads to
 * hasNewApp, which opens the dialog. getText strips markup from the release notes before they are
 * shown.
 */
package com.galtedex.clothing.utils

import android.app.Activity
import com.drake.tooltip.toast
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.model.CheckVersionEntity
import com.galtedex.clothing.utils.update.UpdateAppBean
import com.galtedex.clothing.utils.update.UpdateAppManager
import com.galtedex.clothing.utils.update.UpdateCallback
import com.galtedex.clothing.utils.update.listener.ExceptionHandler
import com.galtedex.clothing.utils.update.listener.IUpdateDialogFragmentListener

object UpdateAppUtils {


    fun updateApp(activity: Activity?, isShowTip: Boolean) {
        val params: MutableMap<String, String> = HashMap()
        params["project"] = "Android"
        UpdateAppManager.Builder() //当前Activity
            .setActivity(activity)
            //实现httpManager接口的对象
            .setHttpManager(OkGoUpdateHttpUtil()) //更新地址
            .setUpdateUrl(NetApplication.serverUrl("https://www.appvendor.example/api/edition"))
            //设置异常回调
            .handleException(object : ExceptionHandler {
                override fun onException(e: Exception) {
                    e.printStackTrace()
                }
            })
            //设置请求方式
            .setPost(true) //设置请求参数
            .setParams(params)
            .setThemeColor(-0xCB3316) //设置更新弹窗取消的监听
            .setUpdateDialogFragmentListener(object :
                IUpdateDialogFragmentListener {
                override fun onUpdateNotifyDialogCancel(updateApp: UpdateAppBean?) {
                }
            })
            .build() //检查是否有新版本
            .checkNewApp(object : UpdateCallback() {
                /**
                 * 解析json,自定义协议
                 *
                 * @param json 服务器返回的json
                 * @return UpdateAppBean
                 */
                override fun parseJson(json: String?): UpdateAppBean? {
                    // msg is read before code and must be non-null, otherwise the !! throws even
                    // on a successful response.
                    val msg = JsonUtil.getJsonValuesString(json, "msg")!!
                    val code = JsonUtil.getJsonValuesInt(json, "code")
                    // Only code 0 counts as a valid answer; any other code shows the server's msg
                    // as a toast and returns null.
                    if (code == 0) {
                        val appEdition = JsonUtil.getJsonValuesString(json, "appEdition")!!
                        val checkVersionEntity =
                            GsonUtils.getBean(
                                appEdition,
                                CheckVersionEntity::class.java
                            )!!
                        val serverVersion = checkVersionEntity.appVersion
                        // activity must be non-null at this point or the !! throws.
                        val currentVersion = PhoneUtils.getVersion(activity!!)
                        // Any difference from the installed version, older or newer, counts as an
                        // update, because the strings are only compared for equality.
                        if (serverVersion != currentVersion) {
                            val updateAppBean = UpdateAppBean()
                            try {
                                // A failure in any setter is only printed, and the partly filled
                                // bean is still returned. An isRenew of "0" makes the update
                                // optional; any other value, null included, makes it forced.
                                updateAppBean
                                    .setUpdate("Yes")
                                    .setNewVersion("v" + checkVersionEntity.appVersion)
                                    .setApkFileUrl(checkVersionEntity.appUrl)
                                    .setUpdateLog(getText(checkVersionEntity.note))
                                    .setTargetSize(checkVersionEntity.size)
                                    .setConstraint(if (checkVersionEntity.isRenew == "0") false else true)

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return updateAppBean
                        } else {
                            // A matching version returns null, and the toast appears only when
                            // isShowTip is true.
                            if (isShowTip) {
                                toast("当前已经是最新版本了")
                            }
                        }
                    } else {
                        toast(msg)
                    }
                    return null
                }

                override fun hasNewApp(
                    updateApp: UpdateAppBean?,
                    updateAppManager: UpdateAppManager
                ) {
                    updateAppManager.showDialogFragment()
                }

                override fun onBefore() {
                }

                override fun onAfter() {}

                /**
                 * 没有新版本
                 */
                override fun noNewApp(error: String?) {
                }
            })
    }


    /**
     * First removes every tag, then tabs, carriage returns and any leftover <a> or </a> pieces;
     * newlines are kept. Example: "<p>Fix\tcrash</p>\n<b>UI</b>" becomes "Fixcrash\nUI".
     */
    fun getText(content: String): String {
        val string = content.replace("</?[^>]+>".toRegex(), "")
        return string.replace("<a>\\s*|\t|\r|</a>".toRegex(), "")
    }
}

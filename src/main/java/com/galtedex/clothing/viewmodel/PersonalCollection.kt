/*
 * Runs the request in a network scope, picks collect or uncollect from isCollection, and applies
 * the result to data in place; thrown errors and completion go to the Collection handlers, which
 * hide the dialog.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.net.utils.scopeNet
import com.drake.tooltip.toast
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

/**
 * Toggles the collection state of a post and updates its counter.
 */
fun FragmentHomeViewModel.onPersonalCollection(context: Context, data: HomeGoodsEntity) {
    scopeNet {
        // Only isCollection == 0 picks collect; null or any other value picks unCollection.
        val url = if (data.isCollection != null && data.isCollection == 0) {
            NetConfig.host + "api/forum/collection"
        } else {
            NetConfig.host + "api/forum/unCollection"
        }
        val baseResult = Post<BaseResult<Any>>(url) {
            param("appForumId", data.appForumId)
        }.await()
        (context as EngineActivity<*>).hideDialog()
        // The count changes before isCollection flips, since both branches read the old flag; for
        // example, collection 5 with isCollection 0 becomes 6 and 1.
        if (baseResult.code == 0) {
            data.collection = if (data.isCollection != null && data.isCollection == 0) {
                data.collection + 1
            } else {
                data.collection - 1
            }
            // Keeps the counter non-negative: collection 0 with isCollection 1 would drop to -1
            // and is reset to 0.
            if (data.collection < 0)
                data.collection = 0
            data.isCollection = if (data.isCollection != null && data.isCollection == 0) {
                1
            } else {
                0
            }
            data.notifyChange()
        } else if (baseResult.code == 403) {
            // 403 asks the user to update the app
            UpdateAppUtils.updateApp(context, false)
        } else if (baseResult.code == 401) {
            toast(baseResult.msg)
            Tool.LogOutActivity(context)
        } else {
            toast(baseResult.msg)
        }
    }.catch(CollectionErrorHandler(context)).finally(CollectionFinallyHandler(context))
}

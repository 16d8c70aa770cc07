package com.galtedex.clothing.viewmodel

import android.app.Dialog
import com.drake.engine.base.EngineActivity

/**
 * The loading dialog a request shows while it runs: the page's own Engine dialog, remembered so a
 * view model can close it when the request ends.
 */
object LoadingUtils {

    /**
     * Only the latest dialog is kept. A second showLoading replaces it, so dismissLoading closes
     * only that one.
     */
    private var mDialog: Dialog? = null

    val isLoading: Boolean
        get() = mDialog?.isShowing == true

    fun showLoading(activity: EngineActivity<*>) {
        mDialog = activity.mDialog
        activity.showDialog()
    }

    fun dismissLoading() {
        mDialog?.dismiss()
        // Cleared so isLoading turns false and a second dismiss does nothing.
        mDialog = null
    }
}

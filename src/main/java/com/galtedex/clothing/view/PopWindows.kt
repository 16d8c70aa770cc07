/*
 * Inflates a layout into a focusable, full-width PopupWindow and dims the activity window while it
 * is open. initPopWindows must run before show or close, because both use the window with !!. Each
 * call to it builds a new window.
 */
package com.galtedex.clothing.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * A full-width pop-up of the given layout that dims the activity while it shows. The caller sets
 * up the layout's views in initView.
 */
class PopWindows(private val mActivity: Activity, @LayoutRes private val mLayoutId: Int) {
    private var mPopupWindow: PopupWindow? = null

    fun initPopWindows(callBack: PopWindowsViewOnCallBack) {
        val view = LayoutInflater.from(mActivity).inflate(mLayoutId, null)
        callBack.initView(view)
        // A transparent background together with outside touch lets a tap outside close the
        // pop-up. The dismiss listener restores full alpha however the pop-up closes.
        mPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            setOnDismissListener { setAlpha(1f) }
        }
    }

    fun show(gravity: Int) {
        // Alpha 0.5 dims the whole activity window, not just the area behind the pop-up.
        setAlpha(0.5f)
        mPopupWindow!!.showAtLocation(mActivity.window.decorView, gravity, 0, 0)
    }

    fun close() {
        mPopupWindow!!.dismiss()
    }

    private fun setAlpha(alpha: Float) {
        val params = mActivity.window.attributes
        params.alpha = alpha
        mActivity.window.attributes = params
    }

    interface PopWindowsViewOnCallBack {
        fun initView(view: View)
    }
}

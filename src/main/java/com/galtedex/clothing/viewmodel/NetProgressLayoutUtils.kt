/*
 * Lays one translucent full-screen text over the activity's content view and keeps it in mLayout,
 * so a tap or a later call can take it off. A context that is not an Activity gets nothing.
 */
package com.galtedex.clothing.viewmodel

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The network-error notice laid over the page when a request fails; a tap or hideLayout() removes
 * it.
 */
object NetProgressLayoutUtils {

    private var mLayout: TextView? = null

    fun netWorkErrorLayout(context: Context) {
        if (context !is Activity) return
        // Any notice still showing is removed first, so repeated failures never stack two.
        hideLayout()
        val content = context.findViewById<FrameLayout>(android.R.id.content)!!
        mLayout = TextView(context).apply {
            text = "网络连接失败，请检查网络后重试"
            gravity = Gravity.CENTER
            setBackgroundColor(0xCCFFFFFF.toInt())
            setOnClickListener { hideLayout() }
        }
        content.addView(mLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun hideLayout() {
        (mLayout?.parent as ViewGroup?)?.removeView(mLayout)
        mLayout = null
    }
}

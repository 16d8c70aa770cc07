// Stand-in for drake StatusBar (com.github.liangjingkanji:StatusBar >= 1.1.0): immersive status bar.
package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager

/** Uses the view's background color, when it is a plain color, as the status bar color. */
fun Activity.immersive(view: View, darkMode: Boolean? = null) {
    val background = view.background
    if (background is ColorDrawable) immersive(background.color, darkMode)
}

/**
 * Sets the status bar color; a transparent color lays the content out under the status bar.
 * [darkMode] true gives dark status bar icons, false light ones, null leaves them.
 */
@Suppress("DEPRECATION")
fun Activity.immersive(color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    var visibility = window.decorView.systemUiVisibility
    visibility = if (color == Color.TRANSPARENT) {
        visibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    } else {
        visibility and (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE).inv()
    }
    if (darkMode != null) {
        visibility = if (darkMode) visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    window.decorView.systemUiVisibility = visibility
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/** The fork's three-argument form of [Activity.immersive]. */
@JvmName("immersiveOf")
fun immersive(activity: Activity, color: Int, darkMode: Boolean?) = activity.immersive(color, darkMode)

// Stand-in for drake Tooltip (com.github.liangjingkanji:Tooltip >= 1.1.3): context-free toasts.
package com.drake.tooltip

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

private var lastToast: Toast? = null

private val application: Application
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

/** Shows [msg] as a short toast on the main thread, replacing the one still showing. Null shows nothing. */
fun toast(msg: CharSequence?) {
    msg ?: return
    val show = Runnable {
        lastToast?.cancel()
        lastToast = Toast.makeText(application, msg, Toast.LENGTH_SHORT).apply { show() }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

@JvmName("toastThis")
fun CharSequence?.toast() = toast(this)

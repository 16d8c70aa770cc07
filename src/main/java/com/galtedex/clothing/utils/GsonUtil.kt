package com.galtedex.clothing.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helpers for images, sizes, dates and web pages (static for Java callers).
 */
object GsonUtil {

    /** A server image URL with the Referer the image host asks for; a blank URL is handed on as it is. */
    @JvmStatic
    fun buildGlideUrl(url: String?): Any {
        // Null becomes "", and a blank URL goes to Glide as a plain String with no Referer.
        if (url.isNullOrBlank()) return url ?: ""
        return GlideUrl(url, LazyHeaders.Builder().addHeader("Referer", "https://www.webhost.example").build())
    }

    /** True for a path that is no http(s) URL (a local file still to be uploaded), false for a server URL. */
    @JvmStatic
    fun getUrlHttp(url: String?): Boolean {
        return url == null || !(url.startsWith("http://") || url.startsWith("https://"))
    }

    @JvmStatic
    fun dip2px(dp: Float): Int {
        // The +0.5 rounds to the nearest pixel, e.g. 135dp at density 2.75 is 371.25 and gives
        // 371. It uses the system density, not that of a context.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    private fun format(pattern: String, time: Long): String {
        // A new SimpleDateFormat is made each call because one instance is not safe across
        // threads. Times show in the device's default zone.
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
    }

    @JvmStatic
    fun getStringTime(time: Long): String = format("yyyy-MM-dd HH:mm:ss", time)

    @JvmStatic
    fun getStringTimeTwo(time: Long): String = format("MM月dd日 HH:mm", time)

    @JvmStatic
    fun getStringTimeThree(time: Long): String = format("yyyy-MM-dd HH:mm", time)

    @JvmStatic
    fun getStringTimeSix(time: Long): String = format("yyyy年MM月dd日 HH:mm:ss", time)

    @JvmStatic
    fun getStringTimeSeven(time: Long): String = format("MM-dd HH:mm", time)

    /** Sets the web view up for the app's HTML texts and returns the style wrapped around them. */
    @JvmStatic
    fun getWebViewCss(webView: WebView): String {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // The wide viewport with overview mode scales a page wider than the screen down to fit.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        return "<style>img{max-width:100% !important;height:auto !important;}" +
                "body{margin:12px;word-wrap:break-word;font-size:15px;line-height:1.6;color:#333333;}</style>"
    }

    /**
     * Shows the loading dialog while a page loads, then ends the pull-to-refresh; a failed page hides the web
     * view and shows the retry button, which reloads.
     */
    @JvmStatic
    fun getLoadingWebView(activity: Activity, webView: WebView, refresh: SwipeRefreshLayout, retry: View, dialog: Dialog?) {
        retry.setOnClickListener {
            retry.visibility = View.GONE
            webView.reload()
        }
        webView.webViewClient = object : WebViewClient() {
            // onReceivedError comes before onPageFinished, so this flag keeps a failed page
            // hidden. Each new load resets it.
            private var failed = false

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                failed = false
                // Showing a dialog of a finishing activity can throw, so the dialog is skipped
                // then.
                if (!activity.isFinishing) dialog?.show()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                dialog?.dismiss()
                refresh.isRefreshing = false
                if (!failed) webView.visibility = View.VISIBLE
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only a main-frame error counts. A failing image or script inside the page leaves
                // the page shown.
                if (request.isForMainFrame) {
                    failed = true
                    webView.visibility = View.GONE
                    retry.visibility = View.VISIBLE
                }
            }
        }
    }

    /** Whether the activity named [className] is on top of this app's task. */
    @JvmStatic
    fun isForeground(context: Context, className: String): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        val tasks = am.getRunningTasks(1)
        return tasks.isNotEmpty() && tasks[0].topActivity?.className == className
    }
}

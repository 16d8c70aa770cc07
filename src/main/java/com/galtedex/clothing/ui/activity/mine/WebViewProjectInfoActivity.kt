/*
 * Shows an agreement or a web page in a WebView with pull-to-refresh. initView reads the title,
 * type and url extras and sets up the CSS and the loading and error helper. It then either asks
 * the view model for the agreement of that type, rendered with the CSS into the webview, or loads
 * the given url with a Referer header. Swiping down hides the retry button and the webview and
 * reloads the page. onDestroy removes the webview's chrome client, clears its cache and destroys
 * it.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityWebViewProjectInfoBinding
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.viewmodel.WebViewProjectInfoViewModel
import java.util.HashMap

/**
 * 用户协议
 */
class WebViewProjectInfoActivity : EngineActivity<ActivityWebViewProjectInfoBinding>(R.layout.activity_web_view_project_info) {

    /**
     * 标题名称
     */
    private var mTitle: String? = null

    /**
     * 协议类型
     */
    private var mType: String? = null

    /**
     * 网页url
     */
    private var mHtmlUrl: String? = null

    /**
     * h5网页
     */

    private var mHtml: String? = null
    /**
     * Produced by GsonUtil.getWebViewCss for this webview and passed to getAgreement when no url
     * is given.
     */
    private var mCss: String? = null

    /**
     * 设置请求头
     */
    private var mHead: MutableMap<String, String>? = null


    private var mIntent: Intent? = null

    private val viewModel: WebViewProjectInfoViewModel by viewModels()


    override fun initView() {
        // The themed getColor overload needs API 23, so older versions use the form without a
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(resources.getColor(R.color.transparent, null), true);
        } else {
            immersive(resources.getColor(R.color.transparent), true);
        }
        binding?.click = this
        binding?.include?.click = this
        binding?.lifecycleOwner = this
        binding?.model = viewModel
        mTitle = intent.getStringExtra("title")
        mType = intent.getStringExtra("type")
        mHtmlUrl = intent.getStringExtra("htmlUrl")
        //标题
        binding!!.include.tvToolbarTitle.text = mTitle
        //下拉刷新
        binding!!.swipeRefresh.setOnRefreshListener {
            refresh()
        }
        binding!!.swipeRefresh.viewGroup = binding!!.webview
        /**
         * 设置CSS
         */
        mCss = GsonUtil.getWebViewCss(binding!!.webview)
        /**
         * 展示Loading
         */
        GsonUtil.getLoadingWebView(
                this,
                binding!!.webview,
                binding!!.swipeRefresh,
                binding!!.includeError.onlineErrorBtnRetry,
                mDialog
        )
        /**
         * 设置Html
         */
        if (!Tool.checkIsNotNull(mHtmlUrl)) {
            mHtmlUrl = ""
        }
        // The header map is used only by the loadUrl branch.
        mHead = HashMap()
        (mHead as HashMap<String, String>)["Referer"] = "https://www.webhost.example"
        mHtml = "<html><header>$mCss</header>$mHtmlUrl</html>"
        if (mHtmlUrl == "") {
            // The type extra must be present here, because mType is dereferenced with !!.
            viewModel?.getAgreement(mType!!, mCss!!, binding!!.webview);
        } else {
            binding!!.webview.loadUrl(mHtmlUrl!!, mHead as MutableMap<String, String>)
        }
    }


    override fun onClick(v: View) {
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        when (v.id) {
            R.id.ll_toolbar_return -> {
                finishTransition()
            }
        }
    }


    /**
     * 刷新
     */
    private fun refresh() {
        // The retry button and the webview are hidden only while the retry button is showing; the
        // page reloads either way.
        if (binding!!.includeError.onlineErrorBtnRetry.getVisibility() != View.GONE) {
            binding!!.includeError.onlineErrorBtnRetry.setVisibility(View.GONE)
            binding!!.webview.visibility = View.GONE
        }
        binding!!.webview.reload()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleanup runs before destroy() on the same webview, and binding must still be non-null at
        // this point.
        binding!!.webview.webChromeClient = null
        binding!!.webview.clearCache(true)
        binding!!.webview.destroy()
    }

    /**
     * Left empty because all loading happens in initView.
     */
    override fun initData() {

    }
}

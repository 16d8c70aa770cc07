/*
 * Shows a guide page in a web view, with a transparent status bar and a return button. initView
 * binds click handling and the view model's current data to the layout and reads the page CSS from
 * the web view; initData then asks the view model to fetch the guide. onReturnData needs both the
 * fetched data and the CSS from initView, so it must run after both.
 */
package com.galtedex.clothing.ui.activity.mine

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityGuideBinding
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.viewmodel.GuideViewModel

class GuideActivity : EngineActivity<ActivityGuideBinding>(R.layout.activity_guide),
    View.OnClickListener {

    private val viewModel by viewModels<GuideViewModel>()
    private var mCss: String? = null
    private var mHtml: String? = null

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 and above use the getColor overload that takes a theme.
            immersive(resources.getColor(R.color.transparent, null), true)
        } else {
            immersive(resources.getColor(R.color.transparent), true)
        }
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        // Binds the data value present at this moment.
        binding.model = viewModel.data.value
        binding.include.tvToolbarTitle.text = "防骗指南"
        mCss = GsonUtil.getWebViewCss(binding.webview)
    }

    override fun initData() {
        viewModel.onObtainData(this)
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped here.
        if (!DebouncingUtils.isValid(v)) return
        when (v.id) {
            R.id.ll_toolbar_return -> finishTransition()
        }
    }

    fun onReturnData() {
        // Throws if the view model holds no data yet.
        binding.include.tvToolbarTitle.text = viewModel.data.value!!.title
        // Wrap the guide content with the web view stylesheet before loading it
        mHtml = "<html><header>" + mCss + "</header>" + viewModel.data.value!!.content + "</html>"
        // Relative links in the content resolve against this base URL.
        binding.webview.loadDataWithBaseURL("https://www.app.example", mHtml!!, "text/html", "utf-8", null)
    }
}

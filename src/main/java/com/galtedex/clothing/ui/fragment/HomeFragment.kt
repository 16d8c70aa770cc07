/*
 * Fills the banner and feed from AppConfig first, then starts a refresh at once. The first page of
 * each refresh also asks FragmentHomeViewModel for the banner, and onBannerReturn swaps in the new
 * list. Later pages load posts only. Taps on the three entry views open their activities after a
 * debounce check.
 */
package com.galtedex.clothing.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.engine.base.EngineFragment
import com.galtedex.clothing.R
import com.galtedex.clothing.adapter.ImageHolderCreator
import com.galtedex.clothing.app.AppConfig
import com.galtedex.clothing.databinding.FragmentHomeBinding
import com.galtedex.clothing.ui.activity.home.ReleaseInformationActivity
import com.galtedex.clothing.ui.activity.home.SearchActivity
import com.galtedex.clothing.ui.activity.mine.YellowPagesActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.viewmodel.FragmentHomeViewModel

/**
 * Home tab: the search, yellow pages and publish entries, the banner and the post feed. Banner and
 * first page show their cached copies until the server answers.
 */
class HomeFragment : EngineFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    private val viewModel by viewModels<FragmentHomeViewModel>()
    private val postList by lazy { PostList(this, viewModel) }

    override fun initView() {
        binding.click = this
        binding.model = viewModel
        binding.banner.setHolderCreator(ImageHolderCreator())
        // Shows the stored banner list until onBannerReturn replaces it.
        binding.banner.setPages(AppConfig.bannerData)
        postList.setup(binding.recyclerView)
        binding.recyclerView.bindingAdapter.models = AppConfig.homeData
    }

    override fun initData() {
        binding.pageRefreshLayout.onRefresh {
            // Only index 1, the first page, reloads the banner, so loading further pages leaves it
            // alone.
            if (index == 1) viewModel.onBanner(activity!!)
            viewModel.onObtainData(activity!!, index, binding.pageRefreshLayout, 1)
        }.autoRefresh()
    }

    /**
     * Called by FragmentHomeViewModel.onBanner once the banner list has arrived.
     */
    fun onBannerReturn() {
        binding.banner.setPages(viewModel.bannerData)
    }

    override fun onResume() {
        super.onResume()
        postList.onResume(binding.recyclerView)
    }

    override fun onClick(v: View) {
        // Taps that DebouncingUtils rejects do nothing.
        if (!DebouncingUtils.isValid(v)) return
        // Matches by view identity; taps on any other view fall through with no action.
        when (v) {
            binding.llSearch -> Tool.goActivity(activity!!, SearchActivity::class.java)
            binding.tvYellowPages -> Tool.goActivity(activity!!, YellowPagesActivity::class.java)
            binding.tvReleaseInformation -> Tool.goActivity(activity!!, ReleaseInformationActivity::class.java)
        }
    }
}

/*
 * Shows the post feed through PostList, backed by a fragment-scoped FragmentHomeViewModel.
 * initData only registers the refresh handler; loading begins when onRefresh is called and
 * triggers autoRefresh.
 */
package com.galtedex.clothing.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.drake.engine.base.EngineFragment
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.FragmentForumBinding
import com.galtedex.clothing.viewmodel.FragmentHomeViewModel

/**
 * Information tab: the post feed, loaded when MainActivity first shows the tab.
 */
class ForumFragment : EngineFragment<FragmentForumBinding>(R.layout.fragment_forum) {

    private val viewModel by viewModels<FragmentHomeViewModel>()
    private val postList by lazy { PostList(this, viewModel) }

    override fun initView() {
        binding.click = this
        binding.include.click = this
        binding.model = viewModel
        // There is no back arrow on a tab page.
        binding.include.ivToolbarReturnImg.visibility = View.GONE
        binding.include.tvToolbarTitle.text = "信息"
        postList.setup(binding.recyclerView)
    }

    override fun initData() {
        binding.pageRefreshLayout.onRefresh {
            // index is the page being loaded. activity!! throws if the fragment is detached when
            // the refresh runs.
            viewModel.onObtainData(activity!!, index, binding.pageRefreshLayout, 0)
        }
    }

    fun onRefresh() {
        binding.pageRefreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Each resume hands the list to PostList again.
        postList.onResume(binding.recyclerView)
    }
}

/*
 * Shows the release information page, binds click handling to the layout and toolbar, and hides
 * the toolbar's back arrow; it loads no data.
 */
package com.galtedex.clothing.ui.fragment

import android.view.View
import com.drake.engine.base.EngineFragment
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.FragmentReleaseInformationBinding

class ReleaseInformationFragment : EngineFragment<FragmentReleaseInformationBinding>(R.layout.fragment_release_information) {
    override fun initView() {
        binding.click = this
        binding.include.click = this
        binding.include.ivToolbarReturnImg.visibility = View.GONE
    }

    /**
     * There is nothing to load, so initData is left empty.
     */
    override fun initData() = Unit
}

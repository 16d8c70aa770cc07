/*
 * Serves a fixed list of fragments to a pager by position; a null list yields no pages.
 */
package com.galtedex.clothing.view.easynavigation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(fm: FragmentManager?, private val fragments: List<Fragment>?) : FragmentPagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment = fragments!![position]
    override fun getCount(): Int = fragments?.size ?: 0
}

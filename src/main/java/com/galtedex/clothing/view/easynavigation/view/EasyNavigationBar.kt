/*
 * Lays out, from top to bottom, a pager of the given fragments, a divider line and a white row of
 * tabs built from mTitleItems. It keeps each tab's icon and text colour in step with the selected
 * page. The setter chain only stores values; nothing is drawn until build(), which removes and
 * recreates every view, so a setter called afterwards takes effect only on the next build. Tab
 * taps go through the listener and then selectTab, swipes go through onPageSelected, and both
 * paths end in showSelected.
 */
package com.galtedex.clothing.view.easynavigation.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.galtedex.clothing.view.easynavigation.adapter.ViewPagerAdapter
import com.galtedex.clothing.view.easynavigation.utils.NavigationUtil

/**
 * Bottom tab bar over a pager of fragments: the pager fills the space above a line and a row of
 * icon + title tabs, each tab with a hint dot and a message count. Configured by the builder chain,
 * then build().
 */
class EasyNavigationBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Used directly as a height in pixels, unlike the tab row, whose height is converted from dp.
     */
    private var mLineHeight = 1
    private var mLineColor = 0
    /**
     * The number of titles sets the number of tabs. Both icon arrays need at least that many
     * entries, because showSelected indexes them by tab.
     */
    private var mTitleItems: Array<String> = arrayOf()
    private var mNormalIconItems = IntArray(0)
    private var mSelectIconItems = IntArray(0)
    private var mSelectTextColor = 0
    private var mNormalTextColor = 0
    private var mFragmentList: List<Fragment> = ArrayList()
    private var mFragmentManager: FragmentManager? = null
    private var mCanScroll = false
    private var mOnTabClickListener: OnTabClickListener? = null
    private var mViewPager: CustomViewPager? = null
    /**
     * These four lists run in parallel by tab index. build() empties and refills them, and the
     * hint and badge methods index into them.
     */
    private val mTabIcons = ArrayList<ImageView>()
    private val mTabTexts = ArrayList<TextView>()
    private val mHintPoints = ArrayList<View>()
    private val mMsgPoints = ArrayList<TextView>()

    init {
        orientation = VERTICAL
    }

    fun lineHeight(lineHeight: Int) = apply { mLineHeight = lineHeight }
    fun lineColor(lineColor: Int) = apply { mLineColor = lineColor }
    fun titleItems(titleItems: Array<String>) = apply { mTitleItems = titleItems }
    fun normalIconItems(normalIconItems: IntArray) = apply { mNormalIconItems = normalIconItems }
    fun selectIconItems(selectIconItems: IntArray) = apply { mSelectIconItems = selectIconItems }
    fun selectTextColor(selectTextColor: Int) = apply { mSelectTextColor = selectTextColor }
    fun normalTextColor(normalTextColor: Int) = apply { mNormalTextColor = normalTextColor }
    fun fragmentList(fragmentList: List<Fragment>) = apply { mFragmentList = fragmentList }
    fun fragmentManager(fragmentManager: FragmentManager) = apply { mFragmentManager = fragmentManager }
    fun canScroll(canScroll: Boolean) = apply { mCanScroll = canScroll }
    fun onTabClickListener(listener: OnTabClickListener) = apply { mOnTabClickListener = listener }

    // Only the plain tab row (mode 0) with no tab animation is built; the centre "add" button
    // that these settings place in the library's other modes does not exist here.
    fun setActivity(activity: Activity) = this
    fun anim(anim: Any?) = this
    fun addLayoutRule(rule: Int) = this
    fun addLayoutBottom(bottom: Int) = this
    fun addAlignBottom(alignBottom: Boolean) = this
    fun addAsFragment(asFragment: Boolean) = this
    fun mode(mode: Int) = this

    fun build(): EasyNavigationBar {
        // Clearing the views and the lists together makes build() repeatable. Without it, a second
        // build would leave stale tabs at the front of every list.
        removeAllViews()
        mTabIcons.clear(); mTabTexts.clear(); mHintPoints.clear(); mMsgPoints.clear()
        // The pager is made in code, so it gets a generated id. Its offscreen limit equals the
        // fragment count, for example 4 for four fragments and still 1 for an empty list.
        mViewPager = CustomViewPager(context).apply {
            id = View.generateViewId()
            setCanScroll(mCanScroll)
            // Every page is kept alive, so a tab's fragment has its view before its first visit.
            offscreenPageLimit = Math.max(1, mFragmentList.size)
            adapter = ViewPagerAdapter(mFragmentManager, mFragmentList)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = showSelected(position)
            })
        }
        // A height of 0 with weight 1 gives the pager all the height left after the line and the
        // 50 dp tab row.
        addView(mViewPager, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(View(context).apply { setBackgroundColor(mLineColor) },
            LayoutParams(LayoutParams.MATCH_PARENT, mLineHeight))
        val tabBar = LinearLayout(context).apply { setBackgroundColor(Color.WHITE) }
        // Each tab has weight 1, so the tabs share the width equally; for example, four tabs on
        // 1080 px get 270 px each.
        for (i in mTitleItems.indices) tabBar.addView(createTab(i), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addView(tabBar, LayoutParams(LayoutParams.MATCH_PARENT, dp(50f)))
        // Page 0 is current from the start, and onPageSelected does not fire for it, so its
        // colours are applied here.
        showSelected(0)
        return this
    }

    private fun createTab(index: Int): View {
        val tab = FrameLayout(context)
        val item = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
        }
        val icon = ImageView(context)
        val title = TextView(context).apply {
            text = mTitleItems[index]
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            gravity = Gravity.CENTER
        }
        // A 24 dp square icon sits above the 12 sp title, and the two are centred in the tab.
        item.addView(icon, LayoutParams(dp(24f), dp(24f)))
        item.addView(title)
        tab.addView(item, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val hint = View(context).apply {
            background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) }
            visibility = View.GONE
        }
        // The dot is centred and then shifted 14 dp right, so its 8 dp width spans 10 to 18 dp
        // right of the tab centre and overlaps the right edge of the 24 dp icon.
        tab.addView(hint, FrameLayout.LayoutParams(dp(8f), dp(8f), Gravity.CENTER_HORIZONTAL).apply {
            topMargin = dp(4f); leftMargin = dp(14f)
        })
        val msg = TextView(context).apply {
            background = GradientDrawable().apply { cornerRadius = dp(8f).toFloat(); setColor(Color.RED) }
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            gravity = Gravity.CENTER
            minWidth = dp(16f)
            visibility = View.GONE
        }
        // The badge is 16 dp tall and at least 16 dp wide, shifted 20 dp right of centre. It
        // widens to fit longer text such as "99+".
        tab.addView(msg, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16f), Gravity.CENTER_HORIZONTAL).apply {
            topMargin = dp(2f); leftMargin = dp(20f)
        })
        // The listener is asked first; false lets the bar switch to the tapped page.
        tab.setOnClickListener { v ->
            if (mOnTabClickListener?.onTabClickEvent(v, index) != true) selectTab(index)
        }
        // The views are added in tab order, so index i in every list is tab i. With no listener,
        // the click check above also fails, so the tab switches.
        mTabIcons.add(icon)
        mTabTexts.add(title)
        mHintPoints.add(hint)
        mMsgPoints.add(msg)
        return tab
    }

    private fun showSelected(position: Int) {
        for (i in mTabIcons.indices) {
            // When position is outside the tab range, every tab is drawn in its normal state.
            mTabIcons[i].setImageResource(if (i == position) mSelectIconItems[i] else mNormalIconItems[i])
            mTabTexts[i].setTextColor(if (i == position) mSelectTextColor else mNormalTextColor)
        }
    }

    private fun dp(value: Float) = NavigationUtil.dip2px(context, value)

    /**
     * Returns null until build() has run.
     */
    fun getmViewPager(): ViewPager? = mViewPager

    fun selectTab(position: Int) {
        // The page changes without animation. When the page actually changes, onPageSelected runs
        // showSelected as well; the direct call also covers a tap on the tab that is already
        // current.
        mViewPager!!.setCurrentItem(position, false)
        showSelected(position)
    }

    fun setHintPoint(position: Int, isShow: Boolean) {
        // position must be the index of a built tab; any other value makes the list access throw.
        mHintPoints[position].visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun clearHintPoint(position: Int) {
        mHintPoints[position].visibility = View.GONE
    }

    /**
     * Shows count on the tab's badge, "99+" above 99; 0 or less hides it.
     */
    fun setMsgPointCount(position: Int, count: Int) {
        // For example, 150 shows "99+" and 5 shows "5". A count of 0 or less still sets the text
        // but hides the badge.
        mMsgPoints[position].text = if (count > 99) "99+" else count.toString()
        mMsgPoints[position].visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Called before the bar switches tabs, so a listener can take over a tap, for example to open
     * a screen instead of a page.
     */
    interface OnTabClickListener {
        /**
         * @return true when the click is handled here and the tab must not switch
         */
        fun onTabClickEvent(view: View, position: Int): Boolean
    }
}

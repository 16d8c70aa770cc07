/*
 * Builds the main screen and routes user actions between four tab fragments. initView sets a light
 * status bar, binds this activity and the view model to the layout, publishes itself for
 * getInstance, starts the update check, then builds the fragments and the bottom bar, and finally
 * checks notification permission. The fragment list and the three companion arrays of titles and
 * icons are matched by position, so index 0 to 3 means home, forum, mine and messages throughout.
 * Tab clicks, page changes and incoming intents all write mJumpType, and the two listeners read it
 * to skip work when the tab has not changed.
 */
package com.galtedex.clothing.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityMainBinding
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.ui.fragment.ForumFragment
import com.galtedex.clothing.ui.fragment.HomeFragment
import com.galtedex.clothing.ui.fragment.MessageFragment
import com.galtedex.clothing.ui.fragment.MineFragment
import com.galtedex.clothing.ui.fragment.ReleaseInformationFragment
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.UpdateAppUtils
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.view.easynavigation.utils.NavigationUtil
import com.galtedex.clothing.view.easynavigation.view.EasyNavigationBar
import com.galtedex.clothing.viewmodel.MainViewModel

/**
 * Hosts the four bottom tabs (home, forum, mine, messages) and keeps mJumpType as the index of the
 * tab last handled, so status bar style and refreshes run only when the tab actually changes.
 */
class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {
    var mAddressType: String? = null
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show it.
     */
    private var mExitTime: Long = 0
    var mHomeFragment: HomeFragment? = null
    private var mForumFragment: ForumFragment? = null
    var mMineFragment: MineFragment? = null
    private var mReleaseInformationFragment: ReleaseInformationFragment? = null
    private val viewModel: MainViewModel by viewModels()
    var mJumpType = 0
    /**
     * Stays 0 until the forum tab is first clicked while logged in, then becomes 1, so the forum
     * fragment's onRefresh runs only on that first click.
     */
    private var mBottomType = 0
    private var mIntent: Intent? = null
    var mMessageFragment: MessageFragment? = null
    override fun initData() {}
    override fun initView() {
        onStatus(false)
        binding!!.click = this
        binding!!.lifecycleOwner = this
        binding!!.model = viewModel
        // Until this runs, the companion getter returns null or the activity stored before it.
        nInstance = this
        UpdateAppUtils.updateApp(this, false)
        // Order matters: initBottomBar passes mFragments to the navigation bar, so the fragments
        // must already be in the list.
        initFragment()
        initBottomBar()
        initSetUp()
    }

    fun getMineFragment(): MineFragment? {
        return mMineFragment
    }

    //初始化Fragment
    fun initFragment() {
        mHomeFragment = HomeFragment()
        mForumFragment = ForumFragment()
        mMineFragment = MineFragment()
        mMessageFragment = MessageFragment()
        // Appended in the same order as mTabText and the icon arrays, because the bar receives
        // them as parallel lists.
        mFragments.add(mHomeFragment!!)
        mFragments.add(mForumFragment!!)
        mFragments.add(mMineFragment!!)
        mFragments.add(mMessageFragment!!)
    }

    //底部导航
    fun initBottomBar() {
        binding!!.navigationBar.setActivity(this)
            .lineHeight(NavigationUtil.dip2px(this, 1f))
            .lineColor(-0x191a1a)
            .titleItems(mTabText)
            .normalIconItems(mNormalIcon)
            .selectIconItems(mSelectIcon)
            .selectTextColor(resources.getColor(R.color.appThemeColor))
            .normalTextColor(-0x666667)
            .fragmentList(mFragments)
            .anim(null)
            .addLayoutRule(1)
            .addLayoutBottom(0)
            .addAlignBottom(true)
            .addAsFragment(true)
            .fragmentManager(supportFragmentManager)
            .canScroll(false)
            .mode(0)
            .onTabClickListener(object : EasyNavigationBar.OnTabClickListener {
                override fun onTabClickEvent(view: View, position: Int): Boolean {
                    // Guests get no effect: without a login entity mJumpType is not updated and
                    // nothing refreshes. Example: with mJumpType 0, clicking index 2 switches to
                    // dark mode, calls mMineFragment.onRefresh and sets mJumpType to 2; clicking
                    // index 2 again does neither. Index 3 matches no branch but still sets
                    // mJumpType to 3.
                    if (UserHelper.getInstance()!!.loginEntity != null) {
                        if (position == 0 && mJumpType != position) {
                            onStatus(false)
                        } else if (position == 1 && mJumpType != position) {
                            onStatus(false)
                            if (mBottomType == 0) {
                                mBottomType = 1
                                mForumFragment!!.onRefresh()
                            }
                        } else if (position == 2 && mJumpType != position) {
                            onStatus(true)
                            mMineFragment!!.onRefresh()
                        }
                        mJumpType = position
                    }
                    // The listener returns false for every position and login state.
                    return false
                }
            })
            .build()
        // Repeats the click listener's status bar handling for page changes but never calls a
        // fragment's onRefresh.
        binding!!.navigationBar.getmViewPager()!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (UserHelper.getInstance()!!.loginEntity != null) {
                    if (position == 0 && mJumpType != position) {
                        onStatus(false)
                    } else if (position == 1 && mJumpType != position) {
                        onStatus(false)
                    } else if (position == 2 && mJumpType != position) {
                        onStatus(true)
                    }
                    mJumpType = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        //接收你发送来的Intent对象
        val type = intent.getIntExtra("position", 0)
        // The page listener compares with mJumpType, so it is set only after the tab is selected.
        if (type == 2) {
            binding!!.navigationBar.selectTab(2)
            mJumpType = 2
        } else {
            binding!!.navigationBar.selectTab(0)
            mJumpType = 0
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun initSetUp() {
        // The prompt appears only while notifications are off for this app, and again each time
        // initSetUp is called.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            DialogTips.initReturnBack(
                this,
                "温馨提示",
                "你未打开通知,现在是否去打开通知",
                object : DialogStringInfo() {
                    override fun leftBtnClick(v: View) {
                        DialogTips.dialogVersion!!.dismiss()
                    }

                    override fun rightBtnClick(v: View, string: String) {
                        DialogTips.dialogVersion!!.dismiss()
                        // SDK_INT is always at least BASE, so the first branch is taken and the
                        // second never runs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
                            // Opens the system app-details settings screen for this package, where
                            // the user can turn notifications on.
                            mIntent = Intent().setAction(SETTINGS_ACTION)
                                .setData(
                                    Uri.fromParts("package",
                                        applicationContext.packageName, null)
                                )
                            goActivity(mIntent!!)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mIntent = Intent().setAction(SETTINGS_ACTION)
                                .setData(
                                    Uri.fromParts("package",
                                        applicationContext.packageName, null)
                                )
                            goActivity(mIntent!!)
                        }
                    }
                },
                2,
                false,
                null,
                null
            )
        }
    }

    /**
     * darkMode is true only for the mine tab (index 2). The two-argument getColor with a null
     * theme needs API 23, and older devices use the one-argument form.
     */
    fun onStatus(darkMode: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(resources.getColor(R.color.transparent, null), darkMode)
        } else {
            immersive(resources.getColor(R.color.transparent), darkMode)
        }
    }


    //使能返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeatCount of 0 ignores the auto-repeat events of a held key. Example: a press at
        // 10000 ms is more than 2000 ms after mExitTime, so it shows the hint and records 10000. A
        // press at 11500 ms is 1500 ms later, so the task moves to the back instead of closing the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                toast("再按一次退出应用")
                mExitTime = System.currentTimeMillis()
            } else {
                moveTaskToBack(true)
            }
            return true
        }
        // Keys other than back, and repeated back events, get the default handling.
        return super.onKeyDown(keyCode, event)
    }

    protected fun updateViews() {}

    companion object {
        private var nInstance: MainActivity? = null

        /**
         * Tab titles, in the same order as the icon arrays and mFragments.
         */
        private val mTabText =
            arrayOf("首页", "信息", "我的", "消息")
        private val mNormalIcon = intArrayOf(R.mipmap.icon_home_false, R.mipmap.icon_forum_false,
            R.mipmap.icon_mine_false, R.mipmap.icon_message_false)
        private val mSelectIcon = intArrayOf(R.mipmap.icon_home_true, R.mipmap.icon_forum_true,
            R.mipmap.icon_mine_true, R.mipmap.icon_message_true)

        /**
         * The activity the system created last, or null before the first one exists. Synchronized
         * only guards this getter; initView writes nInstance without the lock.
         */
        @get:Synchronized
        val getInstance: MainActivity?
            get() {
                return nInstance
            }
    }

    /**
     * Filled by initFragment and handed to the navigation bar in initBottomBar.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()

    /**
     * Standard Android settings action that opens an app's details page; the package Uri in
     * initSetUp picks this app.
     */
    val SETTINGS_ACTION: String = "android.settings.APPLICATION_DETAILS_SETTINGS"
}

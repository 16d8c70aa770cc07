/*
 * Shows one user's profile page: a header bound to the view model's headerData, and a two-column
 * grid of that user's posts loaded through pull-to-refresh. The launching intent must carry
 * "userId" and "img", which seed a placeholder header before any data is loaded. Taps on fans,
 * follows and collections open list screens. They open in own mode (type 0) when the shown user is
 * the logged-in one, and otherwise in other-user mode (type 1) with the userId attached.
 * onReturnData and onReturnFollow rebind the model and reveal the certification icon or the follow
 * button.
 */
package com.galtedex.clothing.ui.activity.forum

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.databinding.ActivityPersonalHomePageBinding
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.model.request.PersonalHomePage
import com.galtedex.clothing.ui.activity.mine.CollectionActivity
import com.galtedex.clothing.ui.activity.mine.FansActivity
import com.galtedex.clothing.ui.activity.mine.FocusOnActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.PersonalHomePageViewModel

/**
 * 个人首页
 */
class PersonalHomePageActivity :
    EngineActivity<ActivityPersonalHomePageBinding>(R.layout.activity_personal_home_page) {

    private val viewModel: PersonalHomePageViewModel by viewModels()

    /**
     * Shared by every navigation path; each branch overwrites it before launching, so no earlier
     * extras carry over.
     */
    var mIntent: Intent? = null
    private var mUserId: String? = null
    private var mUserImg: String? = null
    private var mHomeData: PersonalHomePage? = null

    override fun initView() {
        //适配状态栏
        immersive(binding.include.relToolbarTop, true)
        //数据监听
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        //主页
        binding.include.tvToolbarTitle.text = "主页"
        // Both extras are force-unwrapped just below, so launching this screen without "userId" or
        // "img" throws a NullPointerException.
        mUserId = intent.getStringExtra("userId")
        mUserImg = intent.getStringExtra("img")
        // Placeholder header with the avatar and all counts at zero, so the bound layout has
        // values until headerData is set again.
        mHomeData = PersonalHomePage(
            mUserId!!, "", mUserImg!!,
            0, 0, 0, 0, "0", 0, 0
        )
        viewModel.headerData.value = mHomeData
        binding.model = viewModel
        //适配器
        binding.recyclerView.grid(2).setup {
            addType<HomeGoodsEntity>(R.layout.item_forum_details)
            // Opens the post detail screen with the tapped item's forum id, its author's id and
            // the whole entity.
            onClick(R.id.ll_item_forumDetailsAll) {
                mIntent = Intent(this@PersonalHomePageActivity, ForumDetailsActivity::class.java)
                mIntent!!.putExtra("id", (getModel<HomeGoodsEntity>()).appForumId)
                mIntent!!.putExtra("userId", (getModel<HomeGoodsEntity>()).appUserId)
                // The entity is sent as a Serializable extra, which HomeGoodsEntity implements.
                mIntent!!.putExtra("data", getModel<HomeGoodsEntity>())
                goActivity(mIntent!!)

            }
        }
    }

    override fun initData() {
        //智能刷新
        binding.pageRefreshLayout.onRefresh {
            // Passes the refresh layout's current page index, the layout itself and the user id.
            // autoRefresh below starts the first load as soon as the screen opens.
            viewModel.onObtainData(this@PersonalHomePageActivity, index, binding.pageRefreshLayout, mUserId!!)
        }.autoRefresh()
    }

    override fun onClick(v: View) {
        // Ignores the tap when DebouncingUtils rejects it as a repeat on the same view.
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        when (v.id) {
            R.id.ll_toolbar_return -> { // 返回
                finishTransition()
            }
            R.id.ll_fans -> { // 粉丝
                mIntent = Intent(this, FansActivity::class.java)
                // Both getInstance and loginEntity are force-unwrapped, so this throws when no
                // login entity exists. Type 0 sends no userId, while type 1 sends the shown user's
                // id.
                if (mUserId == UserHelper.getInstance()!!.loginEntity!!.appUserId) {
                    mIntent!!.putExtra("type", 0)
                } else {
                    mIntent!!.putExtra("userId",mUserId)
                    mIntent!!.putExtra("type",1)
                }
                goActivity(mIntent!!)
            }
            R.id.ll_focusOn -> { // 关注
                mIntent = Intent(this, FocusOnActivity::class.java)
                if (mUserId == UserHelper.getInstance()!!.loginEntity!!.appUserId) {
                    mIntent!!.putExtra("type", 0)
                } else {
                    mIntent!!.putExtra("userId",mUserId)
                    mIntent!!.putExtra("type",1)
                }
                goActivity(mIntent!!)
            }
            R.id.ll_collection -> { // 收藏
                mIntent = Intent(this, CollectionActivity::class.java)
                if (mUserId == UserHelper.getInstance()!!.loginEntity!!.appUserId) {
                    mIntent!!.putExtra("type", 0)
                } else {
                    mIntent!!.putExtra("userId",mUserId)
                    mIntent!!.putExtra("type",1)
                }
                goActivity(mIntent!!)
            }
            R.id.img -> { // 头像查看
                // Opens the image viewer at index 0 only when an avatar is present.
                if (viewModel.headerData.value?.avatar != null)
                    Tool.onReviewImages(this, viewModel.headerData.value!!.avatar, 0)
            }
            R.id.btn_follow -> { //关注
                viewModel.onPersonalFollow(this)
            }
        }
    }

    //管理认证图标显示
    fun onReturnData() {
        // Reassigning the model makes the binding read the view model's current values again.
        binding.model = viewModel
        binding.ivCertification.visibility = View.VISIBLE
    }

    //返回关注，管理关注按钮显示
    fun onReturnFollow() {
        binding.model = viewModel
        binding.btnFollow.visibility = View.VISIBLE
        // Publishes the follow state through NetApplication's static fields. The !! throws if
        // headerData or its isFollow value is null.
        NetApplication.specialType = 1
        NetApplication.specialFollow = viewModel.headerData.value!!.isFollow!!
    }
}

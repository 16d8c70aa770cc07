/*
 * Shows a paged list of fans for the user whose id arrives in the intent, or for the current user
 * when none is given. initView reads the extras, sets the title and registers the row layout,
 * clicks and bind-time styling. initData wires pull-to-refresh to the view model's fans request,
 * and onResume starts that refresh. A follow-button tap is handed to the view model with the row
 * position, and onFollowReturn then edits that row's follow flag and count in place.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.coorchice.library.SuperTextView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.engine.databinding.bind
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityFansBinding
import com.galtedex.clothing.databinding.ItemFansBinding
import com.galtedex.clothing.model.request.FocusOnEntity
import com.galtedex.clothing.ui.activity.forum.PersonalHomePageActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.FocusOnViewModel

/**
 * Description: <粉丝><br>
 */
class FansActivity : EngineActivity<ActivityFansBinding>(R.layout.activity_fans),
    View.OnClickListener {

    val viewModel: FocusOnViewModel by viewModels()

    /**
     * Holds the most recent row-click intent, replaced on each tap.
     */
    var mIntent: Intent? = null

    /**
     * When null, both the title and the fans request fall back to the current user.
     */
    private var mUserId: String? = null

    override fun initView() {
        immersive(binding.include.relToolbarTop, true)
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel

        mType = intent.getIntExtra("type", 0)
        mUserId = intent.getStringExtra("userId")
        // With an id present, it is compared against the logged-in user's id, so a login entity
        // must exist. A different id gives the plain "fans" title and an equal id gives "my fans".
        binding.include.tvToolbarTitle.text = if (mUserId != null) {
            if (mUserId != UserHelper.getInstance()!!.loginEntity!!.appUserId) "粉丝"
            else "我的粉丝"
        } else "我的粉丝"

        binding.recyclerView.linear().setup {
            addType<FocusOnEntity>(R.layout.item_fans)
            // The whole row opens the personal home page, passing the row's followed user id and
            // avatar.
            onClick(R.id.cl_focusOnAll) {
                mIntent = Intent(this@FansActivity, PersonalHomePageActivity::class.java)
                mIntent!!.putExtra("userId", getModel<FocusOnEntity>().followAppUserId)
                mIntent!!.putExtra("img", getModel<FocusOnEntity>().avatar)
                Tool.goActivity(this@FansActivity, mIntent!!)
            }
            onClick(R.id.tv_focusOn) {
                // Passes modelPosition so the result can update this row through
                // onFollowReturn.
                viewModel.onPersonalFollow(
                    this@FansActivity,
                    getModel<FocusOnEntity>().followAppUserId,
                    getModel<FocusOnEntity>().isFollow,
                    modelPosition,
                    1
                )
            }
            onBind {
                itemView.bind<ItemFansBinding>().activity = this@FansActivity
                val mFollow = findView<SuperTextView>(R.id.tv_focusOn)
                // A flag of 0 gets a filled color_ffbb12 button, and any other value gets white
                // with a color_ddd outline.
                if (getModel<FocusOnEntity>().isFollow == 0) {
                    mFollow.setSolid(resources.getColor(R.color.color_ffbb12))
                    mFollow.setStrokeColor(resources.getColor(R.color.color_ffbb12))
                } else {
                    mFollow.setSolid(resources.getColor(R.color.white))
                    mFollow.setStrokeColor(resources.getColor( R.color.color_ddd))
                }

            }

        }
    }

    override fun initData() {
        binding.recyclerView.bindingAdapter.setAnimation(AnimationType.SCALE)
        // index is the refresh layout's current page, so one callback serves both the first load
        // and later pages.
        binding.pageRefreshLayout.onRefresh {
            viewModel.onFansData(this@FansActivity, index, binding.pageRefreshLayout, mUserId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads each time the screen returns to the foreground, picking up follow
        // changes made elsewhere.
        binding.pageRefreshLayout.autoRefresh()
    }

    override fun onClick(v: View) {
        // Taps that DebouncingUtils rejects as too soon are dropped.
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        when (v.id) {
            R.id.ll_toolbar_return -> finishTransition()
        }
    }

    var mType = 0
    /**
     * This runs only while the view model's mType is 0, and num must be decimal text. For example,
     * with type 1, "5" becomes "6". Any other type lowers the count but never below zero, so "0"
     * stays "0".
     */
    fun onFollowReturn(modelPosition: Int, type: Int) {
        if (viewModel.mType == 0) {
            ((binding.recyclerView.adapter as BindingAdapter).models!![modelPosition] as FocusOnEntity).isFollow = type
            val num = ((binding.recyclerView.adapter as BindingAdapter).models!![modelPosition] as FocusOnEntity).num
            val mNum: String =
                if (type == 1) {
                    (num.toInt() + 1).toString()
                } else {
                    if (num.toInt() - 1 < 0) {
                        "0"
                    } else {
                        (num.toInt() - 1).toString()
                    }
                }
            ((binding.recyclerView.adapter as BindingAdapter).models!![modelPosition] as FocusOnEntity).num = mNum
            (binding.recyclerView.adapter as BindingAdapter).notifyDataSetChanged()
        }
    }
}

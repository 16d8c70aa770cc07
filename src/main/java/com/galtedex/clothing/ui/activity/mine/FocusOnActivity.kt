/*
 * Shows a paged list of followed users, for the logged-in user or for the user passed in the
 * "userId" extra, with a follow toggle on each row. Every resume triggers the refresh layout,
 * whose callback hands the page index and userId to the view model. Tapping a row opens that
 * user's home page. Tapping the follow button asks the view model to flip the follow state, and
 * onFollowReturn patches the row's flag and count in place before redrawing the list.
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
import com.galtedex.clothing.databinding.ActivityFocusOnBinding
import com.galtedex.clothing.databinding.ItemFocusOnBinding
import com.galtedex.clothing.model.request.FocusOnEntity
import com.galtedex.clothing.ui.activity.forum.PersonalHomePageActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.FocusOnViewModel

/**
 * @Describe   关注列表
 */
class FocusOnActivity : EngineActivity<ActivityFocusOnBinding>(R.layout.activity_focus_on),
    View.OnClickListener {
    private val viewModel: FocusOnViewModel by viewModels()
    private var mIntent: Intent? = null
    var mType: Int = 0
    /**
     * Null when no "userId" extra was passed; the title then reads as the user's own list.
     */
    private var mUserId: String? = null  //userId

    override fun initView() {
        immersive(binding.include.relToolbarTop, true)
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel

        mType = intent.getIntExtra("type", 0)
        mUserId = intent.getStringExtra("userId")
        // The title is "关注" only when a userId is given and differs from the logged-in appUserId;
        // otherwise it is "我的关注". This comparison needs a login entity whenever a userId is
        // passed.
        if (mUserId != null) {
            if (mUserId != UserHelper.getInstance()!!.loginEntity!!.appUserId) {
                binding.include.tvToolbarTitle.text = "关注"
            } else {
                binding.include.tvToolbarTitle.text = "我的关注"
            }
        } else {
            binding.include.tvToolbarTitle.text = "我的关注"
        }

        binding.recyclerView.linear().setup {
            addType<FocusOnEntity>(R.layout.item_focus_on)
            R.id.cl_focusOnAll.onClick {
                val model = getModel<FocusOnEntity>()
                mIntent = Intent(this@FocusOnActivity, PersonalHomePageActivity::class.java)
                mIntent!!.putExtra("userId", model.appUserId)
                mIntent!!.putExtra("img", model.avatar)
                Tool.goActivity(this@FocusOnActivity, mIntent!!)
            }
            R.id.tv_focusOn.onClick {
                val model = getModel<FocusOnEntity>()
                viewModel.onPersonalFollow(
                    this@FocusOnActivity,
                    model.appUserId,
                    if (model.isFollowDefault == 0) 1 else 0,
                    modelPosition,
                    0,
                )
            }
            onBind {
                val binding = itemView.bind<ItemFocusOnBinding>()
                binding.activity = this@FocusOnActivity
                val view = findView<SuperTextView>(R.id.tv_focusOn)
                val model = getModel<FocusOnEntity>()
                // A flag of 0 draws a white button with a grey stroke; any other value fills and
                // strokes it yellow.
                if (model.isFollowDefault == 0) {
                    view.solid = resources.getColor(R.color.white)
                    view.strokeColor = resources.getColor(R.color.color_ddd)
                } else {
                    view.solid = resources.getColor(R.color.color_ffbb12)
                    view.strokeColor = resources.getColor(R.color.color_ffbb12)
                }
            }
        }
    }

    override fun initData() {
        binding.recyclerView.bindingAdapter.setAnimation(AnimationType.SCALE)
        // index is the refresh layout's current page, so the same callback serves each page the
        // layout asks for.
        binding.pageRefreshLayout.onRefresh {
            viewModel.onObtainData(
                this@FocusOnActivity, index, binding.pageRefreshLayout, mUserId
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume makes the list show follow changes made on the personal home
        // page after returning from it.
        binding.pageRefreshLayout.autoRefresh()
    }

    override fun onClick(v: View) {
        //高频率按钮防抖
        if (!DebouncingUtils.isValid(v))
            return
        when (v.id) {
            //返回
            R.id.ll_toolbar_return -> finishTransition()
        }
    }

    /**
     * @param modelPosition 当前第几项
     * @param type 关注：0是添加、1是取消
     */
    //添加关注成功/取消关注成功
    fun onFollowReturn(modelPosition: Int, type: Int) {
        // The row is patched only when the view model's mType is 0; otherwise the list is left
        // untouched.
        if (viewModel.mType == 0) {
            (binding.recyclerView.adapter as BindingAdapter).models!![modelPosition].run {
                this as FocusOnEntity
                isFollowDefault = type
            }

            val num =
                ((binding.recyclerView.adapter as BindingAdapter).models!![modelPosition] as FocusOnEntity).num
            // num is parsed as an integer, so it must be numeric. For example, "5" becomes "6"
            // after following (type 0) and "4" after unfollowing. Unfollowing from "0" stays "0"
            // rather than going negative.
            val pNum: String = if (type == 0) {
                //添加关注
                (num.toInt() + 1).toString()
            } else {
                //取消关注
                if (num.toInt() - 1 < 0) {
                    "0"
                } else {
                    (num.toInt() - 1).toString()
                }
            }
            (binding.recyclerView.adapter as BindingAdapter).models!![modelPosition].run {
                this as FocusOnEntity
                // The flag and the count are written before the data-set change below, so the
                // rebind repaints the button colours from the new flag.
                this.num = pNum
            }
            (binding.recyclerView.adapter as BindingAdapter).notifyDataSetChanged()
        }
    }
}

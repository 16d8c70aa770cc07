/*
 * Shows browsing history as a vertical list of groups, each group drawing its goods in a
 * three-column grid, and lets the user open an item's detail screen or clear the history. initData
 * ties the refresh layout to the view model, passing it the page index and the layout, and
 * autoRefresh starts the first load. The clear button shows a dialog and hands the same layout to
 * the view model's delete call.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityHistoryBinding
import com.galtedex.clothing.model.request.HistoryEntity
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.ui.activity.forum.ForumDetailsActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.viewmodel.HistoryViewModel

class HistoryActivity : EngineActivity<ActivityHistoryBinding>(R.layout.activity_history) {
    /**
     * Also assigned to binding.model, so layout expressions can read the same view model the
     * activity calls.
     */
    private val viewModel by viewModels<HistoryViewModel>()
    private var mIntent: Intent? = null
    override fun initView() {
        immersive(binding.include.relToolbarTop, true)
        // The root layout and the included toolbar both send clicks to onClick below.
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel
        binding.include.tvToolbarTitle.text = "历史浏览"
        binding.include.tvToolbarRightContent.text = "清空"
        binding.include.tvToolbarRightContent.setTextSize(14f)
        // The two-argument getColor with a theme exists only from API 23; older devices fall back
        // to the one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.include.tvToolbarRightContent.setTextColor(resources.getColor(R.color.color_333, null))
        } else {
            binding.include.tvToolbarRightContent.setTextColor(resources.getColor(R.color.color_333))
        }
        binding.recyclerView.linear().setup {
            addType<HistoryEntity>(R.layout.item_history_time)
            onBind {
                // Each history group holds its own nested grid of goods
                findView<RecyclerView>(R.id.recyclerView).grid(3).setup {
                    addType<HomeGoodsEntity>(R.layout.item_history_content)
                    onClick(R.id.cl_datas) {
                        val data = (getModel<HomeGoodsEntity>())
                        // Only items with delFlag exactly 0 open; null or any other value ignores
                        // the tap.
                        if (data.delFlag != null && data.delFlag==0) {
                            onIntent(getModel<HomeGoodsEntity>())
                        }

                    }
                }.models = getModel<HistoryEntity>().data
            }
        }
    }

    override fun initData() {
        binding.recyclerView.bindingAdapter.setAnimation(AnimationType.SCALE)
        binding.pageRefreshLayout.onRefresh {
            // index is supplied by the refresh layout for each refresh or load-more call.
            viewModel.onObtainData(this@HistoryActivity, index, binding.pageRefreshLayout)
        }.autoRefresh()
    }

    override fun onClick(view: View) {
        // Taps rejected by DebouncingUtils.isValid are dropped before any branch runs.
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        when (view.id) {
            R.id.ll_toolbar_return -> {
                finishTransition()
            }
            R.id.tv_toolbar_rightContent -> {
                showDialog()
                // The view model refreshes the list once the server has answered the clear.
                viewModel.onDeleteBrowse(this@HistoryActivity, binding.pageRefreshLayout)
            }
        }
    }
    fun onIntent(data: HomeGoodsEntity){
        mIntent = Intent(this@HistoryActivity, ForumDetailsActivity::class.java)
        mIntent?.let {
            it.putExtra("id",data.appForumId)
            it.putExtra("userId",data.appUserId)
            // Passing the whole entity through putExtra requires HomeGoodsEntity to be Parcelable
            // or Serializable.
            it.putExtra("data",data)
            Tool.goActivity(this@HistoryActivity, it)
        }
    }
}

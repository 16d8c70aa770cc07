/*
 * Shows a paged list of the user's own posts, titled "我发布的", and lets each post be opened, edited
 * or deleted. Loading goes from the page refresh layout's onRefresh into
 * Release2ViewModel.onObtainData, and each row is bound from a HomeGoodsEntity. During row binding
 * a nested three-column image grid is built, so that work repeats whenever a row is bound again.
 * Refresh runs on every onResume, so coming back from the edit or details screen reloads the list.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.engine.databinding.bind
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityRelease2Binding
import com.galtedex.clothing.databinding.ItemImgBinding
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.ui.activity.forum.ForumDetailsActivity
import com.galtedex.clothing.ui.activity.home.ReleaseInformationActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.viewmodel.Release2ViewModel
import kotlin.math.abs

/**
 * @describe 我的发布（服饰）
 */
class Release2Activity : EngineActivity<ActivityRelease2Binding>(R.layout.activity_release2) {
    /**
     * One shared Intent field, overwritten by both the edit click and onIntent before each launch.
     */
    var mIntent: Intent? = null
    private val viewModel: Release2ViewModel by viewModels()
    private var mType = 0

    override fun initView() {
        immersive(binding.include.relToolbarTop, true)
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel
        // Starts the bound total at 0 before the first page has loaded.
        viewModel.total.value = 0
        binding.include.tvToolbarTitle.text = "我发布的"
        mType = intent.getIntExtra("type",0)

        binding.recyclerView.linear().setup {
            addType<HomeGoodsEntity> { R.layout.item_release2 }
            onClick(R.id.tv_delete) {
                //跳出对话框
                DialogTips.initReturnBack(this@Release2Activity,"温馨提示","确定要删除这条帖子吗?",object: DialogStringInfo(){
                    override fun leftBtnClick(v: View?) {
                        DialogTips.dialogVersion!!.dismiss()
                    }

                    override fun rightBtnClick(v: View?, string: String?) {
                        DialogTips.dialogVersion!!.dismiss()
                        // appForumId must be non-null here or the !! throws; itemPosition is
                        // passed along with it.
                        viewModel.onDeletePost(this@Release2Activity,getModel<HomeGoodsEntity>().appForumId!!,getModel<HomeGoodsEntity>().itemPosition)
                        // Reloads the list right after the delete request is handed to the view
                        // model.
                        binding.pageRefreshLayout.autoRefresh()
                    }
                },2, true,null,null)
            }

            onClick(R.id.tv_edit) {
                mIntent = Intent(this@Release2Activity, ReleaseInformationActivity::class.java)
                mIntent?.putExtra("appForumId",getModel<HomeGoodsEntity>().appForumId)
                mIntent?.putExtra("content",getModel<HomeGoodsEntity>().content)
                mIntent?.putExtra("img",getModel<HomeGoodsEntity>().img)
                Tool.goActivity(this@Release2Activity,mIntent!!)
            }

            onClick(R.id.cl_all) {
                onIntent(getModel<HomeGoodsEntity>())
            }

            onBind {
                if (getModel<HomeGoodsEntity>().img != null){

                    // Two copies of the comma list: list is cut to three for the grid, fullList
                    // keeps every image for the viewer.
                    val list = getModel<HomeGoodsEntity>().img!!.split(",").toMutableList()
                    val fullList = getModel<HomeGoodsEntity>().img!!.split(",").toMutableList()
                    // Only the first three images are shown in the grid
                    for (index in list.size - 1 downTo 0) {
                        // Walking from the end keeps pending indices valid while removing; for
                        // "a,b,c,d,e" indices 4 and 3 go, leaving [a,b,c].
                        if (index > 2) {
                            list.removeAt(index)
                        }
                    }
                    val recyclerView = findView<RecyclerView>(R.id.recyclerView)
                    // The grid is set up again on every bind because row views are recycled
                    // between posts.
                    recyclerView.grid(3).setup {
                        addType<String> { R.layout.item_img }
                        onClick(R.id.iv_img){
                            // modelPosition indexes into fullList, so tapping the second thumbnail
                            // of five opens the viewer at index 1 of all five.
                            Tool.onReviewImages(this@Release2Activity,fullList,modelPosition)
                        }
                        onBind {
                            itemView.bind<ItemImgBinding>().imgUrl = getModel<String>()
                        }
                    }.models = list

                    // Down coordinates live in this bind's closure and are reused by the matching
                    // up event.
                    var lastX = 0f
                    var lastY = 0f
                    // A tap on the image grid (not a scroll) opens the post details
                    recyclerView.setOnTouchListener { v, event ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                lastX = event.x
                                lastY = event.y
                            }
                            MotionEvent.ACTION_UP -> {
                                if (v.id != 0) {
                                    val diffX = abs(lastX - event.x)
                                    val diffY = abs(lastY - event.y)
                                    // A finger move of at most 5 pixels on both axes counts as a
                                    // tap rather than a scroll.
                                    if (diffX <= 5f && diffY <= 5f) {
                                        // getModel's type is inferred from onIntent's
                                        // HomeGoodsEntity parameter.
                                        onIntent(getModel())
                                    }
                                }
                            }
                        }
                        // Returning false leaves the event unconsumed, so the grid still scrolls
                        // and its image clicks still fire.
                        false
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.recyclerView.bindingAdapter.setAnimation(AnimationType.SCALE)
        binding.pageRefreshLayout.onRefresh {
            // index is the refresh layout's current page, so the view model can tell a first load
            // from a later page.
            viewModel.onObtainData(this@Release2Activity, index, binding.pageRefreshLayout)
        }
    }

    override fun onResume() {
        super.onResume()
        // Also covers the first display, since onResume follows the initial setup.
        binding.pageRefreshLayout.autoRefresh()
    }

    override fun onClick(v: View) {
        // Clicks rejected by DebouncingUtils are dropped before any handling.
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        if (v.id == R.id.ll_toolbar_return) {
            finishTransition()
        }
    }

    /**
     * Passes the post id, the author id and the whole entity under "data" to the details screen.
     */
    fun onIntent(data: HomeGoodsEntity){
        mIntent = Intent(this, ForumDetailsActivity::class.java)
        mIntent?.putExtra("id",data.appForumId)
        mIntent?.putExtra("userId",data.appUserId)
        mIntent?.putExtra("data",data)
        Tool.goActivity(this@Release2Activity,mIntent!!)
    }
}

/*
 * Shows a two-column, paged list of HomeGoodsEntity results for a search term that arrives in the
 * "content" extra and can be changed from the search box. The refresh layout's onRefresh callback
 * is the only place data is requested: it passes the page index and mContent to the view model,
 * and autoRefresh triggers it at start-up and after each search. A non-empty keyboard search also
 * updates the login entity's search history and saves it. Tapping a result opens
 * ForumDetailsActivity.
 */
package com.galtedex.clothing.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.adapter.LabelAdapter
import com.galtedex.clothing.databinding.ActivitySearchListBinding
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.ui.activity.forum.ForumDetailsActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.SearchListViewModel

class SearchListActivity :
    EngineActivity<ActivitySearchListBinding>(R.layout.activity_search_list) {

     var mStatetype=0

    private val viewModel: SearchListViewModel by viewModels()

    private lateinit var mIntent: Intent

    private var mList: List<String>? = null
    private var mLabelAdapter: LabelAdapter? = null

    //查询内容
    private var mContent = ""

    override fun initView() {
        // API 23 and above use the getColor overload that takes a theme; older versions fall back
        // to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(resources.getColor(R.color.transparent,null),false)
        }else{
            immersive(resources.getColor(R.color.transparent),false)
        }
        binding!!.click = this
        binding!!.lifecycleOwner = this
        binding.model = viewModel

        // A missing extra gives an empty query rather than null.
        mContent=intent.getStringExtra("content") ?: ""

        binding!!.etSearch.setText(mContent)
        mList = UserHelper.getInstance()!!.getLoginEntity()!!.searchHistory
        if (mList==null){
            // A null history becomes an empty ArrayList because onSearch casts mList to ArrayList
            // to change it in place.
            mList=ArrayList<String>()
        }

        Tool.initEditTextViewOnTouch(binding!!.etSearch)
        // Only the IME search action is consumed here; any other action returns false, so default
        // editor handling still runs.
        binding!!.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Tool.dismissSoftInputFromWindow(this)
                onSearch()
                return@OnEditorActionListener true
            }
            false
        })

        binding!!.recyclerView.grid(spanCount = 2).setup {
            addType<HomeGoodsEntity>(R.layout.item_forum_details)
            // Both ids and the whole entity are taken from the tapped row's model and passed to
            // the details screen.
            onClick(R.id.ll_item_forumDetailsAll){
                mIntent = Intent(this@SearchListActivity, ForumDetailsActivity::class.java)
                mIntent.putExtra("id",(getModel<HomeGoodsEntity>()).appForumId)
                mIntent.putExtra("userId",(getModel<HomeGoodsEntity>()).appUserId)
                mIntent.putExtra("data",getModel<HomeGoodsEntity>())
                goActivity(mIntent)
            }
        }

    }

    override fun initData() {
        binding!!.recyclerView.bindingAdapter.setAnimation(AnimationType.SCALE)

        // The same callback serves the first page and later pages through this.index. mContent is
        // read each time the callback runs, so onSearch has to update it before calling
        // autoRefresh.
        binding!!.pageRefreshLayout.onRefresh {
            viewModel.onObtainData(
                this@SearchListActivity,
                this.index,
                binding!!.pageRefreshLayout,
                mContent
            )
        }.autoRefresh()
    }

    override fun onClick(v: View) {
        // Clicks that DebouncingUtils rejects return before the keyboard is hidden.
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        Tool.dismissSoftInputFromWindow(this)
        when (v.id) {
            R.id.tv_cancel -> {
                //取消搜索
                finishTransition()
            }
            else -> {}
        }
    }

    fun onSearch() {
        // An empty box clears the query and reloads, and it leaves the history unchanged.
        if ("" == binding!!.etSearch.text.toString()) {
            mContent=""
            binding!!.pageRefreshLayout.autoRefresh()
        } else {
            //搜索
            val imm =
                binding!!.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                this@SearchListActivity.currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )

            //相同数据移除
            if (mList!!.size != 0) {
                (mList as ArrayList<Any>).remove(binding!!.etSearch.text.toString())
            }
            //添加
            (mList as ArrayList<Any>).add(0, binding!!.etSearch.text.toString())
            //如果数据大于10，移除最后一项
            if (mList!!.size > 10) {
                (mList as ArrayList<Any>).removeAt(mList!!.size - 1)
            }
            // The history is now newest first, has no duplicates and holds at most 10 entries. For
            // example, a full list of 10 plus a new term reaches 11 and loses its last entry.
            // Re-searching an existing term moves it to the front, and the size stays 10.
            UserHelper.getInstance()!!.getLoginEntity()!!.searchHistory = mList
            // The login entity is saved so the history it now holds is persisted.
            UserHelper.getInstance()!!.saveLoginEntity(UserHelper.getInstance()!!.getLoginEntity()!!)
            mContent = binding!!.etSearch.text.toString()
            // This reloads the list using the new mContent.
            binding!!.pageRefreshLayout.autoRefresh()
        }
    }
}

/*
 * Shows a search screen that lists past queries as flowing labels below a search box. The history
 * is kept on the stored login entity. Submitting from the keyboard, or tapping a label, moves that
 * query to the front of the history, saves the login entity, rebuilds the label list and opens
 * SearchListActivity with the query as its "content" extra. mStatetype records whether the list's
 * layout manager has been installed, so later rebuilds only swap the adapter. mType lets onResume
 * skip the reload that initView already did.
 */
package com.galtedex.clothing.ui.activity.home

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.adapter.LabelAdapter
import com.galtedex.clothing.databinding.ActivitySearchBinding
import com.galtedex.clothing.model.request.SpaceItemDecoration
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.FlowLayoutManager
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.zm.galtedex.Interface.FlowInterface

class SearchActivity : EngineActivity <ActivitySearchBinding> (R.layout.activity_search),
    FlowInterface {
    /**
     * Zero until the first onResume, which only flips it to 1.
     */
    private var  mType:Int =0
     /**
      * Becomes 1 once initHistory has shown a non-empty history; after that, rebuilds pass type 2
      * and reuse the installed layout manager and item decoration.
      */
     var  mStatetype:Int=0
     private var mList: List<String>? = null
     private var mLabelAdapter: LabelAdapter? = null
    private var  mIntent:Intent?=null
    override fun initView() {
        immersive(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(
            R.color.transparent,null
        ) else resources.getColor(
            R.color.transparent
        ), false)
        binding.click = this
        binding.lifecycleOwner = this
        // Requires a logged-in user. A missing history becomes an empty list, so later size checks
        // and insertions work.
        mList =UserHelper.instance!!.loginEntity!!.searchHistory
        if (mList==null){
            mList= mutableListOf<String>()
        }
        Tool.initEditTextViewOnTouch(binding.etSearch)
        initHistory(1)
        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to the default handling.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
              Tool.dismissSoftInputFromWindow(this)
                onSearch()
                return@OnEditorActionListener true
            }else{
                return@OnEditorActionListener false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows initView, which has already loaded the history, so it is
        // skipped. Later resumes reload it, since the stored history may have changed while
        // another screen was open; as in onSearch, the layout manager is installed if no
        // history was shown yet.
        if (mType==0){
            mType=1
        }else{
            mList =UserHelper.instance!!.loginEntity!!.searchHistory
            if (mList==null){
                mList= mutableListOf<String>()
            }
            if (mStatetype==0) {
                initHistory(1)
            }else{
                initHistory(2)
            }
        }
    }
    override fun initData() {

    }

    /**
     * Taps rejected by DebouncingUtils are dropped before the keyboard is hidden. Both the toolbar
     * back area and the cancel text close the screen.
     */
    override fun onClick(v: View) {
        if (!DebouncingUtils.isValid(v)) {
            return;
        }
        Tool.dismissSoftInputFromWindow(this)
        when (v.id) {
            R.id.ll_toolbar_return ->{
                finishTransition()
            }
            R.id.tv_cancel ->{
               finishTransition()
            }
        }
    }

     fun  onSearch(){
        // An empty query opens the result screen with empty content and is not recorded in the
        // history.
        if ("" ==binding.etSearch.text.toString()) {
            mIntent= Intent(this, SearchListActivity::class.java)
            mIntent!!.putExtra("content","")
            goActivity(mIntent!!)
        }else{
            val  imm:InputMethodManager= binding.etSearch.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
            // Move the query to the front of the history, keeping at most 10 entries
            if(mList!!.size!=0){
                (mList as ArrayList<Any>).remove(binding.etSearch.text.toString())
            }
            (mList as ArrayList<Any>).add(0,binding.etSearch.text.toString())
            // Example: with history [a, b, c], searching b removes it and reinserts it first,
            // giving [b, a, c]. A new query on a full list of 10 grows it to 11, and the last,
            // oldest entry is dropped.
            if(mList!!.size>10){
                (mList as ArrayList<Any>).removeAt(mList!!.size-1)
            }
            // The updated list is written back and persisted before the labels are rebuilt, so the
            // next onResume reloads the same order.
            UserHelper.instance!!.loginEntity!!.searchHistory=mList
            UserHelper.instance!!.saveLoginEntity(UserHelper.instance!!.loginEntity!!)
            if (mStatetype==0) {
                initHistory(1)
            }else{
                initHistory(2)
            }
            mIntent= Intent(this, SearchListActivity::class.java)
            mIntent!!.putExtra("content",binding.etSearch.text.toString())
            goActivity(mIntent!!)
        }

    }
    /**
     * Does nothing for an empty history, so mStatetype stays 0. Type 1 installs the flow layout
     * manager and a 10 dp item decoration; callers pass 2 once that is done, so a second
     * decoration is not added. Each call gives the adapter a fresh copy of mList.
     */
    fun initHistory(type: Int) {
        if (mList!!.size != 0) {
            mStatetype=1;
            if (type == 1) {
                val manager = FlowLayoutManager()
                binding.recyclerView.setLayoutManager(manager)
                binding.recyclerView.addItemDecoration(
                    Tool.dp2px(
                        10f,
                        resources.displayMetrics
                    )?.let { SpaceItemDecoration(it) }!!
                )
            }
            mLabelAdapter = LabelAdapter(this, mList!!.toMutableList(), 0)
            binding.recyclerView.setAdapter(mLabelAdapter)
            mLabelAdapter!!.setOnItemClick(this)
        }
    }


    /**
     * Called by the adapter for a label view; the click listener installed here, not this call
     * itself, performs the search.
     */
    override fun onItemClicks(mFlowTextView: TextView?, content: String?, position: Int) {
        mFlowTextView!!.setOnClickListener { v ->
            binding.etSearch.text!!.clear()
            binding.etSearch.setText(content)
            (mList as ArrayList<Any>).removeAt(position)
            (mList as ArrayList<Any>).add(0, binding.etSearch.text.toString())
            UserHelper.instance!!.loginEntity!!.searchHistory = mList
            UserHelper.instance!!.saveLoginEntity(UserHelper.instance!!.loginEntity!!)
            initHistory(if (mStatetype == 0) 1 else 2)
            mIntent = Intent(this, SearchListActivity::class.java)
            mIntent!!.putExtra("content", binding.etSearch.text.toString())
            goActivity(mIntent!!)
        }
    }

}

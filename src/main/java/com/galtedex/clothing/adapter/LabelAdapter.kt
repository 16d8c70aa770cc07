/*
 * Feeds a RecyclerView of text labels from a list of nullable strings, inflating flow_item for
 * each one and styling its TextView with a fixed color and background. A FlowInterface registered
 * through setOnItemClick receives each label's view, text and position as the row is bound.
 */
package com.galtedex.clothing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtedex.clothing.R
import com.zm.galtedex.Interface.FlowInterface

/**
 * 标签流式布局
 *
 */
class LabelAdapter(mContext: Context, mList: MutableList<String?>, mPosition: Int) :
    RecyclerView.Adapter<LabelAdapter.ViewHolder?>() {
    var mContext: Context
    var mList: MutableList<String?>
    var mPosition: Int
    var mFlowInterface: FlowInterface? = null
    /**
     * Replaces the list reference without notifying the adapter, so callers must trigger a refresh
     * themselves for the rows to change.
     */
    fun setNewData(mList: MutableList<String?>, mPosition: Int) {
        this.mList = mList
        this.mPosition = mPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.flow_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mTextView.setTextColor(-0xcccccd)
        holder.mTextView.setBackgroundResource(R.drawable.bg_f1_4)
        // A null entry shows as empty text, because TextView.setText treats null as an empty
        // string.
        holder.mTextView.text = mList[position]
        // Called on every bind, not on tap; mFlowInterface must be set through setOnItemClick
        // before the first bind or this throws.
        mFlowInterface!!.onItemClicks(holder.mTextView, mList[position],position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The !! makes a layout without flow_text fail when the holder is created rather than
         * later at bind.
         */
        var mTextView: TextView = v.findViewById(R.id.flow_text)!!
    }

    fun setOnItemClick(mFlowInterface: FlowInterface?) {
        this.mFlowInterface = mFlowInterface
    }

    init {
        this.mContext = mContext
        this.mList = mList
        this.mPosition = mPosition
    }
}

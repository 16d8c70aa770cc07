package com.galtedex.clothing.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press callback for RecyclerView rows. The position is passed alongside the holder.
 */
public interface OnItemLongClickListener {

    /**
     * 长按事件
     *
     * @param viewHolder 操作对象
     * @param position 操作位置
     * @param initiative 主动点击可以为空
     */
    void onItemLongClick(RecyclerView.ViewHolder viewHolder,int position, View initiative);
}

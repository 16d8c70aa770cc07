/*
 * Shows picked media in a grid whose cell count depends on how many pictures are picked against
 * selectMax. getItemCount and getItemViewType together put the add cell at position list.size(),
 * and only while room is left. onBindViewHolder wires the add cell to the add listener, and each
 * picture cell to a delete handler and the item-click listener. A deletion edits the shared list
 * in place, tells the RecyclerView, and refreshes the optional count text through updateCount.
 */
package com.galtedex.clothing.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtedex.clothing.R;
import com.galtedex.clothing.utils.GsonUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked-photo grid: one cell per picture with a delete button, then an "add" cell while fewer than
 * selectMax are picked. Cells are built in code.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View-type codes; both kinds of cell are built alike and differ only in how they are bound.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private final Context mContext;
    private TextView mCountView;
    /**
     * Starts empty, so the adapter shows just the add cell until setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Nine pictures by default; set it before setList, or the count text keeps the old maximum
     * until the next deletion.
     */
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * @param type cell style; every caller passes 1, the only style there is
     */
    public GridImageAdapter(Context context, int type, onAddPicClickListener listener) {
        this.mContext = context;
        this.mOnAddPicClickListener = listener;
    }

    /**
     * countView shows "picked/selectMax" and follows deletions.
     */
    public GridImageAdapter(Context context, TextView countView, onAddPicClickListener listener) {
        this.mContext = context;
        this.mCountView = countView;
        this.mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself, so a deletion here shows in the caller's list too.
     */
    public void setList(List<LocalMedia> list) {
        // The list must not be null, since updateCount and getItemCount read its size.
        this.list = list;
        updateCount();
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Only the second constructor sets the count view, so with the first this does nothing.
     */
    private void updateCount() {
        if (mCountView != null) {
            mCountView.setText(list.size() + "/" + selectMax);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the add cell while room is left: 3 picked with a max of 9 gives 4
        // cells, while 9 picked gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The cell just past the last picture is the add cell; once the list is full, that
        // position is never asked for.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A square cell: its height follows the width the grid gives it.
        FrameLayout cell = new FrameLayout(mContext) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passing the width spec as the height spec makes every cell as tall as it is
                // wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = GsonUtil.dip2px(4f);
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The 4dp inset lets the 20dp delete badge, pinned top-end on the cell, sit over the
        // picture's corner.
        imageParams.setMargins(padding, padding, padding, padding);
        cell.addView(image, imageParams);
        ImageView delete = new ImageView(mContext);
        delete.setImageResource(R.drawable.picture_icon_delete);
        int size = GsonUtil.dip2px(20f);
        cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return new ViewHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Both view types use the same views, so each branch sets the scale type, visibility and
        // click handler again for the cell it binds.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.mImg.setImageResource(R.drawable.picture_icon_camera);
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            holder.mIvDel.setVisibility(View.INVISIBLE);
            return;
        }
        holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(v -> {
            // The position is read at click time because earlier deletions shift cells after they
            // were bound; the check skips a holder that is already gone or that sits on the add
            // cell's slot.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds the cells from the deleted index on, so their positions and the trailing
                // add cell are refreshed.
                notifyItemRangeChanged(index, list.size());
                updateCount();
            }
        });
        String path = list.get(position).getPath();
        // A local file loads as is; a server picture goes through the app's Glide URL.
        Glide.with(mContext)
                .load(GsonUtil.getUrlHttp(path) ? path : GsonUtil.buildGlideUrl(path))
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(holder.mImg);
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks; it receives the adapter position current at that moment.
        holder.mImg.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Keeps the picture and the delete badge of a cell, so binding needs no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView mIvDel;

        ViewHolder(View view, ImageView img, ImageView del) {
            super(view);
            mImg = img;
            mIvDel = del;
        }
    }
}

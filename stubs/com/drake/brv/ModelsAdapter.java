// Part of the drake BRV (com.github.liangjingkanji:BRV 1.3.x) BindingAdapter stand-in: the model list.
// It is Java so that Kotlin callers see a flexible list type: `models` reads as MutableList<Any?>
// and accepts any List (the app does both).
package com.drake.brv;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelsAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<Object> models;

    public List<Object> getModels() {
        return models;
    }

    /** Keeps an ArrayList as it is (so the caller's list stays live), copies any other list. */
    public void setModels(List<Object> models) {
        this.models = models == null || models instanceof ArrayList ? models : new ArrayList<>(models);
        notifyDataSetChanged();
    }

    /** Appends to the list, or sets it when there is none yet. */
    public void addModels(List<?> models) {
        if (models == null || models.isEmpty()) return;
        if (this.models == null || this.models.isEmpty()) {
            setModels(new ArrayList<>(models));
        } else {
            int start = this.models.size();
            this.models.addAll(models);
            notifyItemRangeInserted(start, models.size());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the models only; BRV's BindingAdapter also counts its header and footer items.
        return models == null ? 0 : models.size();
    }
}

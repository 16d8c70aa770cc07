/*
 * Declares the views and bindable HistoryEntity model for the history-time row: a tvTime text view
 * and a nested RecyclerView. Static factories inflate item_history_time or bind an already
 * inflated view of it, passing the default DataBindingComponent unless one is given. setModel is
 * left to a subclass.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.HistoryEntity;

public abstract class ItemHistoryTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected HistoryEntity mModel;

  /**
   * The subclass supplies the view references, and both fields are final.
   */
  protected ItemHistoryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable HistoryEntity model);

  @Nullable
  public HistoryEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryTimeBinding>inflateInternal(inflater, R.layout.item_history_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is not attached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ItemHistoryTimeBinding>inflateInternal(inflater, R.layout.item_history_time, null, false, component);
  }

  public static ItemHistoryTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding for item_history_time, so the view must come from that layout.
    return (ItemHistoryTimeBinding)bind(component, view, R.layout.item_history_time);
  }
}

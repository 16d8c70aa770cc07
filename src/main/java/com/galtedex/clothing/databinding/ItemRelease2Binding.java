/*
 * Exposes the five views of the item_release2 layout and a bindable HomeGoodsEntity model. Static
 * factories inflate that layout or bind an existing view of it. Each overload ends in the
 * library's inflateInternal or bind with the same layout id, and the subclass's constructor fills
 * the final view fields. setModel is abstract so the subclass can schedule redraws when the model
 * changes.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.HomeGoodsEntity;

public abstract class ItemRelease2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SuperTextView tvDelete;

  @NonNull
  public final SuperTextView tvEdit;

  /**
   * Null until setModel is called; the subclass reads it in executeBindings to fill tvContent.
   */
  @Bindable
  protected HomeGoodsEntity mModel;

  protected ItemRelease2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAll, RecyclerView recyclerView, TextView tvContent, SuperTextView tvDelete,
      SuperTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  public abstract void setModel(@Nullable HomeGoodsEntity Model);

  @Nullable
  public HomeGoodsEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRelease2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelease2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelease2Binding>inflateInternal(inflater, R.layout.item_release2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelease2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelease2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the row gets no parent layout parameters and is not added
    // to any view.
    return ViewDataBinding.<ItemRelease2Binding>inflateInternal(inflater, R.layout.item_release2, null, false, component);
  }

  public static ItemRelease2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelease2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_release2 rather than inflating a new one.
    return (ItemRelease2Binding)bind(component, view, R.layout.item_release2);
  }
}

/*
 * Binding for the layout_red_collection layout: it keeps final references to the layout's two
 * LinearLayout rows and four TextViews, holds one bindable click listener, and offers static
 * factories that either inflate the layout or attach to a view already inflated from it. A
 * subclass implements setClick, which stores the listener for the next binding pass; callers get
 * an instance through inflate or bind and then call setClick.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public abstract class LayoutRedCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTips;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTips;

  /**
   * Last listener given to setClick, null until then; getClick reads it back with no side effects.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected LayoutRedCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAmount, LinearLayout llBalance, TextView tvAmount, TextView tvAmountTips,
      TextView tvBalance, TextView tvBalanceTips) {
    // _localFieldCount goes to the base class; the six view arguments are stored once and stay
    // fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAmount = llAmount;
    this.llBalance = llBalance;
    this.tvAmount = tvAmount;
    this.tvAmountTips = tvAmountTips;
    this.tvBalance = tvBalance;
    this.tvBalanceTips = tvBalanceTips;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutRedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutRedCollectionBinding>inflateInternal(inflater, R.layout.layout_red_collection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRedCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRedCollectionBinding>inflateInternal(inflater, R.layout.layout_red_collection, null, false, component);
  }

  public static LayoutRedCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_red_collection inflation; the base-class result is
    // cast to this type.
    return (LayoutRedCollectionBinding)bind(component, view, R.layout.layout_red_collection);
  }
}

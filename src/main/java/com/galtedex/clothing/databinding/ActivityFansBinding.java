/*
 * Gives typed access to the activity_fans layout: an included toolbar binding, a PageRefreshLayout
 * and a RecyclerView. It also holds two bindable variables, a click listener and a
 * FocusOnViewModel. Static inflate and bind methods create the binding from a LayoutInflater or
 * attach it to an existing view. Each overload without a component argument uses DataBindingUtil's
 * default component and forwards to the overload that takes one.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.FocusOnViewModel;

public abstract class ActivityFansBinding extends ViewDataBinding {
  /**
   * The included layout's binding, not a View. Its root sits inside this layout and is reached
   * through this nested binding.
   */
  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Only the subclass writes this, through setModel. getModel returns the last value stored, or
   * null if none was set.
   */
  @Bindable
  protected FocusOnViewModel mModel;

  /**
   * Keeps the views found by the subclass. include arrives already bound to its own part of the
   * tree.
   */
  protected ActivityFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutToolbarBinding include, PageRefreshLayout pageRefreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass stores the model. Callers can also set it through setVariable with BR.model.
   */
  public abstract void setModel(@Nullable FocusOnViewModel Model);

  @Nullable
  public FocusOnViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and inflates activity_fans under root. The view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the top element's layout params cannot be resolved against a parent.
    return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, null, false, component);
  }

  public static ActivityFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is expected to be the root of activity_fans and casts the result to this
    // type.
    return (ActivityFansBinding)bind(component, view, R.layout.activity_fans);
  }
}

/*
 * Gives typed access to the activity_focus_on layout: an included toolbar binding, a
 * PageRefreshLayout and a RecyclerView. It also holds a bindable click listener and a
 * FocusOnViewModel. The static inflate and bind methods either inflate that layout or attach to an
 * existing view. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one, and that overload calls ViewDataBinding with
 * R.layout.activity_focus_on.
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

public abstract class ActivityFocusOnBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding object. Its views are reached through it, not as fields of
   * this class.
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
   * Only the subclass writes this, through setModel. getModel returns the stored value, or null
   * before any call.
   */
  @Bindable
  protected FocusOnViewModel mModel;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount sizes the base
   * class's list of observed fields.
   */
  protected ActivityFocusOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Also reachable through setVariable with BR.model. The subclass decides what storing the model
   * does.
   */
  public abstract void setModel(@Nullable FocusOnViewModel Model);

  @Nullable
  public FocusOnViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_focus_on under root with the default component. The view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusOnBinding>inflateInternal(inflater, R.layout.activity_focus_on, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityFocusOnBinding>inflateInternal(inflater, R.layout.activity_focus_on, null, false, component);
  }

  public static ActivityFocusOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusOnBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view expected to be the root of activity_focus_on and casts the
    // result to this type.
    return (ActivityFocusOnBinding)bind(component, view, R.layout.activity_focus_on);
  }
}

/*
 * Abstract binding for the history screen. It exposes the included toolbar binding, a
 * PageRefreshLayout and a RecyclerView, and holds a HistoryViewModel and a click listener that the
 * Impl subclass sets. The static inflate and bind methods load R.layout.activity_history through
 * ViewDataBinding, using DataBindingUtil's default component unless a component is passed.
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
import com.galtedex.clothing.viewmodel.HistoryViewModel;

/**
 * Binding for activity_history: toolbar and the refreshable browsing history list.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  /**
   * This field holds the binding object of the included toolbar layout, not a View.
   */
  @NonNull
  public final CommonLayoutToolbarBinding include;

  /**
   * The refresh container from the brv library that wraps recyclerView in the layout.
   */
  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the subclass setters write these variables; the getters return the last value set, or
   * null before any set.
   */
  @Bindable
  protected HistoryViewModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutToolbarBinding include, PageRefreshLayout pageRefreshLayout,
      RecyclerView recyclerView) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable HistoryViewModel model);

  @Nullable
  public HistoryViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * attachToRoot is passed through unchanged: with true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater does not apply the root's layout_ attributes against any
   * container.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  /**
   * The view must be the root of activity_history.
   */
  public static ActivityHistoryBinding bind(@NonNull View view) {
    // Uses the default component, which is the usual path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_history on the given view and casts the result to
    // this type.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}

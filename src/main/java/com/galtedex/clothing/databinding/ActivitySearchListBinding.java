/*
 * Declares the typed handle for the search-result screen. It holds the search input, cancel, a
 * PageRefreshLayout and the result RecyclerView, plus observable slots for a SearchListViewModel
 * and a shared click listener. The constructor only stores what the subclass passes in, and the
 * abstract setters leave dirty bits and rebinding to it. Every static factory resolves the
 * activity_search_list layout id.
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

import com.drake.brv.PageRefreshLayout;
import com.galtedex.clothing.R;
import com.galtedex.clothing.view.SearchEditText;
import com.galtedex.clothing.viewmodel.SearchListViewModel;

/**
 * Binding for activity_search_list: the search input, cancel and the refreshable result grid.
 */
public abstract class ActivitySearchListBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected SearchListViewModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText etSearch, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView,
      TextView tvCancel) {
    // The subclass passes 0, so there are no observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  public abstract void setModel(@Nullable SearchListViewModel model);

  @Nullable
  public SearchListViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False uses root only for the root view's layout
    // parameters.
    return ViewDataBinding.<ActivitySearchListBinding>inflateInternal(inflater, R.layout.activity_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters have no container to resolve against.
    return ViewDataBinding.<ActivitySearchListBinding>inflateInternal(inflater, R.layout.activity_search_list, null, false, component);
  }

  /**
   * The view must be the root of activity_search_list.
   */
  public static ActivitySearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_search_list.
    return (ActivitySearchListBinding)bind(component, view, R.layout.activity_search_list);
  }
}

/*
 * Declares the collection screen's typed handles (the toolbar include, a refresh layout and its
 * list) and three bindable variables: a view model, a click listener and the owning activity.
 * Inflate overloads without a component fall back to DataBindingUtil's default and reach
 * ViewDataBinding.inflateInternal with R.layout.activity_collection; bind attaches to an existing
 * root. A subclass fills the fields and implements the three setters, and the getters read back
 * what was stored.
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
import com.galtedex.clothing.ui.activity.mine.CollectionActivity;
import com.galtedex.clothing.viewmodel.CollectionViewModel;

/**
 * Binding for activity_collection: toolbar and the refreshable list of collected posts.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {
  /**
   * Held as a child binding so the subclass can forward invalidation and lifecycle to it.
   */
  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each of the three variables starts null and changes only through the subclass setters.
   */
  @Bindable
  protected CollectionViewModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Typed to the concrete CollectionActivity, so only that class or null can be stored here.
   */
  @Bindable
  protected CollectionActivity mActivity;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutToolbarBinding include, PageRefreshLayout pageRefreshLayout,
      RecyclerView recyclerView) {
    // The subclass passes 1 tracked field, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable CollectionViewModel model);

  @Nullable
  public CollectionViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setActivity(@Nullable CollectionActivity activity);

  @Nullable
  public CollectionActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  /**
   * The view must be the root of activity_collection.
   */
  public static ActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the layout-id lookup to this binding type.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}

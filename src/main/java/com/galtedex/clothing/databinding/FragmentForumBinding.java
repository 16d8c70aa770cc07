/*
 * Declares the forum layout's bound views and its model and click variables, plus the static
 * inflate and bind entry points. Each entry point passes R.layout.fragment_forum to
 * ViewDataBinding, which builds the concrete binding. The overloads without a component argument
 * pass DataBindingUtil's default component. getModel and getClick return what the setters last
 * stored, and null before that.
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
import com.galtedex.clothing.viewmodel.FragmentHomeViewModel;

/**
 * Binding for fragment_forum: the status toolbar and the refreshable post list of the forum tab.
 */
public abstract class FragmentForumBinding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FragmentHomeViewModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected FragmentForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutToolbarStatusBinding include, PageRefreshLayout pageRefreshLayout,
      RecyclerView recyclerView) {
    // _localFieldCount sets how many observable slots ViewDataBinding keeps for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable FragmentHomeViewModel model);

  @Nullable
  public FragmentHomeViewModel getModel() {
    // Returns the field as stored; nothing is copied or checked.
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller must place binding.getRoot() in a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a parent are applied to the inflated root.
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, null, false, component);
  }

  /**
   * The view must be the root of fragment_forum.
   */
  public static FragmentForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the fragment_forum layout id and casts it to this type.
    return (FragmentForumBinding)bind(component, view, R.layout.fragment_forum);
  }
}

/*
 * Declares the fields of the release list layout: its toolbar include, paging refresh container,
 * list and release count text. It also declares click and model variables, with static inflate and
 * bind entry points for R.layout.activity_release2. The concrete subclass fills in the abstract
 * setters and owns the rebinding logic.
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
import com.galtedex.clothing.viewmodel.Release2ViewModel;

public abstract class ActivityRelease2Binding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass writes this text from the model's total; the other views are only exposed to
   * callers.
   */
  @NonNull
  public final TextView tvReleaseNumber;

  /**
   * The getters return these fields directly; both are null until a setter assigns them.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Release2ViewModel mModel;

  /**
   * Stores the resolved views as given; the subclass passes them in after mapping the inflated
   * tree.
   */
  protected ActivityRelease2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutToolbarBinding include, PageRefreshLayout pageRefreshLayout,
      RecyclerView recyclerView, TextView tvReleaseNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvReleaseNumber = tvReleaseNumber;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setModel(@Nullable Release2ViewModel Model);

  @Nullable
  public Release2ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRelease2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the tree is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelease2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelease2Binding>inflateInternal(inflater, R.layout.activity_release2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelease2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no attaching and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelease2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRelease2Binding>inflateInternal(inflater, R.layout.activity_release2, null, false, component);
  }

  public static ActivityRelease2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelease2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_release2.
    return (ActivityRelease2Binding)bind(component, view, R.layout.activity_release2);
  }
}

/*
 * Abstract data binding for the activity_account_details layout. It exposes the included status
 * toolbar binding, a title row, a PageRefreshLayout and a RecyclerView, plus bindable
 * AccountDetailViewModel and click-listener variables. The inflate and bind factories delegate to
 * ViewDataBinding with the layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements the two setters.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.AccountDetailViewModel;

public abstract class ActivityAccountDetailsBinding extends ViewDataBinding {
  /**
   * Holds the toolbar's own binding object, which runs its own binding pass, not a bare view.
   */
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @NonNull
  public final LinearLayout llTitleTop;

  /**
   * No binding expression touches this view or the RecyclerView; they are only handed out as
   * references.
   */
  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared bindable here, though the concrete setter stores it without scheduling a rebind.
   */
  @Bindable
  protected AccountDetailViewModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount sizes the superclass's set of observed fields; the subclass passes 1, for the
   * toolbar include.
   */
  protected ActivityAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutToolbarStatusBinding include, LinearLayout llTitleTop,
      PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llTitleTop = llTitleTop;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable AccountDetailViewModel Model);

  @Nullable
  public AccountDetailViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * When root is non-null, attachToRoot controls whether the new hierarchy joins it.
   */
  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Performs the same inflation as the other overloads, against
    // R.layout.activity_account_details, but takes the component argument typed as Object.
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_account_details, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, with root null and attachToRoot false.
   */
  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_account_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_account_details, using the default component.
   */
  public static ActivityAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for this layout id is of this type.
    return (ActivityAccountDetailsBinding)bind(component, view, R.layout.activity_account_details);
  }
}

/*
 * Abstract data binding for the activity_account layout. It keeps final references to the included
 * toolbar binding, two rows and two text views, plus two bindable variables: a click listener and
 * a LoginRegisterEntity model. The static inflate and bind factories all route through
 * ViewDataBinding with a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the setters that mark state
 * dirty and schedule a rebind, and the getters only return the last stored value.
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
import com.galtedex.clothing.model.request.LoginRegisterEntity;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, with its own variables and rebind
   * cycle, rather than a plain view.
   */
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBindWechat;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWechat;

  /**
   * Protected so the concrete subclass can assign it inside setClick and read it during a binding
   * pass.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected LoginRegisterEntity mModel;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells the superclass how
   * many observable fields this binding tracks.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutToolbarStatusBinding include, LinearLayout llBindPhone,
      LinearLayout llBindWechat, TextView tvBindPhone, TextView tvBindWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llBindPhone = llBindPhone;
    this.llBindWechat = llBindWechat;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWechat = tvBindWechat;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setModel(@Nullable LoginRegisterEntity Model);

  @Nullable
  public LoginRegisterEntity getModel() {
    return mModel;
  }

  /**
   * When a parent root is given, attachToRoot decides whether the inflated hierarchy is added to
   * it.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_account. The cast in the component variant
   * assumes the binding found for that layout id is of this type.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}

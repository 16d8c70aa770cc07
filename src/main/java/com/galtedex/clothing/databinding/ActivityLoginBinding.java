/*
 * Abstract binding for the login screen. It exposes the two inputs, the agreement check box, the
 * action views and the included toolbar binding as final fields, and holds a LoginViewModel and a
 * click listener for the Impl subclass to set. The static inflate and bind methods load
 * R.layout.activity_login through ViewDataBinding, using DataBindingUtil's default component
 * unless a component is passed.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.LoginViewModel;

/**
 * Binding for activity_login: phone and code inputs, the code and login buttons, the agreement box
 * with its two links, and WeChat sign-in.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The layout supplies every view field, and none is null once the constructor has run.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  /**
   * This field holds the binding object of the included toolbar layout, not a View.
   */
  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * A SuperTextView from the coorchice library rather than a plain TextView, so library-specific
   * styling is available on it.
   */
  @NonNull
  public final SuperTextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvZc;

  /**
   * Only the subclass setters write these variables; the getters return the last value set, or
   * null before any set.
   */
  @Bindable
  protected LoginViewModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText etCode, EditText etMobile, CommonLayoutToolbarBinding include,
      LinearLayout llWechat, SuperTextView tvCode, TextView tvLogin, TextView tvXy, TextView tvZc) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.include = include;
    this.llWechat = llWechat;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvXy = tvXy;
    this.tvZc = tvZc;
  }

  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged: with true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_ attributes against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_login on the given view and casts the result to
    // this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

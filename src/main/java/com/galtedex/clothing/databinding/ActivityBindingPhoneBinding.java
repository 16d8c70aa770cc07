/*
 * Abstract data binding for activity_binding_phone. It holds final references to two MyEditText
 * inputs, two SuperTextView labels, two TextView titles, two plain View fields and the included
 * toolbar binding, along with bindable BindingPhoneViewModel and click-listener variables. Every
 * inflate and bind overload resolves R.layout.activity_binding_phone through ViewDataBinding, and
 * those without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * implements the setters.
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

import com.coorchice.library.SuperTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.view.MyEditText;
import com.galtedex.clothing.viewmodel.BindingPhoneViewModel;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etCode;

  @NonNull
  public final MyEditText etMobile;

  /**
   * Typed CommonLayoutToolbarBinding, unlike the status variant used by the account screens.
   */
  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final SuperTextView tvBinding;

  @NonNull
  public final SuperTextView tvCode;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The concrete subclass decides whether setting this triggers a rebind; getModel only returns
   * the stored value.
   */
  @Bindable
  protected BindingPhoneViewModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * All nine views are already resolved when this runs; _localFieldCount is forwarded so the
   * superclass knows how many observable fields to track.
   */
  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etCode, MyEditText etMobile, CommonLayoutToolbarBinding include,
      SuperTextView tvBinding, SuperTextView tvCode, TextView tvTitle1, TextView tvTitle2,
      View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.include = include;
    this.tvBinding = tvBinding;
    this.tvCode = tvCode;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setModel(@Nullable BindingPhoneViewModel Model);

  @Nullable
  public BindingPhoneViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Attaches the inflated hierarchy to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object; the non-deprecated overloads pass the default
    // component.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, delegating with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_binding_phone.
   */
  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}

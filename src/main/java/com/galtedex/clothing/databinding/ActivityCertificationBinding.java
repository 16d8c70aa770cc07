/*
 * Declares the certification screen's typed view handles, two bindable variables (a view model and
 * a click listener) and the static entry points that inflate or attach its layout. The inflate
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * siblings, which call ViewDataBinding.inflateInternal with R.layout.activity_certification. The
 * bind overloads do the same for an already inflated view. A subclass fills the final fields
 * through the protected constructor and implements both setters, while the getters here only read
 * back the protected fields.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.CertificationViewModel;

/**
 * Binding for activity_certification: name, phone, code and address inputs, the four certificate
 * pictures and the submit button.
 */
public abstract class ActivityCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The included toolbar is held as its own binding object rather than a plain view, so the
   * subclass can forward invalidation, lifecycle and rebinding to it.
   */
  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final ImageView ivBusinessLicense1;

  @NonNull
  public final ImageView ivBusinessLicense2;

  @NonNull
  public final ImageView ivIdCard1;

  @NonNull
  public final ImageView ivIdCard2;

  @NonNull
  public final TextView tvSubmitAuthentication;

  @NonNull
  public final SuperTextView tvVerificationCode;

  /**
   * Written only by the subclass's setModel; getModel returns whatever was last set, or null
   * before that.
   */
  @Bindable
  protected CertificationViewModel mModel;

  /**
   * Same contract as mModel; the subclass also applies this listener to views when it rebinds.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etCode, EditText etName, EditText etPhone,
      CommonLayoutToolbarBinding include, ImageView ivBusinessLicense1,
      ImageView ivBusinessLicense2, ImageView ivIdCard1, ImageView ivIdCard2,
      TextView tvSubmitAuthentication, SuperTextView tvVerificationCode) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.include = include;
    this.ivBusinessLicense1 = ivBusinessLicense1;
    this.ivBusinessLicense2 = ivBusinessLicense2;
    this.ivIdCard1 = ivIdCard1;
    this.ivIdCard2 = ivIdCard2;
    this.tvSubmitAuthentication = tvSubmitAuthentication;
    this.tvVerificationCode = tvVerificationCode;
  }

  public abstract void setModel(@Nullable CertificationViewModel model);

  @Nullable
  public CertificationViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Delegates with the default component, so bindings made this way use whatever DataBindingUtil
   * currently holds as default.
   */
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated views are added to root.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  /**
   * The view must be the root of activity_certification.
   */
  public static ActivityCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and narrows the result to this type.
    return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
  }
}

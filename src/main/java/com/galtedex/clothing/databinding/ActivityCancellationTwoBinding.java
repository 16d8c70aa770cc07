/*
 * Holds the toolbar include, the send-code text and the code boxes of activity_cancellation_two's
 * binding, plus the model and click variables, which are read through getters. Its static inflate
 * and bind methods turn the layout, or a view already inflated from it, into the generated
 * subclass via ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * one.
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

import com.galtedex.clothing.R;
import com.galtedex.clothing.utils.VerifyEditText;
import com.galtedex.clothing.viewmodel.CancellationViewModel;

/**
 * Binding for activity_cancellation_two: the SMS code boxes and the send-code text under the
 * status toolbar.
 */
public abstract class ActivityCancellationTwoBinding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @NonNull
  public final TextView tvSendSmsCode;

  @NonNull
  public final VerifyEditText vetSmsCode;

  /**
   * Kept for the layout; the subclass setter stores it without scheduling a rebind.
   */
  @Bindable
  protected CancellationViewModel mModel;

  /**
   * The subclass setter stores it, raises a dirty flag and schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivityCancellationTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLayoutToolbarStatusBinding include, TextView tvSendSmsCode,
      VerifyEditText vetSmsCode) {
    // _localFieldCount sizes the observed-field slots; the subclass passes 1, for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvSendSmsCode = tvSendSmsCode;
    this.vetSmsCode = vetSmsCode;
  }

  public abstract void setModel(@Nullable CancellationViewModel model);

  @Nullable
  public CancellationViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCancellationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding through the app's mapper.
    return ViewDataBinding.<ActivityCancellationTwoBinding>inflateInternal(inflater, R.layout.activity_cancellation_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivityCancellationTwoBinding>inflateInternal(inflater, R.layout.activity_cancellation_two, null, false, component);
  }

  /**
   * The view must be the root of activity_cancellation_two.
   */
  public static ActivityCancellationTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the layout's root, as the one-argument bind requires.
    return (ActivityCancellationTwoBinding)bind(component, view, R.layout.activity_cancellation_two);
  }
}

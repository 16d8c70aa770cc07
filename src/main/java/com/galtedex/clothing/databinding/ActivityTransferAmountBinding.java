/*
 * Abstract data-binding class for the transfer amount layout. It exposes the layout's views as
 * public final fields and holds a bindable click listener, leaving it to a subclass to decide
 * which views receive it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_transfer_amount, and the shorter
 * ones supply DataBindingUtil's default component. The protected constructor only stores
 * references that a subclass has already located.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.view.ShapeImageView;

public abstract class ActivityTransferAmountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final CommonLayoutToolbarTransparentBinding include;

  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvTransferAccounts;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Written only by setClick implementations; getClick returns whatever was last stored, which is
   * null before any call.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * A subclass passes views it has already cast from its mapped array; _localFieldCount is the
   * number of observable slots the base class tracks.
   */
  protected ActivityTransferAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, CommonLayoutToolbarTransparentBinding include, ShapeImageView ivImg,
      TextView tvAmount, TextView tvName, SuperTextView tvTransferAccounts, View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.include = include;
    this.ivImg = ivImg;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTransferAccounts = tvTransferAccounts;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferAmountBinding>inflateInternal(inflater, R.layout.activity_transfer_amount, null, false, component);
  }

  @NonNull
  public static ActivityTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; when root is null the flag has no
    // effect.
    return ViewDataBinding.<ActivityTransferAmountBinding>inflateInternal(inflater, R.layout.activity_transfer_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_transfer_amount layout.
    return (ActivityTransferAmountBinding)bind(component, view, R.layout.activity_transfer_amount);
  }
}

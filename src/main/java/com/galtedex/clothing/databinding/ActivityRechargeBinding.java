/*
 * Declares the typed view fields and the bindable click and model variables for the recharge
 * layout, with static factories that inflate or bind it. The overloads without a component forward
 * to deprecated overloads that pass DataBindingUtil's default component to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_recharge. A concrete subclass supplies the
 * located views through the protected constructor and implements both abstract setters, and the
 * getters return what those setters stored.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.WithdrawalViewModel;

/**
 * Exposes each view of the layout as a final typed field, so callers skip id lookups.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Typed as WithdrawalViewModel; setModel accepts only that type.
   */
  @Bindable
  protected WithdrawalViewModel mModel;

  @NonNull
  public final EditText etMoney;

  /**
   * A binding for the included toolbar status layout, not a view.
   */
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWeChat;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final SuperTextView tvSure;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is the number of objects the subclass observes; the views arrive already
   * located, in declaration order.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, CommonLayoutToolbarStatusBinding include, ImageView ivAlipay,
      ImageView ivWeChat, RelativeLayout rlAlipay, RelativeLayout rlWeChat, TextView textView3,
      TextView textView4, SuperTextView tvSure, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.include = include;
    this.ivAlipay = ivAlipay;
    this.ivWeChat = ivWeChat;
    this.rlAlipay = rlAlipay;
    this.rlWeChat = rlWeChat;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvSure = tvSure;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the listener and schedule a rebind so it reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setModel(@Nullable WithdrawalViewModel model);

  @Nullable
  public WithdrawalViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false returns a detached hierarchy.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller supplies the parent and chooses whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}

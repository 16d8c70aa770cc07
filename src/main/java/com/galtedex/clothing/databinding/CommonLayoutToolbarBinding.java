/*
 * Declares the typed holder for the shared toolbar layout: nine view fields that the constructor
 * sets once, and one bindable click listener whose setter is left to the subclass. The inflate and
 * bind factories create or attach an instance for R.layout.common_layout_toolbar. The overloads
 * without a component pass DataBindingUtil's default component. The details-screen binding holds
 * one of these in its include field.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

/**
 * The abstract type exposes the views, while the subclass wires the click listener during its
 * binding pass.
 */
public abstract class CommonLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarReturnImg;

  @NonNull
  public final ImageView ivToolbarRightImg;

  /**
   * This is declared as a plain View, so only View methods can be used on it.
   */
  @NonNull
  public final View llToolbarLine;

  @NonNull
  public final LinearLayout llToolbarReturn;

  @NonNull
  public final LinearLayout llToolbarRightImg;

  @NonNull
  public final RelativeLayout relToolbarTop;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvToolbarRightContent;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The subclass's binding pass reads this; only setClick marks it for rebinding.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes 0 for _localFieldCount because this binding observes nothing.
   */
  protected CommonLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarReturnImg, ImageView ivToolbarRightImg, View llToolbarLine,
      LinearLayout llToolbarReturn, LinearLayout llToolbarRightImg, RelativeLayout relToolbarTop,
      TextView tvRelease, TextView tvToolbarRightContent, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarReturnImg = ivToolbarReturnImg;
    this.ivToolbarRightImg = ivToolbarRightImg;
    this.llToolbarLine = llToolbarLine;
    this.llToolbarReturn = llToolbarReturn;
    this.llToolbarRightImg = llToolbarRightImg;
    this.relToolbarTop = relToolbarTop;
    this.tvRelease = tvRelease;
    this.tvToolbarRightContent = tvToolbarRightContent;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * The implementation applies the listener to the return area, the release text and the
   * right-hand text on the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static CommonLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutToolbarBinding>inflateInternal(inflater, R.layout.common_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutToolbarBinding>inflateInternal(inflater, R.layout.common_layout_toolbar, null, false, component);
  }

  /**
   * Wraps a view already inflated from the toolbar layout instead of inflating a new one.
   */
  public static CommonLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonLayoutToolbarBinding)bind(component, view, R.layout.common_layout_toolbar);
  }
}

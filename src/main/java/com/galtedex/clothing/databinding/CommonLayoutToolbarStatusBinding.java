/*
 * Typed access to a toolbar layout made of a root RelativeLayout, a back area with its icon, a
 * title, a right-hand text and a divider line, plus one bindable click listener. Screens reach it
 * through a parent binding's include field or through the static factories here. The subclass
 * implements setClick and attaches the listener to the back area and the right-hand text during
 * binding.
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
 * Binding for common_layout_toolbar_status, the toolbar of screens that colour the status bar
 * themselves.
 */
public abstract class CommonLayoutToolbarStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarReturnImg;

  /**
   * Typed as a plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View llToolbarLine;

  @NonNull
  public final LinearLayout llToolbarReturn;

  /**
   * This is the layout's root view, which sits in slot 0 of the subclass's binding array.
   */
  @NonNull
  public final RelativeLayout relToolbarTop;

  @NonNull
  public final TextView tvToolbarRightContent;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Null until setClick runs. getClick returns the last value set, even before bindings have
   * applied it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected CommonLayoutToolbarStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolbarReturnImg, View llToolbarLine,
      LinearLayout llToolbarReturn, RelativeLayout relToolbarTop, TextView tvToolbarRightContent,
      TextView tvToolbarTitle) {
    // The subclass passes zero here, because the toolbar observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarReturnImg = ivToolbarReturnImg;
    this.llToolbarLine = llToolbarLine;
    this.llToolbarReturn = llToolbarReturn;
    this.relToolbarTop = relToolbarTop;
    this.tvToolbarRightContent = tvToolbarRightContent;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Storing the listener schedules a rebind. The views receive it only when bindings execute.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static CommonLayoutToolbarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutToolbarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or at the parentless variant below, with this layout's id.
    return ViewDataBinding.<CommonLayoutToolbarStatusBinding>inflateInternal(inflater, R.layout.common_layout_toolbar_status, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutToolbarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutToolbarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutToolbarStatusBinding>inflateInternal(inflater, R.layout.common_layout_toolbar_status, null, false, component);
  }

  /**
   * The view must be the root of common_layout_toolbar_status.
   */
  public static CommonLayoutToolbarStatusBinding bind(@NonNull View view) {
    // The view must be the root of this layout for bind to produce this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutToolbarStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to the toolbar type.
    return (CommonLayoutToolbarStatusBinding)bind(component, view, R.layout.common_layout_toolbar_status);
  }
}

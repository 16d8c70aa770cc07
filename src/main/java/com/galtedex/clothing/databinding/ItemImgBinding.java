/*
 * Declares the picture item's two bound views and its imgUrl string variable, plus the static
 * inflate and bind entry points. Each entry point passes R.layout.item_img to ViewDataBinding,
 * which builds the concrete binding, and the overloads without a component use DataBindingUtil's
 * default. getImgUrl returns the protected field, which is null until setImgUrl fills it.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;
import com.galtedex.clothing.view.OvalImageView;

/**
 * Binding for item_img, one picture of a grid; imgUrl is loaded into ivImg.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImgAll;

  @NonNull
  public final OvalImageView ivImg;

  @Bindable
  protected String mImgUrl;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImgAll, OvalImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImgAll = clImgAll;
    this.ivImg = ivImg;
  }

  /**
   * Takes null, so an item without an address can be bound.
   */
  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so an adapter should use the parent overload to
    // get row layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, null, false, component);
  }

  /**
   * The view must be the root of item_img.
   */
  public static ItemImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the item_img layout id and casts it to this type.
    return (ItemImgBinding)bind(component, view, R.layout.item_img);
  }
}

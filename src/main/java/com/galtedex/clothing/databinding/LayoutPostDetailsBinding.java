/*
 * Holds the two images and the text view of layout_post_details plus one bindable click listener.
 * Its static inflate and bind entry points pass the layout id to ViewDataBinding.
 * LayoutPostDetailsBindingImpl supplies the views through the protected constructor and sets the
 * listener on the root. That root is kept private in the subclass and has no field here. Hosts
 * inflate or bind, then call setClick.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

/**
 * Binding for layout_post_details, the post header of a chat. The whole root is the click target;
 * included with an id, the root carries that id.
 */
public abstract class LayoutPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPostsImg;

  @NonNull
  public final ImageView ivSpecialImg;

  @NonNull
  public final TextView tvPostsContent;

  /**
   * Set through the subclass's setClick, and read by both executeBindings and getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected LayoutPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPostsImg, ImageView ivSpecialImg, TextView tvPostsContent) {
    // The subclass passes 0 local fields, because nothing observable is watched and onFieldChange
    // has nothing to act on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostsImg = ivPostsImg;
    this.ivSpecialImg = ivSpecialImg;
    this.tvPostsContent = tvPostsContent;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_post_details and returns the binding built for it. With
    // attachToRoot true, the root is added to the given parent.
    return ViewDataBinding.<LayoutPostDetailsBinding>inflateInternal(inflater, R.layout.layout_post_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the root detached, and the caller must attach it.
    return ViewDataBinding.<LayoutPostDetailsBinding>inflateInternal(inflater, R.layout.layout_post_details, null, false, component);
  }

  /**
   * The view must be the root of layout_post_details.
   */
  public static LayoutPostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPostDetailsBinding)bind(component, view, R.layout.layout_post_details);
  }
}

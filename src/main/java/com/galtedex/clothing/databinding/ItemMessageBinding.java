/*
 * Holds the nine views of R.layout.item_message as final fields and declares no bindable
 * variables. The constructor receives the views already cast and stores them. The localFieldCount
 * is passed up to ViewDataBinding. The inflate and bind overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call the ViewDataBinding inflateInternal or bind with the item_message layout id.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;
import com.galtedex.clothing.view.OvalImageView;
import com.galtedex.clothing.view.ShapeImageView;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessageAll;

  @NonNull
  public final ShapeImageView ivLeft;

  @NonNull
  public final OvalImageView ivRight;

  @NonNull
  public final ImageView ivSpecialRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRedDot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessageAll, ShapeImageView ivLeft, OvalImageView ivRight,
      ImageView ivSpecialRight, TextView tvContent, TextView tvRedDot, TextView tvTime,
      TextView tvTitle, View viewLine) {
    // The superclass must be constructed before the view fields are assigned. _localFieldCount
    // sets how many observable slots it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessageAll = clMessageAll;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSpecialRight = ivSpecialRight;
    this.tvContent = tvContent;
    this.tvRedDot = tvRedDot;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is used only to decide attachment and layout params. attachToRoot set to true adds
    // the inflated row to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns an unattached row.
    // LayoutInflater applies no parent layout params to it.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_message; a view from another layout does
    // not yield this type.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}

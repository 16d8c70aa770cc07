/*
 * Base binding for a followed-users list row, built on the item_focus_on layout. It has the same
 * five view fields as the fans row, but is paired with FocusOnActivity instead of the fans screen.
 * A subclass implements setModel and setActivity to store the bindable fields and schedule a
 * rebind, and the getters return the stored values. The static inflate overloads build the layout
 * and binding together, bind wraps an existing view, and overloads without a component use
 * DataBindingUtil's default.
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

public abstract class ItemFocusOnBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFocusOnAll;
  @NonNull
  public final com.galtedex.clothing.view.ShapeImageView ivImg;
  @NonNull
  public final TextView tvFansNumber;
  @NonNull
  public final com.coorchice.library.SuperTextView tvFocusOn;
  @NonNull
  public final TextView tvName;
  /**
   * Written by the subclass's setModel and read back through getModel.
   */
  @Bindable
  protected com.galtedex.clothing.model.request.FocusOnEntity mModel;
  @Bindable
  protected com.galtedex.clothing.ui.activity.mine.FocusOnActivity mActivity;
  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ItemFocusOnBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clFocusOnAll,
        com.galtedex.clothing.view.ShapeImageView ivImg, TextView tvFansNumber,
        com.coorchice.library.SuperTextView tvFocusOn, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFocusOnAll = clFocusOnAll;
    this.ivImg = ivImg;
    this.tvFansNumber = tvFansNumber;
    this.tvFocusOn = tvFocusOn;
    this.tvName = tvName;
  }
  public abstract void setModel(@Nullable com.galtedex.clothing.model.request.FocusOnEntity model);
  @Nullable
  public com.galtedex.clothing.model.request.FocusOnEntity getModel() {
    return mModel;
  }
  public abstract void setActivity(@Nullable com.galtedex.clothing.ui.activity.mine.FocusOnActivity activity);
  @Nullable
  public com.galtedex.clothing.ui.activity.mine.FocusOnActivity getActivity() {
    return mActivity;
  }
  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ItemFocusOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFocusOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_focus_on selects which binding class inflateInternal builds.
    return ViewDataBinding.<ItemFocusOnBinding>inflateInternal(inflater, R.layout.item_focus_on, root, attachToRoot, component);
  }
  @NonNull
  public static ItemFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFocusOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ItemFocusOnBinding>inflateInternal(inflater, R.layout.item_focus_on, null, false, component);
  }
  /**
   * Uses the layout id item_focus_on to choose the binding created for a view that was already
   * inflated.
   */
  public static ItemFocusOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemFocusOnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFocusOnBinding)bind(component, view, R.layout.item_focus_on);
  }
}

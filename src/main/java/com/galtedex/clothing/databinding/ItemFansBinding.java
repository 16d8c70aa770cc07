/*
 * Base binding for a fans list row. It holds the five views of the item_fans layout as public
 * fields, plus the bindable model and activity that a subclass turns into view state. The static
 * inflate overloads create the layout and its binding in one step, while bind wraps a view already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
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
import com.galtedex.clothing.model.request.FocusOnEntity;
import com.galtedex.clothing.ui.activity.mine.FansActivity;

public abstract class ItemFansBinding extends androidx.databinding.ViewDataBinding {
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
   * Read through getModel and written by the subclass's setModel, which also schedules a rebind.
   */
  @Bindable
  protected FocusOnEntity mModel;
  @Bindable
  protected FansActivity mActivity;
  /**
   * _localFieldCount tells the base class how many observable slots a subclass may register.
   */
  protected ItemFansBinding(Object _bindingComponent, View _root,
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
  public abstract void setModel(@Nullable FocusOnEntity model);
  @Nullable
  public FocusOnEntity getModel() {
    return mModel;
  }
  public abstract void setActivity(@Nullable FansActivity activity);
  @Nullable
  public FansActivity getActivity() {
    return mActivity;
  }
  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds.
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, root, attachToRoot, component);
  }
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, null, false, component);
  }
  /**
   * Wraps a view that already exists instead of inflating a new one; the id R.layout.item_fans
   * tells the library which binding to create for it.
   */
  public static ItemFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFansBinding)bind(component, view, R.layout.item_fans);
  }
}

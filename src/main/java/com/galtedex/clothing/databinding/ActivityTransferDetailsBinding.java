/*
 * Abstract data-binding class for the transfer details layout. It exposes the amount, type, tip
 * and time label views, plus the included status toolbar, as public final fields. It holds two
 * bindable inputs, a TransferDetailsEntity model and a click listener, whose setters a subclass
 * implements. The static inflate and bind overloads all resolve to
 * R.layout.activity_transfer_details, and the shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.TransferDetailsEntity;

public abstract class ActivityTransferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @NonNull
  public final ImageView ivImg;

  /**
   * No binding expression touches either tips row, so their content and visibility are left to the
   * caller.
   */
  @NonNull
  public final LinearLayout llReturntips;

  @NonNull
  public final LinearLayout llTips;

  /**
   * The subclass writes this label from the model on each model rebind, so text set here directly
   * is replaced at that point.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * Receives mClick together with tvRightReturnTips and tvRightTips.
   */
  @NonNull
  public final SuperTextView tvCollection;

  @NonNull
  public final TextView tvLeftCollectionTime;

  @NonNull
  public final TextView tvLeftRefundTime;

  @NonNull
  public final TextView tvLeftReturnTips;

  @NonNull
  public final TextView tvLeftTips;

  /**
   * The left and right time label pairs have no binding expressions and keep whatever text the
   * caller sets.
   */
  @NonNull
  public final TextView tvLeftTransferTime;

  @NonNull
  public final TextView tvRightCollectionTime;

  @NonNull
  public final TextView tvRightRefundTime;

  @NonNull
  public final TextView tvRightReturnTips;

  @NonNull
  public final TextView tvRightTips;

  @NonNull
  public final TextView tvRightTransferTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  /**
   * The subclass observes this value, so a whole-object change notification from the entity also
   * refreshes the amount label.
   */
  @Bindable
  protected TransferDetailsEntity mModel;

  @Bindable
  protected OnClickListener mClick;

  /**
   * The subclass passes 2 for _localFieldCount: slot 0 for the model and slot 1 for the included
   * toolbar.
   */
  protected ActivityTransferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLayoutToolbarStatusBinding include, ImageView ivImg,
      LinearLayout llReturntips, LinearLayout llTips, TextView tvAmount,
      SuperTextView tvCollection, TextView tvLeftCollectionTime, TextView tvLeftRefundTime,
      TextView tvLeftReturnTips, TextView tvLeftTips, TextView tvLeftTransferTime,
      TextView tvRightCollectionTime, TextView tvRightRefundTime, TextView tvRightReturnTips,
      TextView tvRightTips, TextView tvRightTransferTime, TextView tvType, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivImg = ivImg;
    this.llReturntips = llReturntips;
    this.llTips = llTips;
    this.tvAmount = tvAmount;
    this.tvCollection = tvCollection;
    this.tvLeftCollectionTime = tvLeftCollectionTime;
    this.tvLeftRefundTime = tvLeftRefundTime;
    this.tvLeftReturnTips = tvLeftReturnTips;
    this.tvLeftTips = tvLeftTips;
    this.tvLeftTransferTime = tvLeftTransferTime;
    this.tvRightCollectionTime = tvRightCollectionTime;
    this.tvRightRefundTime = tvRightRefundTime;
    this.tvRightReturnTips = tvRightReturnTips;
    this.tvRightTips = tvRightTips;
    this.tvRightTransferTime = tvRightTransferTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  /**
   * The subclass implementation registers the entity for observation, stores it in mModel and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable TransferDetailsEntity Model);

  @Nullable
  public TransferDetailsEntity getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferDetailsBinding>inflateInternal(inflater, R.layout.activity_transfer_details, null, false, component);
  }

  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; when root is null the flag has no
    // effect.
    return ViewDataBinding.<ActivityTransferDetailsBinding>inflateInternal(inflater, R.layout.activity_transfer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when view is the root of an activity_transfer_details layout, as the cast
    // requires.
    return (ActivityTransferDetailsBinding)bind(component, view, R.layout.activity_transfer_details);
  }
}

/*
 * Declares the view fields and nested-binding fields of the red envelope details layout, plus its
 * click and model variables. All its static inflate and bind entry points resolve to
 * R.layout.activity_red_envelope_details. Setters are abstract; the concrete subclass supplies
 * them together with the rebind logic.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.TransferDetailsEntity;
import com.galtedex.clothing.view.ShapeImageView;

public abstract class ActivityRedEnvelopeDetailsBinding extends ViewDataBinding {
  /**
   * The three nested bindings, like the views below, are final and assigned once in the
   * constructor.
   */
  @NonNull
  public final CommonLayoutToolbarTransparentBinding include;

  @NonNull
  public final LayoutRedCollectionBinding include2;

  @NonNull
  public final LayoutRedCollectionAgentBinding include3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The getters return these fields directly; both are null until a setter assigns them.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected TransferDetailsEntity mModel;

  /**
   * Only stores the references passed in; the subclass resolves them from the inflated view tree
   * and supplies the observer count.
   */
  protected ActivityRedEnvelopeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLayoutToolbarTransparentBinding include,
      LayoutRedCollectionBinding include2, LayoutRedCollectionAgentBinding include3,
      ImageView ivBg, ShapeImageView ivImg, LinearLayout llInformation, TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.llInformation = llInformation;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setModel(@Nullable TransferDetailsEntity Model);

  @Nullable
  public TransferDetailsEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form attaches the inflated tree to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedEnvelopeDetailsBinding>inflateInternal(inflater, R.layout.activity_red_envelope_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedEnvelopeDetailsBinding>inflateInternal(inflater, R.layout.activity_red_envelope_details, null, false, component);
  }

  public static ActivityRedEnvelopeDetailsBinding bind(@NonNull View view) {
    // The cast assumes the view tree was inflated from activity_red_envelope_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedEnvelopeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRedEnvelopeDetailsBinding)bind(component, view, R.layout.activity_red_envelope_details);
  }
}

/*
 * Declares the view references and the bindable model for the item_recovery layout, and leaves
 * setModel to a subclass such as ItemRecoveryBindingImpl. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.item_recovery. They use
 * DataBindingUtil's default component when none is passed and return the result typed as this
 * class.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.HomeGoodsEntity;
import com.galtedex.clothing.view.ShapeImageView;

/**
 * Every view field is final and assigned once in the constructor; the subclass decides which node
 * of the layout fills each one.
 */
abstract public class ItemRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clHomePage;

  @NonNull
  public final ConstraintLayout clPostAll;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final CardView itemCardViewInformation;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivGiveLike;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llGiveLike;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiveLike;

  @NonNull
  public final TextView tvName;

  /**
   * Only a subclass setModel assigns this, so getModel returns null until a model has been set.
   */
  @Bindable
  protected HomeGoodsEntity mModel;

  /**
   * _localFieldCount sizes the observable-field slots kept by ViewDataBinding, and
   * ItemRecoveryBindingImpl passes 1 for the model. Views arrive already cast and are stored in
   * argument order, so two same-typed parameters passed in the wrong order would bind the wrong
   * views with no error.
   */
  protected ItemRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clHomePage, ConstraintLayout clPostAll, ConstraintLayout constraintLayout,
      ShapeImageView img, CardView itemCardViewInformation, ImageView ivCertification,
      ImageView ivCollection, ImageView ivGiveLike, LinearLayout llCollection,
      LinearLayout llGiveLike, RecyclerView recyclerView, TextView tvCollection, TextView tvContact,
      TextView tvContent, TextView tvFollow, TextView tvGiveLike, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomePage = clHomePage;
    this.clPostAll = clPostAll;
    this.constraintLayout = constraintLayout;
    this.img = img;
    this.itemCardViewInformation = itemCardViewInformation;
    this.ivCertification = ivCertification;
    this.ivCollection = ivCollection;
    this.ivGiveLike = ivGiveLike;
    this.llCollection = llCollection;
    this.llGiveLike = llGiveLike;
    this.recyclerView = recyclerView;
    this.tvCollection = tvCollection;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvGiveLike = tvGiveLike;
    this.tvName = tvName;
  }

  /**
   * In ItemRecoveryBindingImpl this stores the model, registers it for change events, sets a dirty
   * bit and schedules a rebind.
   */
  public abstract void setModel(@Nullable HomeGoodsEntity Model);

  @Nullable
  public HomeGoodsEntity getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ItemRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecoveryBinding>inflateInternal(inflater, R.layout.item_recovery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent.
   */
  @NonNull
  public static ItemRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecoveryBinding>inflateInternal(inflater, R.layout.item_recovery, null, false, component);
  }

  /**
   * Wraps an already inflated item_recovery view instead of inflating a new one.
   */
  public static ItemRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecoveryBinding)bind(component, view, R.layout.item_recovery);
  }
}

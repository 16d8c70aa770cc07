/*
 * Gives typed access to the seventeen views of the item_yellow_pages layout plus a bindable
 * YellowPageDetailsEntity model. Static factories inflate the layout or wrap an existing view of
 * it through the library's inflateInternal and bind calls. The subclass the library picks supplies
 * the cast views to the constructor and implements setModel.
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

import com.drake.engine.widget.MarqueeTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.YellowPageDetailsEntity;
import com.galtedex.clothing.view.ShapeImageView;

public abstract class ItemYellowPagesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clHomePage;

  @NonNull
  public final ConstraintLayout clPostAll;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as the app's ShapeImageView; the subclass loads the model's avatar into it.
   */
  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final CardView itemCardViewInformation;

  @NonNull
  public final ImageView ivAgentAddressImg;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivCertificationNew;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Typed as MarqueeTextView; the subclass writes the joined province and city into it.
   */
  @NonNull
  public final MarqueeTextView tvAddress;

  @NonNull
  public final TextView tvBuyContent;

  @NonNull
  public final TextView tvBuyContentLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLeft;

  @NonNull
  public final TextView tvSupplyContent;

  @NonNull
  public final TextView tvSupplyContentLeft;

  /**
   * Null until setModel is called; the subclass reads avatar, status, identityImg, realPhone,
   * province, city, supply and purchasingInfo from it.
   */
  @Bindable
  protected YellowPageDetailsEntity mModel;

  /**
   * The argument order follows the field order, not the slot order of the bindings array, so the
   * subclass must cast each slot to the matching parameter.
   */
  protected ItemYellowPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clHomePage, ConstraintLayout clPostAll, ConstraintLayout constraintLayout,
      ShapeImageView img, CardView itemCardViewInformation, ImageView ivAgentAddressImg,
      ImageView ivCertification, ImageView ivCertificationNew, LinearLayout llAddress,
      MarqueeTextView tvAddress, TextView tvBuyContent, TextView tvBuyContentLeft, TextView tvName,
      TextView tvPhone, TextView tvPhoneLeft, TextView tvSupplyContent,
      TextView tvSupplyContentLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomePage = clHomePage;
    this.clPostAll = clPostAll;
    this.constraintLayout = constraintLayout;
    this.img = img;
    this.itemCardViewInformation = itemCardViewInformation;
    this.ivAgentAddressImg = ivAgentAddressImg;
    this.ivCertification = ivCertification;
    this.ivCertificationNew = ivCertificationNew;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvBuyContent = tvBuyContent;
    this.tvBuyContentLeft = tvBuyContentLeft;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneLeft = tvPhoneLeft;
    this.tvSupplyContent = tvSupplyContent;
    this.tvSupplyContentLeft = tvSupplyContentLeft;
  }

  public abstract void setModel(@Nullable YellowPageDetailsEntity Model);

  @Nullable
  public YellowPageDetailsEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemYellowPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYellowPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row uses root's layout parameters but is left for the caller to
    // add.
    return ViewDataBinding.<ItemYellowPagesBinding>inflateInternal(inflater, R.layout.item_yellow_pages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYellowPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYellowPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<ItemYellowPagesBinding>inflateInternal(inflater, R.layout.item_yellow_pages, null, false, component);
  }

  public static ItemYellowPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYellowPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_yellow_pages instead of inflating a new one.
    return (ItemYellowPagesBinding)bind(component, view, R.layout.item_yellow_pages);
  }
}

/*
 * Declares the typed view holder for the yellow-pages details layout. Each public final field
 * holds one view from that layout, or the nested toolbar binding, and the constructor sets it
 * once. Two bindable variables, a click listener and a YellowPageDetailsEntity model, live in
 * protected fields, and a subclass must implement their setters. The static inflate and bind
 * factories create or attach an instance for R.layout.activity_yellow_pages_details. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.drake.engine.widget.MarqueeTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.YellowPageDetailsEntity;
import com.galtedex.clothing.view.ShapeImageView;

/**
 * Callers hold this abstract type, while the subclass does the actual wiring of views, listeners
 * and model values during its binding pass.
 */
public abstract class ActivityYellowPagesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clHomePage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeImageView img;

  /**
   * This is a binding, not a view: the toolbar's views are reached through its own fields, and its
   * root view through getRoot().
   */
  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final ImageView ivAgentAddressImg;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivCertificationNew;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MarqueeTextView tvAddress;

  @NonNull
  public final TextView tvBuyContent;

  @NonNull
  public final TextView tvBuyContentLeft;

  @NonNull
  public final SuperTextView tvContact;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLeft;

  @NonNull
  public final TextView tvPurchaseInformationTitle;

  @NonNull
  public final TextView tvSupplyContent;

  @NonNull
  public final TextView tvSupplyContentLeft;

  @NonNull
  public final TextView tvSupplyInformationTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * The subclass reads this during its binding pass. Only the subclass's setClick also marks it
   * for rebinding, so writing the field directly would not refresh any view.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * This is read once per binding pass, and every text and image on the screen comes from its
   * getters; null is allowed.
   */
  @Bindable
  protected YellowPageDetailsEntity mModel;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the subclass passes 2.
   * Every view argument is stored as given, and the fields are final, so the set of views never
   * changes after construction.
   */
  protected ActivityYellowPagesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clHomePage, ConstraintLayout constraintLayout,
      ShapeImageView img, CommonLayoutToolbarBinding include, ImageView ivAgentAddressImg,
      ImageView ivCertification, ImageView ivCertificationNew, LinearLayout llAddress,
      RecyclerView recyclerView, MarqueeTextView tvAddress, TextView tvBuyContent,
      TextView tvBuyContentLeft, SuperTextView tvContact, TextView tvContent1, TextView tvContent2,
      TextView tvPhone, TextView tvPhoneLeft, TextView tvPurchaseInformationTitle,
      TextView tvSupplyContent, TextView tvSupplyContentLeft, TextView tvSupplyInformationTitle,
      View viewLine1, View viewLine2, View viewLine3, View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomePage = clHomePage;
    this.constraintLayout = constraintLayout;
    this.img = img;
    this.include = include;
    this.ivAgentAddressImg = ivAgentAddressImg;
    this.ivCertification = ivCertification;
    this.ivCertificationNew = ivCertificationNew;
    this.llAddress = llAddress;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvBuyContent = tvBuyContent;
    this.tvBuyContentLeft = tvBuyContentLeft;
    this.tvContact = tvContact;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvPhone = tvPhone;
    this.tvPhoneLeft = tvPhoneLeft;
    this.tvPurchaseInformationTitle = tvPurchaseInformationTitle;
    this.tvSupplyContent = tvSupplyContent;
    this.tvSupplyContentLeft = tvSupplyContentLeft;
    this.tvSupplyInformationTitle = tvSupplyInformationTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * The implementation stores the listener and schedules a rebind that only rewires listeners; it
   * does not reload the model's text or images.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With a null model, the subclass's next pass gives every text view and image loader a null
   * value, and the address text becomes empty.
   */
  public abstract void setModel(@Nullable YellowPageDetailsEntity model);

  @Nullable
  public YellowPageDetailsEntity getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ActivityYellowPagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYellowPagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYellowPagesDetailsBinding>inflateInternal(inflater, R.layout.activity_yellow_pages_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityYellowPagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYellowPagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYellowPagesDetailsBinding>inflateInternal(inflater, R.layout.activity_yellow_pages_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityYellowPagesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYellowPagesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityYellowPagesDetailsBinding)bind(component, view, R.layout.activity_yellow_pages_details);
  }
}

/*
 * Gives typed access to the activity_forum_details layout and holds a bindable click listener and
 * a HomeGoodsEntity model. The fields cover the header card, the follow and contact text, the post
 * content, the like and collection counters with their icons, a RecyclerView and the included
 * toolbar binding. The static inflate and bind methods either inflate the layout or attach to an
 * existing view. Each overload without a component argument sends DataBindingUtil's default
 * component to the overload that takes one, and that overload calls ViewDataBinding with
 * R.layout.activity_forum_details.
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

public abstract class ActivityForumDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clHomePage;

  @NonNull
  public final ConstraintLayout clPostAll;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Uses the project's ShapeImageView type, so a layout change to a plain ImageView would break
   * this field's type.
   */
  @NonNull
  public final ShapeImageView img;

  /**
   * The included toolbar's binding object. Its views are reached through it, not as fields here.
   */
  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final CardView itemCardViewInformation;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivCollection;

  /**
   * Each like and collection counter is split into a container, an icon and a count view:
   * llGiveLike, ivGiveLike and tvGiveLike, and llCollection, ivCollection and tvCollection.
   */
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
   * The subclass sets this through setClick. getClick returns null until a listener has been
   * stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Holds the HomeGoodsEntity shown by this layout. The subclass stores it through setModel, and
   * getModel returns it, or null before any set.
   */
  @Bindable
  protected HomeGoodsEntity mModel;

  /**
   * Parameters come in the same order as the field declarations. The subclass must pass each view
   * cast to the declared type.
   */
  protected ActivityForumDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clHomePage, ConstraintLayout clPostAll, ConstraintLayout constraintLayout,
      ShapeImageView img, CommonLayoutToolbarBinding include,
      CardView itemCardViewInformation, ImageView ivCertification, ImageView ivCollection,
      ImageView ivGiveLike, LinearLayout llCollection, LinearLayout llGiveLike,
      RecyclerView recyclerView, TextView tvCollection, TextView tvContact, TextView tvContent,
      TextView tvFollow, TextView tvGiveLike, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomePage = clHomePage;
    this.clPostAll = clPostAll;
    this.constraintLayout = constraintLayout;
    this.img = img;
    this.include = include;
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

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setModel(@Nullable HomeGoodsEntity Model);

  @Nullable
  public HomeGoodsEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component. The view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForumDetailsBinding>inflateInternal(inflater, R.layout.activity_forum_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityForumDetailsBinding>inflateInternal(inflater, R.layout.activity_forum_details, null, false, component);
  }

  public static ActivityForumDetailsBinding bind(@NonNull View view) {
    // Binds a view that is expected to be the root of activity_forum_details, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForumDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout's id to ViewDataBinding and casts the binding it returns to
    // this type.
    return (ActivityForumDetailsBinding)bind(component, view, R.layout.activity_forum_details);
  }
}

/*
 * Declares the typed view fields and the two bindable variables for the personal home page layout,
 * along with static factories that inflate or bind that layout. Each overload without a component
 * forwards to a deprecated overload with DataBindingUtil's default component. That overload calls
 * ViewDataBinding's inflateInternal or bind for R.layout.activity_personal_home_page. A concrete
 * subclass supplies the located views through the protected constructor and implements setClick
 * and setModel; the getters return the fields those setters fill.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.galtedex.clothing.R;
import com.galtedex.clothing.view.ShapeImageView;
import com.galtedex.clothing.viewmodel.PersonalHomePageViewModel;

/**
 * Gives callers final, typed references to the screen's views in place of id lookups; instances
 * come only from the static factories.
 */
public abstract class ActivityPersonalHomePageBinding extends ViewDataBinding {
  /**
   * One listener shared by several clickable views; the subclass decides which views receive it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * View model read by the subclass when it computes the header texts and the post count.
   */
  @Bindable
  protected PersonalHomePageViewModel mModel;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ShapeImageView img;

  /**
   * A binding for the included toolbar layout rather than a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFocusOn;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tcCollectionTitle;

  @NonNull
  public final TextView tcFansTitle;

  @NonNull
  public final TextView tcFocusOnTitle;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFocusOn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostsTitle;

  @NonNull
  public final View view;

  /**
   * _localFieldCount tells the parent how many observable objects the subclass tracks; every view
   * arrives already located by the subclass, in the order the fields are declared.
   */
  protected ActivityPersonalHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFollow, ConstraintLayout constraintLayout2,
      Guideline guideline1, Guideline guideline2, ShapeImageView img,
      CommonLayoutToolbarBinding include, ImageView ivCertification, LinearLayout llCollection,
      LinearLayout llFans, LinearLayout llFocusOn, PageRefreshLayout pageRefreshLayout,
      RecyclerView recyclerView, TextView tcCollectionTitle, TextView tcFansTitle,
      TextView tcFocusOnTitle, TextView tvCollection, TextView tvFans, TextView tvFocusOn,
      TextView tvName, TextView tvPostsTitle, View view) {
    // The parent must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.constraintLayout2 = constraintLayout2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.img = img;
    this.include = include;
    this.ivCertification = ivCertification;
    this.llCollection = llCollection;
    this.llFans = llFans;
    this.llFocusOn = llFocusOn;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
    this.tcCollectionTitle = tcCollectionTitle;
    this.tcFansTitle = tcFansTitle;
    this.tcFocusOnTitle = tcFocusOnTitle;
    this.tvCollection = tvCollection;
    this.tvFans = tvFans;
    this.tvFocusOn = tvFocusOn;
    this.tvName = tvName;
    this.tvPostsTitle = tvPostsTitle;
    this.view = view;
  }

  /**
   * Implementations store the listener and schedule a rebind so the new listener reaches the
   * views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations decide which dirty bit the model sets and which views it refreshes.
   */
  public abstract void setModel(@Nullable PersonalHomePageViewModel model);

  @Nullable
  public PersonalHomePageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached hierarchy whose root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityPersonalHomePageBinding>inflateInternal(inflater, R.layout.activity_personal_home_page, null, false, component);
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether the root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root is added to the given parent during inflation.
    return ViewDataBinding.<ActivityPersonalHomePageBinding>inflateInternal(inflater, R.layout.activity_personal_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalHomePageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (ActivityPersonalHomePageBinding)bind(component, view, R.layout.activity_personal_home_page);
  }
}

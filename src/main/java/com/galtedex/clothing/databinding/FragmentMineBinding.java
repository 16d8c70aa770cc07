/*
 * Declares the typed view references and bound variables of the mine fragment layout, plus static
 * entry points that create a binding for it. inflate builds fragment_mine through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Both
 * return the concrete subclass, which fills these final fields from its mapped view array through
 * the protected constructor. The two variables, a LoginRegisterEntity model and a click listener,
 * are held here but written only through the abstract setters, so the subclass can mark them dirty
 * and schedule a rebind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.drake.brv.PageRefreshLayout;
import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.LoginRegisterEntity;
import com.galtedex.clothing.view.ShapeImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each public final field is a view from the layout, typed as its exact widget class so callers
   * need no findViewById or casts. All of them are assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout cardviewAssets;

  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clFocusOn;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clTopAll;

  /**
   * Guidelines are positioning anchors with no drawing of their own; they appear as fields because
   * they carry ids in the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ShapeImageView img;

  /**
   * A binding for the included toolbar layout rather than a view; the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @NonNull
  public final ImageView ivCertificationType;

  @NonNull
  public final ImageView ivSetUp;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RelativeLayout rlHomePage;

  @NonNull
  public final TextView tcCollectionTitle;

  @NonNull
  public final TextView tcFansTitle;

  @NonNull
  public final TextView tcFocusOnTitle;

  @NonNull
  public final TextView tcHistoryTitle;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFocusOn;

  /**
   * A SuperTextView from an external library rather than a plain TextView; tvRecharge uses the
   * same type.
   */
  @NonNull
  public final SuperTextView tvGetCash;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvRecharge;

  @NonNull
  public final TextView tvRedDot;

  @NonNull
  public final TextView tvRelease1;

  @NonNull
  public final TextView tvRelease2;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvYellowPages;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @Bindable
  protected LoginRegisterEntity mModel;

  /**
   * One listener shared by all the clickable views; it may be null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The view arguments
   * arrive in the same order as the fields are declared.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardviewAssets, ConstraintLayout clCollection, ConstraintLayout clFans,
      ConstraintLayout clFocusOn, ConstraintLayout clHistory, ConstraintLayout clTopAll,
      Guideline guideline1, Guideline guideline14, Guideline guideline2, Guideline guideline3,
      ShapeImageView img, CommonLayoutToolbarStatusBinding include, ImageView ivCertificationType,
      ImageView ivSetUp, LinearLayout linearLayout3, PageRefreshLayout pageRefreshLayout,
      RelativeLayout rlHomePage, TextView tcCollectionTitle, TextView tcFansTitle,
      TextView tcFocusOnTitle, TextView tcHistoryTitle, TextView textView1,
      TextView tvCertification, TextView tvCollection, TextView tvFans, TextView tvFocusOn,
      SuperTextView tvGetCash, TextView tvGuide, TextView tvHistory, TextView tvInformation,
      TextView tvMoney, TextView tvMoneyDetail, TextView tvName, SuperTextView tvRecharge,
      TextView tvRedDot, TextView tvRelease1, TextView tvRelease2, TextView tvReport,
      TextView tvService, TextView tvYellowPages, View view6, View viewLine, View viewLine2,
      View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewAssets = cardviewAssets;
    this.clCollection = clCollection;
    this.clFans = clFans;
    this.clFocusOn = clFocusOn;
    this.clHistory = clHistory;
    this.clTopAll = clTopAll;
    this.guideline1 = guideline1;
    this.guideline14 = guideline14;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.img = img;
    this.include = include;
    this.ivCertificationType = ivCertificationType;
    this.ivSetUp = ivSetUp;
    this.linearLayout3 = linearLayout3;
    this.pageRefreshLayout = pageRefreshLayout;
    this.rlHomePage = rlHomePage;
    this.tcCollectionTitle = tcCollectionTitle;
    this.tcFansTitle = tcFansTitle;
    this.tcFocusOnTitle = tcFocusOnTitle;
    this.tcHistoryTitle = tcHistoryTitle;
    this.textView1 = textView1;
    this.tvCertification = tvCertification;
    this.tvCollection = tvCollection;
    this.tvFans = tvFans;
    this.tvFocusOn = tvFocusOn;
    this.tvGetCash = tvGetCash;
    this.tvGuide = tvGuide;
    this.tvHistory = tvHistory;
    this.tvInformation = tvInformation;
    this.tvMoney = tvMoney;
    this.tvMoneyDetail = tvMoneyDetail;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.tvRedDot = tvRedDot;
    this.tvRelease1 = tvRelease1;
    this.tvRelease2 = tvRelease2;
    this.tvReport = tvReport;
    this.tvService = tvService;
    this.tvYellowPages = tvYellowPages;
    this.view6 = view6;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Abstract so the implementation can register the model for change observation and request a
   * rebind as it stores the value.
   */
  public abstract void setModel(@Nullable LoginRegisterEntity Model);

  @Nullable
  public LoginRegisterEntity getModel() {
    // Returns the value last passed to setModel, or null before any call.
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine into root, attaching the result only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters have no
    // parent to resolve against until the caller adds the view.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one. The view must be the root of a
    // fragment_mine layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view and layout id; the cast narrows the returned
    // ViewDataBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

/*
 * Declares the typed handle for the settings screen. It holds the included status toolbar as a
 * nested binding, four row containers, ten text views, and observable slots for a
 * MineInfoViewModel and one shared click listener. The constructor only stores what the generated
 * subclass passes in, and the abstract setters leave dirty bits and rebinding to it. Every static
 * factory resolves the activity_setting layout id.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.MineInfoViewModel;

/**
 * Binding for activity_setting: the settings rows, each a click target, and the cache, notice and
 * version values.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llCleanCache;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPayPsw;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProductIntroduction;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected MineInfoViewModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutToolbarStatusBinding include, LinearLayout llBindPhone, LinearLayout llCleanCache,
      LinearLayout llNotice, LinearLayout llVersion, TextView tvCacheSize, TextView tvCancellation,
      TextView tvExit, TextView tvNotice, TextView tvPayPsw, TextView tvPrivacyPolicy,
      TextView tvProductIntroduction, TextView tvUserAgreement, TextView tvVersion) {
    // The subclass passes 1, because the toolbar binding is its one observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llBindPhone = llBindPhone;
    this.llCleanCache = llCleanCache;
    this.llNotice = llNotice;
    this.llVersion = llVersion;
    this.tvCacheSize = tvCacheSize;
    this.tvCancellation = tvCancellation;
    this.tvExit = tvExit;
    this.tvNotice = tvNotice;
    this.tvPayPsw = tvPayPsw;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProductIntroduction = tvProductIntroduction;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  public abstract void setModel(@Nullable MineInfoViewModel model);

  @Nullable
  public MineInfoViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False uses root only to resolve layout
    // parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The view must be the root of activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

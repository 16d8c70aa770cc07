/*
 * Holds typed references to the views of activity_settled_platform, together with two bindable
 * variables: the view model and a click listener. Callers get an instance from one of the static
 * inflate or bind factories, and each of them ends in ViewDataBinding with this layout's id. The
 * subclass implements both setters and the rebinding itself. The getters here only return whatever
 * the subclass last stored.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.SettledPlatformViewModel;

/**
 * Binding for activity_settled_platform: identity and region pickers, company and supply/purchase
 * inputs, the picture grid and save.
 */
public abstract class ActivitySettledPlatformBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCorporateName;

  @NonNull
  public final EditText etPurchasingInformation;

  @NonNull
  public final EditText etSupplyInformation;

  /**
   * This is the binding of the included toolbar layout, not a plain view. The toolbar's own views
   * and its click variable are reached through it.
   */
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSaveInformation;

  /**
   * Only the subclass setter writes this field. It stays null until setModel runs.
   */
  @Bindable
  protected SettledPlatformViewModel mModel;

  /**
   * Only setClick writes this field. A null value leaves the three clickable views without
   * listeners after the next rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivitySettledPlatformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCorporateName, EditText etPurchasingInformation,
      EditText etSupplyInformation, CommonLayoutToolbarStatusBinding include,
      RecyclerView recyclerView, TextView tvIdentity, TextView tvRegion,
      TextView tvSaveInformation) {
    // The local field count tells the base class how many observables the subclass may register
    // listeners for. The subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCorporateName = etCorporateName;
    this.etPurchasingInformation = etPurchasingInformation;
    this.etSupplyInformation = etSupplyInformation;
    this.include = include;
    this.recyclerView = recyclerView;
    this.tvIdentity = tvIdentity;
    this.tvRegion = tvRegion;
    this.tvSaveInformation = tvSaveInformation;
  }

  /**
   * Implementations store the model and only schedule a rebind, so the form changes when bindings
   * execute, not during this call.
   */
  public abstract void setModel(@Nullable SettledPlatformViewModel model);

  @Nullable
  public SettledPlatformViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySettledPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so any adapters installed through
    // DataBindingUtil also apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettledPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root is used only to build layout
    // parameters for the inflated tree.
    return ViewDataBinding.<ActivitySettledPlatformBinding>inflateInternal(inflater, R.layout.activity_settled_platform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettledPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettledPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivitySettledPlatformBinding>inflateInternal(inflater, R.layout.activity_settled_platform, null, false, component);
  }

  /**
   * The view must be the root of activity_settled_platform.
   */
  public static ActivitySettledPlatformBinding bind(@NonNull View view) {
    // Delegates with the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettledPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view. The result is then cast down to
    // this type.
    return (ActivitySettledPlatformBinding)bind(component, view, R.layout.activity_settled_platform);
  }
}

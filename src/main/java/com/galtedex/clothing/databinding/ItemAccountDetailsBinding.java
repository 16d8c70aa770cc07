/*
 * Declares the typed binding for the item_account_details layout. Final fields expose the laid-out
 * views, mModel holds the bound account entry, and static inflate and bind methods create a
 * binding for that layout or attach one to a view. ItemAccountDetailsBindingImpl supplies the view
 * fields once through the constructor and implements setModel. Overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.AccountDetailsEntity;

public abstract class ItemAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat llDetails;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChangeAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeTime;

  /**
   * Holds whatever setModel stored; it stays null until then, and getModel returns it as is.
   */
  @Bindable
  protected AccountDetailsEntity mModel;

  protected ItemAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, LinearLayout linearLayout,
      LinearLayoutCompat llDetails, TextView tvAmount, TextView tvChangeAmount, TextView tvContent,
      TextView tvTypeName, TextView tvTypeTime) {
    // _localFieldCount is the number of observable objects the subclass watches;
    // ItemAccountDetailsBindingImpl passes 1, for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.linearLayout = linearLayout;
    this.llDetails = llDetails;
    this.tvAmount = tvAmount;
    this.tvChangeAmount = tvChangeAmount;
    this.tvContent = tvContent;
    this.tvTypeName = tvTypeName;
    this.tvTypeTime = tvTypeTime;
  }

  /**
   * ItemAccountDetailsBindingImpl stores the value, registers it for change events and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable AccountDetailsEntity model);

  @Nullable
  public AccountDetailsEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view takes root's layout params but is not added to
    // root; the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to item_account_details; inflateInternal returns the
    // binding created for that layout.
    return ViewDataBinding.<ItemAccountDetailsBinding>inflateInternal(inflater, R.layout.item_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent layout
    // params until it is added somewhere.
    return ViewDataBinding.<ItemAccountDetailsBinding>inflateInternal(inflater, R.layout.item_account_details, null, false, component);
  }

  @NonNull
  public static ItemAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_account_details layout.
    return (ItemAccountDetailsBinding)bind(component, view, R.layout.item_account_details);
  }
}

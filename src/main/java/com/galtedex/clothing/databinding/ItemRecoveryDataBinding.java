/*
 * Holds typed references to the ten views of the item_recovery_data layout and a bindable
 * HomeGoodsEntity model. Static factories either inflate that layout or wrap a view already
 * inflated from it. Each factory ends in the library's inflateInternal or bind call with the same
 * layout id, and the subclass the library picks fills the final view fields through the
 * constructor. setModel is left to that subclass.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.HomeGoodsEntity;

public abstract class ItemRecoveryDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPostAll;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivCertification;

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
   * Read by getModel and set only through the subclass's setModel, so it is null until a model is
   * given.
   */
  @Bindable
  protected HomeGoodsEntity mModel;

  /**
   * The subclass passes the view arguments in already cast, and _localFieldCount tells the base
   * class how many observable fields it may register.
   */
  protected ItemRecoveryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPostAll, ImageView img, ImageView ivCertification,
      RecyclerView recyclerView, TextView tvCollection, TextView tvContact, TextView tvContent,
      TextView tvFollow, TextView tvGiveLike, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPostAll = clPostAll;
    this.img = img;
    this.ivCertification = ivCertification;
    this.recyclerView = recyclerView;
    this.tvCollection = tvCollection;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvGiveLike = tvGiveLike;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable HomeGoodsEntity Model);

  @Nullable
  public HomeGoodsEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRecoveryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoveryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecoveryDataBinding>inflateInternal(inflater, R.layout.item_recovery_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecoveryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoveryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned row gets no layout parameters from a parent and
    // stays detached until a caller adds it.
    return ViewDataBinding.<ItemRecoveryDataBinding>inflateInternal(inflater, R.layout.item_recovery_data, null, false, component);
  }

  public static ItemRecoveryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecoveryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_recovery_data instead of inflating a new one.
    return (ItemRecoveryDataBinding)bind(component, view, R.layout.item_recovery_data);
  }
}

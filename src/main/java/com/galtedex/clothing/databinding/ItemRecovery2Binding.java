/*
 * Holds the ten views of R.layout.item_recovery2 and four bindable values: a Resources, a Color, a
 * HomeGoodsEntity model and a CollectionActivity. The getters read the protected fields directly,
 * while the setters are abstract, so storing a value and any rebind it triggers depend on the
 * subclass. The inflate and bind overloads mirror the other row bindings: the forms without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to inflateInternal or bind
 * with the item_recovery2 layout id.
 */
package com.galtedex.clothing.databinding;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.HomeGoodsEntity;
import com.galtedex.clothing.ui.activity.mine.CollectionActivity;
import com.galtedex.clothing.view.ShapeImageView;

public abstract class ItemRecovery2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clHomePage;

  @NonNull
  public final ConstraintLayout clPostAll;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView tvCollection;

  @NonNull
  public final SuperTextView tvCollection2;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected Resources mResources;

  @Bindable
  protected Color mColor;

  /**
   * The getter for this field returns null until setModel has stored a model.
   */
  @Bindable
  protected HomeGoodsEntity mModel;

  @Bindable
  protected CollectionActivity mActivity;

  protected ItemRecovery2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clHomePage, ConstraintLayout clPostAll, ConstraintLayout constraintLayout,
      ShapeImageView img, ImageView ivCertification, ImageView ivSpecial,
      RecyclerView recyclerView, SuperTextView tvCollection, SuperTextView tvCollection2,
      TextView tvContent) {
    // The views are assigned only after the superclass is built, so each field is fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomePage = clHomePage;
    this.clPostAll = clPostAll;
    this.constraintLayout = constraintLayout;
    this.img = img;
    this.ivCertification = ivCertification;
    this.ivSpecial = ivSpecial;
    this.recyclerView = recyclerView;
    this.tvCollection = tvCollection;
    this.tvCollection2 = tvCollection2;
    this.tvContent = tvContent;
  }

  /**
   * Declared abstract, so this class itself never writes mResources; only the subclass can.
   */
  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  public abstract void setColor(@Nullable Color color);

  @Nullable
  public Color getColor() {
    return mColor;
  }

  /**
   * The base class declares this setter without a body, so whether setModel observes the model or
   * marks bits dirty depends on the subclass.
   */
  public abstract void setModel(@Nullable HomeGoodsEntity model);

  @Nullable
  public HomeGoodsEntity getModel() {
    return mModel;
  }

  /**
   * Takes the CollectionActivity, which this class holds only in mActivity and returns from
   * getActivity.
   */
  public abstract void setActivity(@Nullable CollectionActivity activity);

  @Nullable
  public CollectionActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemRecovery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null; that null is passed on to inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecovery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecovery2Binding>inflateInternal(inflater, R.layout.item_recovery2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecovery2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecovery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemRecovery2Binding>inflateInternal(inflater, R.layout.item_recovery2, null, false, component);
  }

  @NonNull
  public static ItemRecovery2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecovery2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view that came from any layout other than item_recovery2 fails at this cast.
    return (ItemRecovery2Binding)bind(component, view, R.layout.item_recovery2);
  }
}

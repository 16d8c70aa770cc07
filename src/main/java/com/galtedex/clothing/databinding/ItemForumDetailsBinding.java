/*
 * Declares the view references and the bindable HomeGoodsEntity for the forum-details row layout.
 * Static factories inflate that layout or attach to an existing view of it. The abstract setModel
 * is implemented by ItemForumDetailsBindingImpl, which turns mModel into image and text on these
 * views.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.HomeGoodsEntity;
import com.galtedex.clothing.view.OvalImageView;

public abstract class ItemForumDetailsBinding extends ViewDataBinding {
  @NonNull
  public final OvalImageView ivImg;

  @NonNull
  public final ConstraintLayout llItemForumDetailsAll;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected HomeGoodsEntity mModel;

  /**
   * The subclass passes views already cast from the mapped bindings array; the fields are final,
   * so these references stay fixed for the binding's life.
   */
  protected ItemForumDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalImageView ivImg, ConstraintLayout llItemForumDetailsAll, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llItemForumDetailsAll = llItemForumDetailsAll;
    this.tvContent = tvContent;
  }

  public abstract void setModel(@Nullable HomeGoodsEntity model);

  @Nullable
  public HomeGoodsEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForumDetailsBinding>inflateInternal(inflater, R.layout.item_forum_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ItemForumDetailsBinding>inflateInternal(inflater, R.layout.item_forum_details, null, false, component);
  }

  public static ItemForumDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast relies on that view coming from
    // item_forum_details.
    return (ItemForumDetailsBinding)bind(component, view, R.layout.item_forum_details);
  }
}

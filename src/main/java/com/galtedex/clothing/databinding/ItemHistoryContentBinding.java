/*
 * Declares the views and two bindable variables, a HomeGoodsEntity model and a Url, for the
 * history-content row layout. Static factories inflate item_history_content or bind an existing
 * view of it. The subclass implements both setters, and only the model is turned into view state
 * there.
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

import com.galtedex.clothing.R;
import com.galtedex.clothing.app.Url;
import com.galtedex.clothing.model.request.HomeGoodsEntity;
import com.galtedex.clothing.view.OvalImageView;

public abstract class ItemHistoryContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDatas;

  @NonNull
  public final OvalImageView ivImg;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected HomeGoodsEntity mModel;

  /**
   * Stored by setUrl; no binding here reads it, so it is plain state available through getUrl.
   */
  @Bindable
  protected Url mUrl;

  /**
   * The subclass passes views already cast from the mapped bindings array.
   */
  protected ItemHistoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDatas, OvalImageView ivImg, ImageView ivSpecial, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDatas = clDatas;
    this.ivImg = ivImg;
    this.ivSpecial = ivSpecial;
    this.tvContent = tvContent;
  }

  public abstract void setModel(@Nullable HomeGoodsEntity model);

  @Nullable
  public HomeGoodsEntity getModel() {
    return mModel;
  }

  public abstract void setUrl(@Nullable Url url);

  @Nullable
  public Url getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryContentBinding>inflateInternal(inflater, R.layout.item_history_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<ItemHistoryContentBinding>inflateInternal(inflater, R.layout.item_history_content, null, false, component);
  }

  public static ItemHistoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_history_content.
    return (ItemHistoryContentBinding)bind(component, view, R.layout.item_history_content);
  }
}

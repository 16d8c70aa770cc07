/*
 * Exposes the payee image and five text views of layout_red_collection_agent, with static inflate
 * and bind entry points that pass the layout id to ViewDataBinding. There is no bindable variable,
 * so the host writes text and images into these fields directly.
 * LayoutRedCollectionAgentBindingImpl supplies the views through the protected constructor, taking
 * them from the slots its id table assigns.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

/**
 * Binding for layout_red_collection_agent, the payee block of a red envelope; the host fills it
 * and shows its root.
 */
public abstract class LayoutRedCollectionAgentBinding extends ViewDataBinding {
  /**
   * Slot 1 in the subclass. The other fields follow in alphabetical order, which is not slot
   * order; tvBottomTips, for example, is slot 6.
   */
  @NonNull
  public final ImageView ivPayeeImg;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvPayeeAmount;

  @NonNull
  public final TextView tvPayeeContent;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvPayeeTime;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected LayoutRedCollectionAgentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPayeeImg, TextView tvBottomTips, TextView tvPayeeAmount,
      TextView tvPayeeContent, TextView tvPayeeName, TextView tvPayeeTime) {
    // The subclass passes 0 as the local field count, since nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayeeImg = ivPayeeImg;
    this.tvBottomTips = tvBottomTips;
    this.tvPayeeAmount = tvPayeeAmount;
    this.tvPayeeContent = tvPayeeContent;
    this.tvPayeeName = tvPayeeName;
    this.tvPayeeTime = tvPayeeTime;
  }

  @NonNull
  public static LayoutRedCollectionAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedCollectionAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_red_collection_agent into the optional parent and returns
    // its binding. With attachToRoot true, the root is added to that parent.
    return ViewDataBinding.<LayoutRedCollectionAgentBinding>inflateInternal(inflater, R.layout.layout_red_collection_agent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRedCollectionAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedCollectionAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<LayoutRedCollectionAgentBinding>inflateInternal(inflater, R.layout.layout_red_collection_agent, null, false, component);
  }

  /**
   * The view must be the root of layout_red_collection_agent.
   */
  public static LayoutRedCollectionAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedCollectionAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is a layout_red_collection_agent root, because ViewDataBinding
    // builds the binding from that layout id.
    return (LayoutRedCollectionAgentBinding)bind(component, view, R.layout.layout_red_collection_agent);
  }
}

/*
 * Gives typed access to the views of the activity_error layout and holds one bindable variable, a
 * click listener. The static inflate and bind methods either build that layout or attach to a view
 * already built from it. Each overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. Those overloads give the layout id to
 * ViewDataBinding and return its result cast to this type.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView itemTvBottomContent;

  @NonNull
  public final RelativeLayout onlineErrorBtnRetry;

  /**
   * Only the subclass assigns this, through setClick. getClick just reads it back, so it is null
   * until the first setClick call.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells the base class how
   * many observable local fields it must track.
   */
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView itemTvBottomContent, RelativeLayout onlineErrorBtnRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.itemTvBottomContent = itemTvBottomContent;
    this.onlineErrorBtnRetry = onlineErrorBtnRetry;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root is still used to resolve the
    // layout params of the top element, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top element's layout_ attributes have no container to resolve against
    // when the layout is inflated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is expected to be the root of
    // activity_error. The cast assumes the result belongs to that layout.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}

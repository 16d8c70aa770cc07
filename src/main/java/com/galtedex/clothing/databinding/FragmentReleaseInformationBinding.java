/*
 * Declares the release information fragment binding: one included toolbar binding and a click
 * listener variable, plus static factories. The factories either inflate
 * fragment_release_information or bind an existing view, and return the concrete subclass. The
 * listener is kept in mClick and readable through getClick, but it is written only by the abstract
 * setClick that a subclass implements.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public abstract class FragmentReleaseInformationBinding extends ViewDataBinding {
  /**
   * The binding of the included toolbar, and the only view reference this layout exposes.
   */
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; include comes from the subclass's mapped
   * view array.
   */
  protected FragmentReleaseInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLayoutToolbarStatusBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * Abstract so the implementation can mark its listener dirty and schedule a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentReleaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentReleaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReleaseInformationBinding>inflateInternal(inflater, R.layout.fragment_release_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentReleaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<FragmentReleaseInformationBinding>inflateInternal(inflater, R.layout.fragment_release_information, null, false, component);
  }

  @NonNull
  public static FragmentReleaseInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentReleaseInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (FragmentReleaseInformationBinding)bind(component, view, R.layout.fragment_release_information);
  }
}

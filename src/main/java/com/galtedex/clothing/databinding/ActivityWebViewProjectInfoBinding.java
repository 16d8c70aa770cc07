/*
 * Abstract data-binding class for a screen with a WebView inside a ScrollSwipeRefreshLayout, a
 * status toolbar, an error layout and a SuperTextView. It holds a WebViewProjectInfoViewModel and
 * a click listener as bindable inputs, whose setters a subclass provides. The static inflate and
 * bind overloads all target R.layout.activity_web_view_project_info, and the shorter ones use
 * DataBindingUtil's default component.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.view.ScrollSwipeRefreshLayout;
import com.galtedex.clothing.viewmodel.WebViewProjectInfoViewModel;

public abstract class ActivityWebViewProjectInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  /**
   * Two child bindings are held, the toolbar in include and the error layout here; each is a
   * binding object with its own views, not a View.
   */
  @NonNull
  public final ActivityErrorBinding includeError;

  @NonNull
  public final ScrollSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SuperTextView tvPhone;

  @NonNull
  public final WebView webview;

  /**
   * Only read here through getModel; storing it, observing it and applying it to views is up to
   * the subclass's setModel.
   */
  @Bindable
  protected WebViewProjectInfoViewModel mModel;

  @Bindable
  protected OnClickListener mClick;

  /**
   * Stores references a subclass has already located; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected ActivityWebViewProjectInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLayoutToolbarStatusBinding include,
      ActivityErrorBinding includeError, ScrollSwipeRefreshLayout swipeRefresh,
      SuperTextView tvPhone, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.includeError = includeError;
    this.swipeRefresh = swipeRefresh;
    this.tvPhone = tvPhone;
    this.webview = webview;
  }

  public abstract void setModel(@Nullable WebViewProjectInfoViewModel Model);

  @Nullable
  public WebViewProjectInfoViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWebViewProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewProjectInfoBinding>inflateInternal(inflater, R.layout.activity_web_view_project_info, null, false, component);
  }

  @NonNull
  public static ActivityWebViewProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with a null root the flag does
    // nothing.
    return ViewDataBinding.<ActivityWebViewProjectInfoBinding>inflateInternal(inflater, R.layout.activity_web_view_project_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewProjectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewProjectInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an activity_web_view_project_info layout.
    return (ActivityWebViewProjectInfoBinding)bind(component, view, R.layout.activity_web_view_project_info);
  }
}

/*
 * Declares typed handles for the chat page and one bindable click listener. The handles cover a
 * list with paged refresh, a frame container, a linear layout and four included layouts held as
 * their own bindings. The inflate overloads without a component use DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal with R.layout.activity_chat_page, while
 * bind attaches to an already inflated view. A subclass supplies the views by slot through the
 * protected constructor and implements setClick.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.galtedex.clothing.R;

/**
 * Binding for activity_chat_page: toolbar, the post header (include2, whose root takes the click),
 * the message list, the input bar (include3), the attachment panel (include4) and the emoji
 * container.
 */
public abstract class ActivityChatPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The four include fields are child bindings; the subclass forwards invalidation, lifecycle
   * owner and rebinding to each of them.
   */
  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final LayoutPostDetailsBinding include2;

  @NonNull
  public final LayoutChatBarBinding include3;

  @NonNull
  public final LayoutMultimediaBinding include4;

  /**
   * The subclass fills this field from slot 0, the layout's root view.
   */
  @NonNull
  public final LinearLayout llServiceAll;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by the subclass's setClick; getClick returns the last value, or null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivityChatPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, CommonLayoutToolbarBinding include,
      LayoutPostDetailsBinding include2, LayoutChatBarBinding include3,
      LayoutMultimediaBinding include4, LinearLayout llServiceAll,
      PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView) {
    // The subclass passes 4 here, one tracked field per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.llServiceAll = llServiceAll;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityChatPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityChatPageBinding>inflateInternal(inflater, R.layout.activity_chat_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ActivityChatPageBinding>inflateInternal(inflater, R.layout.activity_chat_page, null, false, component);
  }

  /**
   * The view must be the root of activity_chat_page.
   */
  public static ActivityChatPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by this layout's id and narrows the type.
    return (ActivityChatPageBinding)bind(component, view, R.layout.activity_chat_page);
  }
}

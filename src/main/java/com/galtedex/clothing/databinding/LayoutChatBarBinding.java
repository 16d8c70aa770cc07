/*
 * Declares the chat input row's four bound views and its click variable, plus the static inflate
 * and bind entry points. Each entry point passes R.layout.layout_chat_bar to ViewDataBinding,
 * which builds the concrete binding, and the overloads without a component use DataBindingUtil's
 * default. getClick returns the protected field, which is null until setClick fills it.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

/**
 * Binding for layout_chat_bar, the chat input row: emoji toggle, text input, attachment toggle and
 * send.
 */
public abstract class LayoutChatBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMultimedia;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected LayoutChatBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivEmoji, ImageView ivMultimedia, TextView tvSend) {
    // _localFieldCount sets how many observable slots ViewDataBinding keeps for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivEmoji = ivEmoji;
    this.ivMultimedia = ivMultimedia;
    this.tvSend = tvSend;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatBarBinding>inflateInternal(inflater, R.layout.layout_chat_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatBarBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatBarBinding>inflateInternal(inflater, R.layout.layout_chat_bar, null, false, component);
  }

  /**
   * The view must be the root of layout_chat_bar.
   */
  public static LayoutChatBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the layout_chat_bar layout id and casts it to this type.
    return (LayoutChatBarBinding)bind(component, view, R.layout.layout_chat_bar);
  }
}

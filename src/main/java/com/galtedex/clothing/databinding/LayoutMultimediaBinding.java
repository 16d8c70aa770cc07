/*
 * Holds the five LinearLayouts of layout_multimedia and one bindable click listener, and offers
 * the static inflate and bind entry points. Each entry point passes the layout id to
 * ViewDataBinding, which returns a LayoutMultimediaBindingImpl. That subclass fills these fields
 * through the protected constructor and later applies setClick to four of the panels. Hosts
 * inflate or bind first, then call setClick, and can read the listener back with getClick.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

/**
 * Binding for layout_multimedia, the chat attachment panel; the host shows and hides its root.
 */
public abstract class LayoutMultimediaBinding extends ViewDataBinding {
  /**
   * Root of the layout, slot 0 in the subclass. No click listener is set on it; only the four
   * entries below get one.
   */
  @NonNull
  public final LinearLayout llMultimedia;

  @NonNull
  public final LinearLayout llPhotoAlbum;

  @NonNull
  public final LinearLayout llRedEnvelope;

  @NonNull
  public final LinearLayout llShooting;

  @NonNull
  public final LinearLayout llTransfer;

  /**
   * Written by the subclass's setClick and read by its executeBindings. getClick returns it, and
   * data binding tracks it under BR.click.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected LayoutMultimediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMultimedia, LinearLayout llPhotoAlbum, LinearLayout llRedEnvelope,
      LinearLayout llShooting, LinearLayout llTransfer) {
    // The subclass passes 0 as the local field count, since no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMultimedia = llMultimedia;
    this.llPhotoAlbum = llPhotoAlbum;
    this.llRedEnvelope = llRedEnvelope;
    this.llShooting = llShooting;
    this.llTransfer = llTransfer;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload below chooses the layout and returns its
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMultimediaBinding>inflateInternal(inflater, R.layout.layout_multimedia, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller adds
    // it to a parent itself.
    return ViewDataBinding.<LayoutMultimediaBinding>inflateInternal(inflater, R.layout.layout_multimedia, null, false, component);
  }

  /**
   * The view must be the root of layout_multimedia.
   */
  public static LayoutMultimediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMultimediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMultimediaBinding)bind(component, view, R.layout.layout_multimedia);
  }
}

/*
 * Declares the typed binding for the publish screen: the toolbar as a nested binding, a
 * RecyclerView and an EditText field named tvContent, with a single click variable. Static inflate
 * and bind overloads pass activity_release_information to the library, which returns the generated
 * subclass with these fields filled from the mapped views.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.clothing.R;

/**
 * Binding for activity_release_information: toolbar (its tvRelease publishes), the text input and
 * the picture grid.
 */
public abstract class ActivityReleaseInformationBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText tvContent;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivityReleaseInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLayoutToolbarBinding include, RecyclerView recyclerView,
      EditText tvContent) {
    // The views are assigned once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityReleaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseInformationBinding>inflateInternal(inflater, R.layout.activity_release_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseInformationBinding>inflateInternal(inflater, R.layout.activity_release_information, null, false, component);
  }

  /**
   * The view must be the root of activity_release_information.
   */
  public static ActivityReleaseInformationBinding bind(@NonNull View view) {
    // Maps a view already inflated from activity_release_information into a new binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseInformationBinding)bind(component, view, R.layout.activity_release_information);
  }
}

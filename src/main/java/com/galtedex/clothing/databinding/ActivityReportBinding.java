/*
 * Declares the typed handle for the report screen. It holds one final reference per identified
 * view, with the included toolbar held as a nested binding, and two observable slots for a view
 * model and a shared click listener. The constructor only stores what the generated subclass
 * passes in, and the abstract setters leave dirty-bit tracking and rebinding to that subclass.
 * Every static factory ends in ViewDataBinding with R.layout.activity_report, so each path builds
 * or attaches to the same layout.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.ReportViewModel;

/**
 * Binding for activity_report: six report-type boxes, the content and contact inputs, the picture
 * grid with its counter, and submit.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CommonLayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox tvCheckbox1;

  @NonNull
  public final CheckBox tvCheckbox2;

  @NonNull
  public final CheckBox tvCheckbox3;

  @NonNull
  public final CheckBox tvCheckbox4;

  @NonNull
  public final CheckBox tvCheckbox5;

  @NonNull
  public final CheckBox tvCheckbox6;

  @NonNull
  public final TextView tvImgNumber;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected ReportViewModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact, EditText etContent, CommonLayoutToolbarBinding include,
      RecyclerView recyclerView, CheckBox tvCheckbox1, CheckBox tvCheckbox2, CheckBox tvCheckbox3,
      CheckBox tvCheckbox4, CheckBox tvCheckbox5, CheckBox tvCheckbox6, TextView tvImgNumber,
      TextView tvSubmit) {
    // The count passed up sizes the base class's table of observed fields. The subclass passes 1
    // because the toolbar binding is its one watched field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContent = etContent;
    this.include = include;
    this.recyclerView = recyclerView;
    this.tvCheckbox1 = tvCheckbox1;
    this.tvCheckbox2 = tvCheckbox2;
    this.tvCheckbox3 = tvCheckbox3;
    this.tvCheckbox4 = tvCheckbox4;
    this.tvCheckbox5 = tvCheckbox5;
    this.tvCheckbox6 = tvCheckbox6;
    this.tvImgNumber = tvImgNumber;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setModel(@Nullable ReportViewModel model);

  @Nullable
  public ReportViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one. The four-argument overload
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new view to root. False uses root only to
    // resolve the root view's layout parameters.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view's XML layout parameters have no container to resolve
    // against.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * The view must be the root of activity_report.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the call is only meaningful for a view inflated from
    // activity_report.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}

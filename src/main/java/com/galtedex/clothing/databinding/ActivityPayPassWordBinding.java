/*
 * Declares the typed binding for the payment-password layout: a code input, two password inputs,
 * the status toolbar as a nested binding and three text views, plus model and click variables. The
 * inflate and bind overloads hand the layout id to the library, which builds the generated
 * subclass and maps the views into these fields. The setters are abstract, so how each variable
 * marks the binding dirty is decided in the subclass.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.PayPassWordViewModel;

/**
 * Binding for activity_pay_pass_word: the code and the two password inputs, the get-code text and
 * confirm.
 */
public abstract class ActivityPayPassWordBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor; callers read input from them
   * directly.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPsw1;

  @NonNull
  public final EditText etPsw2;

  /**
   * A nested toolbar binding; its root sits inside this layout, and its variables are set through
   * this object.
   */
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @NonNull
  public final SuperTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetCode;

  @Bindable
  protected PayPassWordViewModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivityPayPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPsw1, EditText etPsw2, CommonLayoutToolbarStatusBinding include,
      SuperTextView tvConfirm, TextView tvContent, TextView tvGetCode) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes the number
    // it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPsw1 = etPsw1;
    this.etPsw2 = etPsw2;
    this.include = include;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Implemented by the subclass, which decides whether a new model marks anything dirty.
   */
  public abstract void setModel(@Nullable PayPassWordViewModel model);

  @Nullable
  public PayPassWordViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPayPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayPassWordBinding>inflateInternal(inflater, R.layout.activity_pay_pass_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and the caller must attach
    // binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayPassWordBinding>inflateInternal(inflater, R.layout.activity_pay_pass_word, null, false, component);
  }

  /**
   * The view must be the root of activity_pay_pass_word.
   */
  public static ActivityPayPassWordBinding bind(@NonNull View view) {
    // For a view already inflated from activity_pay_pass_word; the library maps its children into
    // the same fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayPassWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayPassWordBinding)bind(component, view, R.layout.activity_pay_pass_word);
  }
}

/*
 * Declares the typed binding for the profile-edit layout: five view fields, including the status
 * toolbar as a nested binding, plus model, click and login variables. Each variable has a getter
 * and an abstract setter. Static inflate and bind overloads resolve activity_mine_info through the
 * library and return the generated subclass. The getters return the last value stored, which may
 * be null.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.LoginRegisterEntity;
import com.galtedex.clothing.view.ShapeImageView;
import com.galtedex.clothing.viewmodel.MineInfoViewModel;

/**
 * Binding for activity_mine_info: the avatar row, the nickname input and save. The login entity
 * fills avatar and nickname.
 */
public abstract class ActivityMineInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ShapeImageView imgHeader;

  /**
   * A nested binding rather than a view; its own views and variables are reached through this
   * object.
   */
  @NonNull
  public final CommonLayoutToolbarStatusBinding include;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView tvSure;

  @Bindable
  protected MineInfoViewModel mModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Protected so the subclass's executeBindings can read the avatar and user name from it.
   */
  @Bindable
  protected LoginRegisterEntity mLogin;

  /**
   * Views come in the alphabetical order of their fields, as the subclass casts them.
   */
  protected ActivityMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickName, ShapeImageView imgHeader, CommonLayoutToolbarStatusBinding include,
      RelativeLayout relHeader, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.imgHeader = imgHeader;
    this.include = include;
    this.relHeader = relHeader;
    this.tvSure = tvSure;
  }

  public abstract void setModel(@Nullable MineInfoViewModel model);

  @Nullable
  public MineInfoViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setLogin(@Nullable LoginRegisterEntity login);

  @Nullable
  public LoginRegisterEntity getLogin() {
    return mLogin;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the four-argument form it calls is deprecated in favour of this
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineInfoBinding>inflateInternal(inflater, R.layout.activity_mine_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false; the caller adds
    // binding.getRoot() where it belongs.
    return ViewDataBinding.<ActivityMineInfoBinding>inflateInternal(inflater, R.layout.activity_mine_info, null, false, component);
  }

  /**
   * The view must be the root of activity_mine_info.
   */
  public static ActivityMineInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, mapping its children into the same fields
    // that inflate fills.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineInfoBinding)bind(component, view, R.layout.activity_mine_info);
  }
}

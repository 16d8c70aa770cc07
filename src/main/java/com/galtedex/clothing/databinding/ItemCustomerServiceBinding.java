/*
 * Declares the typed binding for the item_customer_service layout. It exposes each view as a final
 * field and has three bindable inputs: a ChatPageActivity, the ChatMessageEniity to show, and the
 * app user's id. A subclass supplies every view through the constructor and implements the three
 * abstract setters; the getters only return what those setters stored in mActivity, mModel and
 * mAppUserId. Static inflate and bind methods create the binding from
 * R.layout.item_customer_service or attach it to an inflated view, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.ChatMessageEniity;
import com.galtedex.clothing.ui.activity.message.ChatPageActivity;
import com.galtedex.clothing.view.ShapeImageView;

public abstract class ItemCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemClChatRobot;

  @NonNull
  public final RelativeLayout itemClLeftTransferAll;

  @NonNull
  public final RelativeLayout itemClRightTransferAll;

  @NonNull
  public final LinearLayout itemClUser;

  /**
   * itemIbFailure1 and itemIbFailure3 share their numeric suffixes with itemPbIsSending1 and
   * itemPbIsSending3 below.
   */
  @NonNull
  public final ImageButton itemIbFailure1;

  @NonNull
  public final ImageButton itemIbFailure3;

  /**
   * ShapeImageView comes from the app's own view package, so the subclass must pass instances of
   * that class here and in the other ShapeImageView fields.
   */
  @NonNull
  public final ShapeImageView itemIvChatRobot;

  @NonNull
  public final ImageView itemIvLeftImg;

  @NonNull
  public final ImageView itemIvRightImg;

  @NonNull
  public final ShapeImageView itemIvServiceImg;

  @NonNull
  public final ShapeImageView itemIvUser;

  @NonNull
  public final ShapeImageView itemIvUserImg;

  @NonNull
  public final LinearLayout itemLlCenterBottom;

  @NonNull
  public final LinearLayout itemLlLeftBottom;

  @NonNull
  public final LinearLayout itemLlRightBottom;

  @NonNull
  public final ProgressBar itemPbIsSending1;

  @NonNull
  public final ProgressBar itemPbIsSending3;

  @NonNull
  public final TextView itemTvCenterBottomContent;

  @NonNull
  public final TextView itemTvCenterBottomRed;

  @NonNull
  public final TextView itemTvChatRobot;

  @NonNull
  public final TextView itemTvLeftAmount;

  @NonNull
  public final TextView itemTvLeftBottomContent;

  @NonNull
  public final TextView itemTvLeftBottomRed;

  @NonNull
  public final TextView itemTvLeftContent;

  @NonNull
  public final TextView itemTvLeftRedContent;

  @NonNull
  public final TextView itemTvRightAmount;

  @NonNull
  public final TextView itemTvRightBottomContent;

  @NonNull
  public final TextView itemTvRightBottomRed;

  @NonNull
  public final TextView itemTvRightContent;

  @NonNull
  public final TextView itemTvRightRedContent;

  @NonNull
  public final TextView itemTvServiceTime;

  @NonNull
  public final TextView itemTvUser;

  /**
   * Null until setActivity stores a value; getActivity returns it without checking.
   */
  @Bindable
  protected ChatPageActivity mActivity;

  /**
   * Null until setModel stores a message; getModel returns it as is.
   */
  @Bindable
  protected ChatMessageEniity mModel;

  /**
   * A plain String, so it changes only through setAppUserId and never reports changes by itself.
   */
  @Bindable
  protected String mAppUserId;

  /**
   * Parameters arrive in alphabetical field order, not layout order. A subclass must pass each
   * view in exactly this position: many of them share a type, so a swap would still compile but
   * bind the wrong view.
   */
  protected ItemCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemClChatRobot, RelativeLayout itemClLeftTransferAll,
      RelativeLayout itemClRightTransferAll, LinearLayout itemClUser, ImageButton itemIbFailure1,
      ImageButton itemIbFailure3, ShapeImageView itemIvChatRobot, ImageView itemIvLeftImg,
      ImageView itemIvRightImg, ShapeImageView itemIvServiceImg, ShapeImageView itemIvUser,
      ShapeImageView itemIvUserImg, LinearLayout itemLlCenterBottom, LinearLayout itemLlLeftBottom,
      LinearLayout itemLlRightBottom, ProgressBar itemPbIsSending1, ProgressBar itemPbIsSending3,
      TextView itemTvCenterBottomContent, TextView itemTvCenterBottomRed, TextView itemTvChatRobot,
      TextView itemTvLeftAmount, TextView itemTvLeftBottomContent, TextView itemTvLeftBottomRed,
      TextView itemTvLeftContent, TextView itemTvLeftRedContent, TextView itemTvRightAmount,
      TextView itemTvRightBottomContent, TextView itemTvRightBottomRed, TextView itemTvRightContent,
      TextView itemTvRightRedContent, TextView itemTvServiceTime, TextView itemTvUser) {
    // _localFieldCount sizes the base class's table of observed objects; the views passed here do
    // not count toward it.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClChatRobot = itemClChatRobot;
    this.itemClLeftTransferAll = itemClLeftTransferAll;
    this.itemClRightTransferAll = itemClRightTransferAll;
    this.itemClUser = itemClUser;
    this.itemIbFailure1 = itemIbFailure1;
    this.itemIbFailure3 = itemIbFailure3;
    this.itemIvChatRobot = itemIvChatRobot;
    this.itemIvLeftImg = itemIvLeftImg;
    this.itemIvRightImg = itemIvRightImg;
    this.itemIvServiceImg = itemIvServiceImg;
    this.itemIvUser = itemIvUser;
    this.itemIvUserImg = itemIvUserImg;
    this.itemLlCenterBottom = itemLlCenterBottom;
    this.itemLlLeftBottom = itemLlLeftBottom;
    this.itemLlRightBottom = itemLlRightBottom;
    this.itemPbIsSending1 = itemPbIsSending1;
    this.itemPbIsSending3 = itemPbIsSending3;
    this.itemTvCenterBottomContent = itemTvCenterBottomContent;
    this.itemTvCenterBottomRed = itemTvCenterBottomRed;
    this.itemTvChatRobot = itemTvChatRobot;
    this.itemTvLeftAmount = itemTvLeftAmount;
    this.itemTvLeftBottomContent = itemTvLeftBottomContent;
    this.itemTvLeftBottomRed = itemTvLeftBottomRed;
    this.itemTvLeftContent = itemTvLeftContent;
    this.itemTvLeftRedContent = itemTvLeftRedContent;
    this.itemTvRightAmount = itemTvRightAmount;
    this.itemTvRightBottomContent = itemTvRightBottomContent;
    this.itemTvRightBottomRed = itemTvRightBottomRed;
    this.itemTvRightContent = itemTvRightContent;
    this.itemTvRightRedContent = itemTvRightRedContent;
    this.itemTvServiceTime = itemTvServiceTime;
    this.itemTvUser = itemTvUser;
  }

  /**
   * The subclass decides how the activity is stored and whether a rebind follows; getActivity only
   * reads mActivity.
   */
  public abstract void setActivity(@Nullable ChatPageActivity activity);

  @Nullable
  public ChatPageActivity getActivity() {
    return mActivity;
  }

  /**
   * Same contract as setActivity: getModel only reads what the implementation put into mModel.
   */
  public abstract void setModel(@Nullable ChatMessageEniity model);

  @Nullable
  public ChatMessageEniity getModel() {
    return mModel;
  }

  /**
   * Same contract again: getAppUserId reads mAppUserId and does not re-derive the value.
   */
  public abstract void setAppUserId(@Nullable String appUserId);

  @Nullable
  public String getAppUserId() {
    return mAppUserId;
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view gets root's layout params but the caller must add it to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to item_customer_service; inflateInternal returns the binding
    // created for that layout.
    return ViewDataBinding.<ItemCustomerServiceBinding>inflateInternal(inflater, R.layout.item_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<ItemCustomerServiceBinding>inflateInternal(inflater, R.layout.item_customer_service, null, false, component);
  }

  @NonNull
  public static ItemCustomerServiceBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, as the other component-less overloads
    // do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_customer_service
    // layout.
    return (ItemCustomerServiceBinding)bind(component, view, R.layout.item_customer_service);
  }
}

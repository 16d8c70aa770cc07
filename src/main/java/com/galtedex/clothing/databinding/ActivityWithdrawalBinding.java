/*
 * Declares typed handles for the withdrawal screen's views and two bindable variables, a click
 * listener and a WithdrawalViewModel, for the activity_withdrawal layout. The static inflate and
 * bind factories create or attach that layout through ViewDataBinding. The variants that take no
 * component use DataBindingUtil's default component. A subclass supplies the variable setters and
 * the constructor arguments, and every view field is final, assigned once in the constructor.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.WithdrawalViewModel;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can write it. getClick returns it while bindings run.
     */
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected WithdrawalViewModel mModel;

    /**
     * With attachToParent true the inflated root is added to parent. With false, parent only
     * supplies layout parameters, as with LayoutInflater.
     */
    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overload that takes an explicit component. The parent-taking variant above routes here
     * with the default component.
     */
    @Deprecated
    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent, Object component) {
        return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, which is handy when the root is set as the activity content later.
     */
    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false means the root is neither attached nor given
        // parent-based layout parameters.
        return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_withdrawal. The cast below assumes the
     * view came from that layout.
     */
    public static ActivityWithdrawalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawalBinding bind(View view, Object component) {
        // ViewDataBinding.bind picks the binding class registered for the layout id, and the
        // result is cast to this type.
        return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Nullable
    public WithdrawalViewModel getModel() {
        return mModel;
    }

    /**
     * Implemented by the subclass, which also decides whether the value triggers a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    public abstract void setModel(@Nullable WithdrawalViewModel Model);

    @NonNull
    public final View ciewLine;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etName;
    /**
     * The binding of the included toolbar layout, not a View. Its views are reached through this
     * object.
     */
    @NonNull
    public final CommonLayoutToolbarStatusBinding include;
    @NonNull
    public final ImageView ivAlipay;
    @NonNull
    public final ImageView ivWeChat;
    @NonNull
    public final LinearLayout llAlipay;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final LinearLayout llWeChat;
    @NonNull
    public final TextView tvAlipay;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvFullWithdrawal;
    @NonNull
    public final TextView tvPoundage;
    @NonNull
    public final SuperTextView tvSure;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvWeChat;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 1 for the toolbar
     * child. Many parameters share a type (View, EditText, TextView), so an argument order that
     * differs from this list would still compile but put the wrong view in a field.
     */
    protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View ciewLine, EditText etAccount, EditText etMoney, EditText etName,
                                        CommonLayoutToolbarStatusBinding include, ImageView ivAlipay, ImageView ivWeChat,
                                        LinearLayout llAlipay, LinearLayout llAmount, LinearLayout llWeChat,
                                        TextView tvAlipay, TextView tvAmount, TextView tvFullWithdrawal,
                                        TextView tvPoundage, SuperTextView tvSure, TextView tvTitle, TextView tvUnit,
                                        TextView tvWeChat, View viewLine, View viewLine2, View viewLine3) {
        // Must run before any field assignment, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.ciewLine = ciewLine;
        this.etAccount = etAccount;
        this.etMoney = etMoney;
        this.etName = etName;
        this.include = include;
        this.ivAlipay = ivAlipay;
        this.ivWeChat = ivWeChat;
        this.llAlipay = llAlipay;
        this.llAmount = llAmount;
        this.llWeChat = llWeChat;
        this.tvAlipay = tvAlipay;
        this.tvAmount = tvAmount;
        this.tvFullWithdrawal = tvFullWithdrawal;
        this.tvPoundage = tvPoundage;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvWeChat = tvWeChat;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }
}

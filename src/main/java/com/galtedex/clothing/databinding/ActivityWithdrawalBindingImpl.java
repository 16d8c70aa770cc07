/*
 * Binds the withdrawal screen by mapping its view tree into 22 slots, holding the toolbar as a
 * child binding, and applying one click listener to four views. setClick stores the listener, sets
 * dirty bit 0x4, notifies observers and asks for a rebind. executeBindings copies and clears the
 * flags under the lock. When bit 0x4 or 0x8 is set, it hands the listener to llAlipay, llWeChat,
 * tvFullWithdrawal and tvSure, and it then always runs the toolbar's pending bindings. setModel
 * only stores the model.
 */
package com.galtedex.clothing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtedex.clothing.R;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 slots are laid out as follows: 0 is the root; 1 to 4 are the four click targets,
        // found by tag; 5 is the toolbar include; and 6 to 21 are views that have only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {5},
            new int[] {R.layout.common_layout_toolbar_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_alipay, 6);
        sViewsWithIds.put(R.id.tv_alipay, 7);
        sViewsWithIds.put(R.id.iv_we_chat, 8);
        sViewsWithIds.put(R.id.tv_we_chat, 9);
        sViewsWithIds.put(R.id.ciew_Line, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_unit, 12);
        sViewsWithIds.put(R.id.et_money, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.ll_amount, 15);
        sViewsWithIds.put(R.id.tv_amount, 16);
        sViewsWithIds.put(R.id.tv_poundage, 17);
        sViewsWithIds.put(R.id.et_name, 18);
        sViewsWithIds.put(R.id.view_line2, 19);
        sViewsWithIds.put(R.id.et_account, 20);
        sViewsWithIds.put(R.id.view_line3, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the toolbar changed, 0x4 means the click listener was set, and 0x8 means full
     * invalidation. -1L stands until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order. For example, etAccount
        // comes from bindings[20] while etMoney comes from bindings[13].
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            );
        setContainedBinding(this.include);
        // These are the four views that receive the click listener. Their tags were needed only to
        // locate them in the layout.
        this.llAlipay.setTag(null);
        this.llWeChat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFullWithdrawal.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 makes the next executeBindings pass its 0xc test and apply the
                // listener again, even if setClick was never called.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.WithdrawalViewModel) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike setClick, this sets no bit and requests no rebind, so a new model alone does not
     * change any view.
     */
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.WithdrawalViewModel Model) {
        this.mModel = Model;
    }
    /**
     * The bit is set before the rebind request so that executeBindings sees it. The views get the
     * listener only when executeBindings runs, not during this call.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding Include, int fieldId) {
        switch (fieldId) {
            case com.galtedex.clothing.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickCallback0 = null;
        // 0xc is 0x4 | 0x8. After setClick alone, the flags are 0x4 and 0x4 & 0xc is non-zero, so
        // the listener is applied. After only a toolbar change, the flags are 0x1 and 0x1 & 0xc is
        // 0, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // read click
            clickCallback0 = getClick();

            this.llAlipay.setOnClickListener(clickCallback0);
            this.llWeChat.setOnClickListener(clickCallback0);
            this.tvFullWithdrawal.setOnClickListener(clickCallback0);
            this.tvSure.setOnClickListener(clickCallback0);
        }
        // Runs on every pass, whichever bits were set, so the toolbar's own pending changes are
        // applied too.
        executeBindingsOn(include);
    }
}

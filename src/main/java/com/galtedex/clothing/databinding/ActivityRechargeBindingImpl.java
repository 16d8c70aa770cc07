/*
 * Binds the recharge layout's views into an array of slots, nests the status toolbar binding, and
 * routes one click listener to three clickable views. Its state is the mDirtyFlags bit set, which
 * is changed only while holding the lock on this. Setters and change callbacks OR bits into it,
 * and invalidateAll resets it to the full-rebind bit. executeBindings snapshots and clears the
 * bits, then updates only the views whose bits are set. The toolbar include is invalidated,
 * checked, given the lifecycle owner and executed together with this binding.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven slots are laid out as follows: 0 is the root, 4 holds the included toolbar
        // binding, and 5 to 10 come from the id table below. Slots 1 to 3 appear in neither table;
        // they are the views whose tags the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {4},
            new int[] {R.layout.common_layout_toolbar_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.et_money, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.iv_weChat, 9);
        sViewsWithIds.put(R.id.iv_alipay, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange uses for the
        // toolbar include.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAlipay.setTag(null);
        this.rlWeChat.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by now; invalidateAll
        // narrows it to 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the toolbar include counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids return true even for a null value; any other id returns false and changes
        // nothing.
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

    public void setModel(@Nullable com.galtedex.clothing.viewmodel.WithdrawalViewModel Model) {
        this.mModel = Model;
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows this binding's
        // lifecycle.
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
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding include, int fieldId) {
        // Only a whole-object change (_all) of the include sets bit 0x1 and returns true; any
        // other field id returns false, so no rebind is requested.
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during the pass sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // The 0xc mask is the click bit 0x4 plus the full-rebind bit 0x8. After setClick alone the
        // flags are 0x4, and 0x4 & 0xc = 4, so all three views get the listener. After only an
        // include change the flags are 0x1, and 0x1 & 0xc = 0, so the listeners stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rlAlipay.setOnClickListener(click);
            this.rlWeChat.setOnClickListener(click);
            this.tvSure.setOnClickListener(click);
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

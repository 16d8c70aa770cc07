/*
 * Implements the account-details item binding, in which the only data-bound view is tvAmount,
 * whose text follows the model's balance. setModel registers the model as observed field 0, sets
 * the model bit in the dirty-flag word and schedules a rebind; onChangeModel sets the same bit
 * when the model reports a whole-object change. executeBindings later takes and clears the flags
 * under the lock and writes the text when either the model bit or the full-invalidate bit is set.
 * The other views are only looked up by id and passed to the base class.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ItemAccountDetailsBindingImpl extends ItemAccountDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // tvAmount, which is found through its binding tag rather than through this map, so
        // mapBindings needs 11 slots (0 to 10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.tv_typeName, 3);
        sViewsWithIds.put(R.id.tv_typeTime, 4);
        sViewsWithIds.put(R.id.tv_changeAmount, 5);
        sViewsWithIds.put(R.id.ll_details, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example, tvAmount
        // comes from slot 1 and tvTypeName from slot 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and tvAmount are the views found by binding tag during mapping, so both tags
        // are cleared here.
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first pass sets tvAmount even if setModel is
        // never called; with no model the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 (bit 1) overwrites a pending model bit, but either bit falls
                // inside mask 0x3 and triggers the same work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.model.request.AccountDetailsEntity) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galtedex.clothing.model.request.AccountDetailsEntity Model) {
        // Moves observer slot 0 to the new model, so changes from a previously set model stop
        // reaching this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model property changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtedex.clothing.model.request.AccountDetailsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtedex.clothing.model.request.AccountDetailsEntity Model, int fieldId) {
        // Only a whole-object change counts; a change to a single property id returns false and
        // leaves tvAmount as it is.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets fresh flags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtedex.clothing.model.request.AccountDetailsEntity model = mModel;
        java.lang.String modelBalance = null;

        // 0x3 covers bit 0 (model) and bit 1 (full invalidate). After setModel the flags are 0x1
        // and after invalidateAll they are 0x2; since 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2, both lead
        // to a rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelBalance stays null, so the setText call below clears the
                // amount.
                if (model != null) {
                    // read model.balance
                    modelBalance = model.getBalance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, modelBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Locates the six children of layout_red_collection_agent by id, plus the LinearLayout root, and
 * after that does only flag bookkeeping. There are no variables, so setVariable rejects every id
 * and a rebind just clears the single flag bit. All content comes from the host writing to the
 * exposed views.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class LayoutRedCollectionAgentBindingImpl extends LayoutRedCollectionAgentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 root, 1 ivPayeeImg, 2 tvPayeeName, 3 tvPayeeTime, 4 tvPayeeAmount, 5
        // tvPayeeContent, 6 tvBottomTips.
        sIncludes = null;
        // Each child's id maps to its slot, and mapBindings uses these to fill the seven-slot
        // array, with the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_payeeImg, 1);
        sViewsWithIds.put(R.id.tv_payeeName, 2);
        sViewsWithIds.put(R.id.tv_payeeTime, 3);
        sViewsWithIds.put(R.id.tv_payeeAmount, 4);
        sViewsWithIds.put(R.id.tv_payeeContent, 5);
        sViewsWithIds.put(R.id.tv_bottomTips, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRedCollectionAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRedCollectionAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical order, so the slots are taken out
        // of order: 1, 6, 4, 5, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is reset so the host may store its own.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes hasPendingBindings true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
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
        // Every id is rejected, because the layout declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads a variable here, so the flags are only cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

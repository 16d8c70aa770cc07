/*
 * Connects the activity_fans views to the binding fields and treats the included toolbar binding
 * as a child whose changes and rebinds follow this one. The constructor maps four slots: root,
 * include, refresh layout and list. It then registers the include as a contained binding, tags the
 * root and calls invalidateAll. That call marks both this binding and the include dirty. Dirty
 * state sits in a long bit mask changed under the instance lock. The include marks it through
 * onFieldChange, and executeBindings clears it and then runs the include's bindings.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtedex.clothing.R;

public class ActivityFansBindingImpl extends ActivityFansBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. Slot 0, the root, holds one include named common_layout_toolbar
        // that maps to slot 1 and uses its own layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_layout_toolbar});
        // The refresh layout and list take slots 2 and 3, after the include in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Set to all ones so the binding counts as dirty before the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for the contained include, which becomes local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the include as local field 0. From then on, changes to it reach onFieldChange
        // and mark this binding dirty.
        setContainedBinding(this.include);
        // The root ConstraintLayout is slot 0. Its tag is cleared so it is no longer seen as an
        // unprocessed bound view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock so the include also rebinds fully. Skipping it would leave the
        // toolbar out of date after a full invalidation.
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
        // Checked after the lock is released. The include can be pending even when this binding's
        // own flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Tests BR.model first, then BR.click. Any other id returns false. A value of the wrong
        // type fails its cast.
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.FocusOnViewModel) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.FocusOnViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData used in the included toolbar layout follows the same
        // lifecycle as this layout.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the include, is tracked. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) object, fieldId);
            default :
                break;
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // 0 means all fields changed
            case com.galtedex.clothing.BR._all: {
                synchronized(this) {
                        // ORs in bit 0x1 and keeps bits already set. For example, 0x8 from
                        // invalidateAll becomes 0x9.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared, so the
        // nested toolbar is updated in the same pass.
        executeBindingsOn(include);
    }
}

/*
 * Binds the yellow pages screen by mapping its view tree into seven slots, holding the toolbar as
 * a child binding, and applying one click listener to three views. setClick stores the listener,
 * marks bit 0x4, notifies observers and requests a rebind. executeBindings copies and clears the
 * flags under the lock, then applies the listener to the toolbar's root view, llScreeningIdentity
 * and llScreeningRegion, and always runs the toolbar's pending bindings. llScreenAll sits in an
 * id-only slot and receives no listener here, and setModel only stores the model.
 */
package com.galtedex.clothing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtedex.clothing.R;

public class ActivityYellowPagesBindingImpl extends ActivityYellowPagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are laid out as follows: 0 is the root; 1 and 2 are the two screening rows
        // found by tag; 3 is the toolbar include; and 4 to 6 are views that have only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {3},
            new int[] {R.layout.common_layout_toolbar_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_screen_all, 4);
        sViewsWithIds.put(R.id.pageRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the toolbar changed, 0x4 means the click listener was set, and 0x8 means full
     * invalidation. -1L stands until invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivityYellowPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityYellowPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor. For example, llScreenAll comes from
        // bindings[4] while llScreeningIdentity comes from bindings[1].
        super(bindingComponent, root, 1
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        setContainedBinding(this.include);
        this.llScreeningIdentity.setTag(null);
        this.llScreeningRegion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any earlier bits and falls inside the 0xc mask, so the next pass
                // reapplies the listener.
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
            setModel((com.galtedex.clothing.viewmodel.YellowPagesViewModel) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galtedex.clothing.viewmodel.YellowPagesViewModel Model) {
        this.mModel = Model;
    }
    /**
     * Setting the bit before the rebind request ensures executeBindings applies the new listener.
     * The views change only when that pass runs.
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
        // The flags are copied and cleared under the lock so that bits set while binding runs
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickCallback0 = null;
        // For example, flags of 0x4 after setClick give 0x4 & 0xc non-zero, so the listener is
        // applied. Flags of 0x1 after a toolbar change give 0, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // read click
            clickCallback0 = getClick();

            // include is a binding, so the listener goes on its root view. A null listener removes
            // any earlier one from all three views.
            include.getRoot().setOnClickListener(clickCallback0);
            this.llScreeningIdentity.setOnClickListener(clickCallback0);
            this.llScreeningRegion.setOnClickListener(clickCallback0);
        }
        // Runs on every pass, so the toolbar's pending changes are applied even when the click
        // bits are clear.
        executeBindingsOn(include);
    }
}

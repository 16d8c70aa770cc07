/*
 * Binds the release-information fragment layout, whose root ConstraintLayout includes the shared
 * toolbar/status layout as a nested binding. The constructor maps the view tree, links the
 * included binding and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the include, so the two bindings stay in
 * step. A single dirty-flag word, guarded by synchronized(this), records what must be rebound;
 * executeBindings clears it and then runs the include's pending bindings. The click variable is
 * accepted through setVariable and stored in mClick.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class FragmentReleaseInformationBindingImpl extends FragmentReleaseInformationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) hosts one include, the toolbar layout, whose binding lands in slot 1
        // of the array mapBindings fills; this is why the constructor asks for 2 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {1},
            new int[] {R.layout.common_layout_toolbar_status});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReleaseInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentReleaseInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the include, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[1]
            );
        // Links the include to this binding as its container, so the include is treated as part of
        // this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which marked it while views were mapped; setRootTag then records
        // this binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate flag so the first executeBindings pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 2 (0x4, full invalidate); the include keeps its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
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
        // Pending work in the include counts as pending here, since executeBindings also runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware values it observes follow the
        // same lifecycle.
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
        // Only a whole-object change (BR._all) sets bit 0; any other field id returns false and
        // schedules nothing.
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
        synchronized(this) {
            // This layout binds no expressions of its own, so clearing the flags and flushing the
            // include is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

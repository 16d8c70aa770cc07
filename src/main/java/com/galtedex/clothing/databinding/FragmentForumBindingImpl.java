/*
 * Binds the forum layout, in which only the included status toolbar has bindings of its own; model
 * and click are stored but no view reads them. The toolbar's binding is tied to this one as a
 * contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to it. A whole-object change reported for local field 0 sets bit 0x1.
 * executeBindings clears the flags and then runs the toolbar's pending work in the same pass.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class FragmentForumBindingImpl extends FragmentForumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 root, 1 include, 2 pageRefreshLayout, 3 recyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Puts the common_layout_toolbar_status include under the root (slot 0) and places its
        // binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {1},
            new int[] {R.layout.common_layout_toolbar_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the slot count of the includes table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: 0 include.
        super(bindingComponent, root, 1
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes this binding the container of include, so the toolbar's work is run within this
        // binding's passes.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate flag.
                mDirtyFlags = 0x8L;
        }
        // Also marks the toolbar, so a full rebind here refreshes its own expressions as well.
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
        // Work pending in the toolbar counts as pending here, because this binding runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.FragmentHomeViewModel) variable);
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
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.FragmentHomeViewModel Model) {
        // Only stores the model. No bit is set and no pass is requested, because the pass never
        // reads mModel.
        this.mModel = Model;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is include. Any other id falls through and returns false.
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding Include, int fieldId) {
        // Only BR._all, a change to the included binding as a whole, sets bit 0x1 and returns true
        // to ask for a pass. A change to a single toolbar property returns false here.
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
            // No expression reads a variable here, so the flags are only cleared.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this pass instead of on a later one of its own.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}

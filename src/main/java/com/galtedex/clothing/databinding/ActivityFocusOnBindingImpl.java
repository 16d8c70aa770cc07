/*
 * Connects the activity_focus_on views to the binding fields and links the included toolbar
 * binding as a contained child. The constructor maps four slots, registers the include, clears the
 * root tag, stores this binding on the root and calls invalidateAll. That call marks both this
 * binding and the include for rebinding. A long bit mask, changed under the instance lock, records
 * pending work. Include changes set its 0x1 bit through onFieldChange. executeBindings clears the
 * mask and then runs the include's own bindings.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtedex.clothing.R;

public class ActivityFocusOnBindingImpl extends ActivityFocusOnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has four slots. The root in slot 0 declares one include,
        // common_layout_toolbar, which is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_layout_toolbar});
        // The refresh layout goes to slot 2 and the list to slot 3, which is where the constructor
        // reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set so the object is dirty until invalidateAll in the constructor replaces the
     * value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFocusOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFocusOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the include, which is watched as field 0.
        super(bindingComponent, root, 1
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // After this call, changes to the include arrive in onFieldChange with localFieldId 0.
        setContainedBinding(this.include);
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
        // Invalidates the include outside the lock so the toolbar also rebinds in full.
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
        // Checked after the lock is released. A dirty include alone is enough to report pending
        // bindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.model or BR.click. A value of the wrong type for either id
        // throws on its cast.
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
        // Gives the include the same owner so observed data inside the toolbar follows this
        // screen's lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Field 0 is the contained include. Every other field id returns false.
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
                        // Adds bit 0x1 to the bits already set. For example, 0x0 becomes 0x1 and
                        // 0x8 becomes 0x9.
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
        // Updates the included toolbar after this binding's flags are cleared, so both are brought
        // up to date in one call.
        executeBindingsOn(include);
    }
}

/*
 * Connects the pay-password screen's views to its binding variables. The constructor collects the
 * layout's views and the included toolbar into one array, hands them to the parent's fields and
 * marks everything dirty. setClick and toolbar changes raise bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object's lock, updates the click
 * listener on the confirm and get-code views when needed, and then rebinds the included toolbar.
 * Because the invalidate-all bit is part of the listener mask, the first pass after construction
 * always installs the listener.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtedex.clothing.R;

/**
 * Holds an eight-slot view array: 0 is the root LinearLayout, 1 and 2 are the views that receive
 * the listener, 3 is the included toolbar, and 4 to 7 are views without expressions.
 */
public class ActivityPayPassWordBindingImpl extends ActivityPayPassWordBinding {

    /**
     * Root slot 0 includes the toolbar status layout and stores its binding at array index 3; the
     * count 8 must equal the array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {3},
            new int[] {R.layout.common_layout_toolbar_status});
        // Maps ids of views that have no expressions to their fixed slots, so mapBindings can
        // still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.et_psw1, 6);
        sViewsWithIds.put(R.id.et_psw2, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayPassWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-element array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayPassWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one observed object, the included toolbar, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Makes the toolbar binding a child of this one, so its changes and rebinds are routed
        // through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGetCode.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it.
        setRootTag(root);
        // Starts fully dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the included toolbar counts as pending.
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
        // An unknown variable id yields false, so the caller can tell that the variable does not
        // belong to this layout.
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.PayPassWordViewModel) variable);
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
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.PayPassWordViewModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 marks the listener as changed for the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable click property, then schedules a rebind.
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's bindings follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding Include, int fieldId) {
        // Only a whole-object change on the toolbar marks it dirty; any other field id returns
        // false and causes no rebind.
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
            // Copies and clears the flags in one locked step, so a setter running during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0xc is click (0x4) or invalidate-all (0x8). After setClick the flags are 0x4, and 0x4 &
        // 0xc = 4, so both views get the listener; a toolbar-only change (0x1) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvConfirm.setOnClickListener(click);
            this.tvGetCode.setOnClickListener(click);
        }
        // The toolbar's own pending bindings run after this layout's.
        executeBindingsOn(include);
    }
    // dirty flag bits: 0x1 include, 0x4 click, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

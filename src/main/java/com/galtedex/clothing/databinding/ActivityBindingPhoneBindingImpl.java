/*
 * Builds the binding for activity_binding_phone. The static tables give each view one of ten
 * slots, the constructor fills them, and mDirtyFlags records what executeBindings must reapply.
 * Setting click raises flag 0x4 and asks for a rebind; the next pass gives the listener to both
 * buttons and then runs the toolbar's own binding. The model is only stored, since executeBindings
 * never reads it.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

/**
 * Phone binding screen: the two SuperTextView buttons take the click listener, the inputs are
 * found by id.
 */
public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 root, 1 tvCode, 2 tvBinding, 3 include, 4 tvTitle1, 5 etMobile, 6 viewLine1, 7
        // tvTitle2, 8 etCode, 9 viewLine2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits under the root (slot 0) and fills slot 3 with a
        // CommonLayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.common_layout_toolbar});
        // Views that have ids but no expressions are found by id and fill slots 4 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title1, 4);
        sViewsWithIds.put(R.id.et_mobile, 5);
        sViewsWithIds.put(R.id.view_line1, 6);
        sViewsWithIds.put(R.id.tv_title2, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the ten slots, filled by binding tag,
        // include and id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: 0 include.
        super(bindingComponent, root, 1
            , (com.galtedex.clothing.view.MyEditText) bindings[8]
            , (com.galtedex.clothing.view.MyEditText) bindings[5]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Makes the toolbar binding a child of this one, so its rebinds run inside this binding's
        // pass.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.tvBinding.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every binding applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag; executeBindings tests it together with the click
                // flag, so both buttons get their listener on the first pass.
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
        // Pending work in the toolbar counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller can tell that this layout lacks the variable.
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.BindingPhoneViewModel) variable);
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
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.BindingPhoneViewModel Model) {
        // Only stored: no flag is raised and no rebind is asked for, so a new model changes no
        // view.
        this.mModel = Model;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's observers that click changed, then schedules executeBindings.
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar takes the same lifecycle owner, so both follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar.
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarBinding Include, int fieldId) {
        // Only a change of every property (_all) marks flag 0x1; other ids return false and mark
        // nothing.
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass raises its flag for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0xc is click (0x4) plus full rebind (0x8); a change in the toolbar alone (0x1) leaves
        // the listeners as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            // The onClick of the host switches on these ids; a null click removes the listeners.
            this.tvBinding.setOnClickListener(click);
            this.tvCode.setOnClickListener(click);
        }
        // The toolbar's pending bindings run after this layout's own.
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

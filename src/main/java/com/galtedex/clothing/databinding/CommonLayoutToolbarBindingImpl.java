/*
 * Implements the toolbar binding with one dirty-flag word. setClick sets bit 0x1, invalidateAll
 * sets the full-refresh bit 0x2, and executeBindings uses both to put the current listener on the
 * return area, the release text and the right-hand text. The binding observes no fields, so a
 * rebind only follows an explicit setter call or invalidation. When another binding contains this
 * one, that binding's executeBindingsOn runs this pass.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class CommonLayoutToolbarBindingImpl extends CommonLayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout includes no other layout.
        sIncludes = null;
        // The id-only views take slots 4 to 8, and slots 0 to 3 hold the root and the three
        // listener views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(R.id.iv_toolbar_returnImg, 5);
        sViewsWithIds.put(R.id.ll_toolbar_rightImg, 6);
        sViewsWithIds.put(R.id.iv_toolbar_rightImg, 7);
        sViewsWithIds.put(R.id.ll_toolbar_line, 8);
    }

    public CommonLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array, one entry per slot in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class tracks no observed objects here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // These calls clear the tags used to locate these views during mapping.
        this.llToolbarReturn.setTag(null);
        this.relToolbarTop.setTag(null);
        this.tvRelease.setTag(null);
        this.tvToolbarRightContent.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the first pass sets all three listeners even
                // if setClick was never called; they are then set to null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because it contains no other binding.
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
        // Any id other than click returns false and changes nothing.
        if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1, which the 0x3 mask in executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no change notification ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setClick from being
        // lost; its bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // The mask 0x3 is the click bit 0x1 plus the full-refresh bit 0x2. A null listener removes
        // any earlier one from all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llToolbarReturn.setOnClickListener(click);
            this.tvRelease.setOnClickListener(click);
            this.tvToolbarRightContent.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the transparent toolbar layout, whose one expression gives a click listener to the return
 * row llToolbarReturn. The constructor maps five view slots and calls invalidateAll, so a binding
 * pass is scheduled before any variable is set. setClick, called directly or through setVariable
 * with BR.click, stores the listener, sets bit 0x1 and schedules a pass. executeBindings then
 * takes and clears the bits and applies the listener. Each method reads or writes mDirtyFlags
 * inside synchronized(this).
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class CommonLayoutToolbarTransparentBindingImpl extends CommonLayoutToolbarTransparentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 root, 1 llToolbarReturn, 2 ivToolbarReturnImg, 3 tvToolbarTitle, 4 llToolbarLine.
        sIncludes = null;
        // This map lists only views that have an id and no expression. Slot 0 (the root) and slot
        // 1 (llToolbarReturn) are found by mapBindings through the tags the layout puts on views
        // that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_toolbar_returnImg, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.ll_toolbar_line, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommonLayoutToolbarTransparentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonLayoutToolbarTransparentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable object is watched. The casts follow the
        // base constructor's parameter order, not slot order, so a slot number changed in the map
        // above must be changed here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the view that was found by tag.
        this.llToolbarReturn.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2. That value still passes the 0x3 mask, so
        // the first pass assigns the listener, which is null if setClick has not run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false. The value is cast without a check, so a non-listener object
        // throws ClassCastException.
        if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the change now. requestRebind defers the view update to
        // the next binding pass.
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no outside change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step, so a setClick that arrives during
            // the pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 is the click bit 0x1 plus the full-invalidate bit 0x2. After setClick alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {

            // The onClick of the host switches on these ids; a null click removes the listeners.
            this.llToolbarReturn.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}

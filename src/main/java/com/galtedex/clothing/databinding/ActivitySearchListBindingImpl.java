/*
 * Builds the search-result binding. It maps five slots once, stores them through the base
 * constructor, and schedules a first bind. Dirty bits live in one long guarded by
 * synchronized(this). setClick sets bit 0x2 and asks for a rebind, while setModel only stores the
 * reference. executeBindings snapshots and clears the bits, then reapplies the listener to cancel
 * when the click bit or the invalidate bit was set.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivitySearchListBindingImpl extends ActivitySearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 root, 1 tvCancel, 2 etSearch, 3 pageRefreshLayout, 4 recyclerView.
        sIncludes = null;
        // etSearch, pageRefreshLayout and recyclerView are found by id in slots 2 to 4. tvCancel
        // in slot 1 is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.pageRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-element array indexed by these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (com.galtedex.clothing.view.SearchEditText) bindings[2]
            , (com.drake.brv.PageRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings matched. setRootTag then tags the root, so the binding can
        // be found from it.
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here bit 0x4 is the invalidate bit, because model takes 0x1 and click takes 0x2.
                mDirtyFlags = 0x4L;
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
        if (com.galtedex.clothing.BR.model == variableId) {
            // A model passed this way is only stored. See setModel.
            setModel((com.galtedex.clothing.viewmodel.SearchListViewModel) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an unknown id. A known id with a value of the wrong type throws at
            // the cast instead.
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.SearchListViewModel Model) {
        // Sets no flag and asks for no rebind, because executeBindings reads only mClick.
        this.mModel = Model;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 makes the next pass reapply the listener. The lock pairs with the snapshot
            // in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a click set during binding from being lost. Its bit
            // lands after the snapshot.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x6 is click 0x2 plus invalidate 0x4. The model bit 0x1 is left out, so 0x1 & 0x6 =
        // 0.
        if ((dirtyFlags & 0x6L) != 0) {

            // The onClick of the host switches on these ids; a null click removes the listeners.
            this.tvCancel.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

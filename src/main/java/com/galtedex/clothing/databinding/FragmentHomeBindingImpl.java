/*
 * Binds the home layout by giving one shared click listener to the search row, the publish entry
 * and the yellow-pages entry. The constructor maps seven view slots and calls invalidateAll.
 * setClick stores the listener, sets bit 0x2 and schedules a pass. executeBindings takes and
 * clears the bits under the lock and reassigns all three listeners when the click bit or the
 * full-invalidate bit is set. setModel stores the model and sets no bit.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 root, 1 llSearch, 2 tvYellowPages, 3 tvReleaseInformation, 4 banner, 5
        // pageRefreshLayout, 6 recyclerView.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 have ids but no expression, so they are found by id. Slots 1 to 3 carry the
        // click expression and are found through their layout tags.
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.pageRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters come in alphabetical order, so the slots arrive shuffled.
        // bindings[4] is banner, bindings[3] is tvReleaseInformation and bindings[2] is
        // tvYellowPages.
        super(bindingComponent, root, 0
            , (com.to.aboomy.banner.Banner) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags on the tag-found views and the root.
        this.llSearch.setTag(null);
        this.mboundView0.setTag(null);
        this.tvReleaseInformation.setTag(null);
        this.tvYellowPages.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass applies the listener, which is null if setClick has not
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The value is cast without a check, so a wrong type throws ClassCastException. An id
            // other than model or click returns false.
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
        this.mModel = Model;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change now. The listeners change only on the next pass.
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read after the lock is released, so a setClick racing with this pass
        // still leaves its bit for a later pass.
        android.view.View.OnClickListener click = mClick;

        // 0x6 is the click bit 0x2 plus the full-invalidate bit 0x4; the model bit 0x1 is outside
        // the mask. After setClick the flags are 0x2, and 0x2 & 0x6 is nonzero, so all three
        // listeners are reset.
        if ((dirtyFlags & 0x6L) != 0) {

            // The onClick of the host switches on these ids; a null click removes the listeners.
            this.llSearch.setOnClickListener(click);
            this.tvReleaseInformation.setOnClickListener(click);
            this.tvYellowPages.setOnClickListener(click);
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

/*
 * Shows a HistoryEntity's browse time in the tvTime text view of a row that also contains a
 * RecyclerView. setModel registers the model for change notices under local field 0, sets dirty
 * bit 0x1 and asks for a rebind. When the model reports a whole-object change, onFieldChange sets
 * the same bit. executeBindings takes and clears the dirty bits under the lock, then writes
 * getBrowseTime() into tvTime when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.galtedex.clothing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.clothing.R;
import com.galtedex.clothing.model.request.HistoryEntity;

public class ItemHistoryTimeBindingImpl extends ItemHistoryTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recyclerView has an id but no expression, so it is looked up by id into slot 2. Slot
        // 0 is the root and slot 1 is tvTime, which is why mapBindings is given 3 slots.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHistoryTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHistoryTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, and it matches the single registration slot 0
        // used in setModel.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes tvTime even before any model is set; in
        // that case it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the starting all-ones value. Bit 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((HistoryEntity) variable);
        }
        else {
            // Unknown variable ids return false and store nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HistoryEntity Model) {
        // Registering moves the observer from any earlier model to this one, so changes to a
        // replaced model stop triggering rebinds.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HistoryEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the binding dirty; notices for single properties return false and cause
     * no rebind.
     */
    private boolean onChangeModel(HistoryEntity Model, int fieldId) {
        // 0: the whole object changed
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryEntity model = mModel;
        String modelBrowseTime = null;

        // Mask 0x3 combines the model bit and the invalidate bit. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, which is non-zero, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.browseTime
                    modelBrowseTime = model.getBrowseTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, null is passed here rather than skipped, so a reused row does not
            // keep an earlier time.
            TextViewBindingAdapter.setText(this.tvTime, modelBrowseTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

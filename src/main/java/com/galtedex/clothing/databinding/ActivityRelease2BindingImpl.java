/*
 * Binds the release list layout, mapping the root, toolbar include and three views into slots, and
 * keeps the release count text in step with the model's total LiveData. Setting the model, a
 * change in that LiveData, or a full invalidate each sets a dirty bit while holding the lock on
 * this. executeBindings snapshots the bits, re-reads model.total, registers it as observed field 0
 * and writes the count text. It then rebinds the toolbar include.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivityRelease2BindingImpl extends ActivityRelease2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots are laid out as follows: 0 is the root, and 1 is the release count text,
        // which has no id table entry and whose tag the constructor clears. Slot 2 is the toolbar
        // include, and 3 and 4 are the refresh layout and list from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRelease2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRelease2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the cases in onFieldChange: field 0 is the model's
        // total LiveData and field 1 is the include.
        super(bindingComponent, root, 2
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) bindings[2]
            , (com.drake.brv.PageRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReleaseNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 is part of the 0x15 mask, so the first pass always
                // computes the count text.
                mDirtyFlags = 0x10L;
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.Release2ViewModel) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galtedex.clothing.viewmodel.Release2ViewModel Model) {
        this.mModel = Model;
        // Bit 0x4 marks a new model; notifyPropertyChanged informs listeners on this binding, and
        // requestRebind schedules the pass that re-reads total.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData registered in executeBindings is only observed while a lifecycle owner is
        // set, so this call is what lets the count update on its own. The include gets the same
        // owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTotal, int fieldId) {
        // A change in the observed total arrives here as _all and sets bit 0x1, which falls inside
        // the 0x15 mask and so refreshes the text.
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarBinding include, int fieldId) {
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvReleaseNumberText = null;
        com.galtedex.clothing.viewmodel.Release2ViewModel model = mModel;
        java.lang.Integer modelTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTotal = null;

        // The 0x15 mask is 0x10 | 0x4 | 0x1, covering a full rebind, a new model or a new total
        // value. An include-only change gives 0x2 & 0x15 = 0, so the text is neither recomputed
        // nor reset.
        if ((dirtyFlags & 0x15L) != 0) {



                if (model != null) {
                    // read model.total
                    modelTotal = model.getTotal();
                }
                // This runs even when modelTotal is null, which drops the previous observer; a new
                // model's total replaces the old registration in field 0.
                updateLiveDataRegistration(0, modelTotal);


                if (modelTotal != null) {
                    // read model.total.getValue()
                    modelTotalGetValue = modelTotal.getValue();
                }


                // A null total is unboxed to 0, so it reads "已发布 0"; 12 reads "已发布 12".
                tvReleaseNumberText = "已发布 " + androidx.databinding.ViewDataBinding.safeUnbox(modelTotalGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseNumber, tvReleaseNumberText);
        }
        // The toolbar include is rebound last on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

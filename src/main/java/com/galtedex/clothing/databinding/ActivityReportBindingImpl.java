/*
 * Builds the report binding. At construction it walks the inflated tree once, fills a 13-slot
 * array of views plus the toolbar binding, passes them to the base constructor, then marks
 * everything dirty and asks for a first bind. All state changes go through one long of dirty bits,
 * guarded by synchronized(this). setClick and a whole-toolbar change set bits, and executeBindings
 * takes and clears them at once before applying the listener to the submit view and running the
 * toolbar's own bindings. The model reference is only stored.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 root, 1 tvSubmit, 2 include, 3 tvCheckbox1, 4 tvCheckbox2, 5 tvCheckbox3, 6
        // tvCheckbox4, 7 tvCheckbox5, 8 tvCheckbox6, 9 etContent, 10 tvImgNumber, 11 recyclerView, 12
        // etContact.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root, holds the include whose binding lands in slot 2. The name, slot and
        // layout arrays line up index by index.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_layout_toolbar});
        // Views listed here are found by id. The root in slot 0 and tvSubmit in slot 1 have no
        // entry; mapBindings finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_checkbox1, 3);
        sViewsWithIds.put(R.id.tv_checkbox2, 4);
        sViewsWithIds.put(R.id.tv_checkbox3, 5);
        sViewsWithIds.put(R.id.tv_checkbox4, 6);
        sViewsWithIds.put(R.id.tv_checkbox5, 7);
        sViewsWithIds.put(R.id.tv_checkbox6, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.tv_imgNumber, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.et_contact, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of this length, indexed by the slot numbers used in the
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: 0 include.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Links the toolbar binding to this one as its container before invalidateAll reaches it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings matched. setRootTag then tags the root, so the binding can
        // be looked up from that view.
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // This must run after every field above is set, because invalidateAll dereferences
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing into them, since bit 0x8 alone already
                // stands for "everything" and executeBindings tests it alongside the click bit.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated on its own.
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
        // A pending bind in the toolbar counts as pending here too, because executeBindings drives
        // it through executeBindingsOn.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id with a value of the wrong type throws ClassCastException at the cast. An
        // unknown id just returns false.
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.ReportViewModel) variable);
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
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.ReportViewModel Model) {
        // Sets no dirty bit and asks for no rebind, because executeBindings never reads mModel, so
        // a new model changes no view.
        this.mModel = Model;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reapply the listener. The lock pairs with the
            // snapshot taken there.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar binding observes with the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the one observed field, the included toolbar. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarBinding Include, int fieldId) {
        // Only a change to the whole toolbar binding (BR._all) counts. It sets bit 0x1 and returns
        // true, which asks the base class to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setClick that lands during a bind sets a
            // fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0xc is the click bit 0x4 plus the invalidate bit 0x8. Right after construction the
        // flags are 0x8, and 0x8 & 0xc = 0x8, so the listener is applied. A toolbar-only change
        // leaves 0x1, and 0x1 & 0xc = 0, so this is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            // The onClick of the host switches on these ids; a null click removes the listeners.
            this.tvSubmit.setOnClickListener(click);
        }
        // Runs the toolbar's pending bindings on every pass, whatever this binding's own flags
        // were.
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

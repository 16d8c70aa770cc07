/*
 * Wires the certification layout to its binding. A static table maps layout slots to views and the
 * toolbar include, and the constructor pulls the views out by slot and hands them to the abstract
 * parent. A long bit mask records what must be re-applied: setters and change callbacks set bits
 * under the instance lock, and executeBindings takes and clears the mask. It then re-applies click
 * listeners only when the click bit or the invalidate-all bit is set, and every pass also runs the
 * toolbar binding's pending work.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivityCertificationBindingImpl extends ActivityCertificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 root, 1 tvVerificationCode, 2 ivIdCard1, 3 ivIdCard2, 4 ivBusinessLicense1, 5
        // ivBusinessLicense2, 6 tvSubmitAuthentication, 7 include, 8 etName, 9 etPhone, 10 etCode, 11
        // etAddress.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The first argument 0 is the root slot that holds the include; the include itself takes
        // slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.common_layout_toolbar});
        // Only the four text inputs are found by id; the views in slots 1 to 6 are resolved
        // through binding tags, which is why the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.et_address, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 12-entry array filled in the slot
        // order listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: 0 include.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven from this binding's executeBindings.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the temporary binding tags once mapBindings has resolved these views.
        this.ivBusinessLicense1.setTag(null);
        this.ivBusinessLicense2.setTag(null);
        this.ivIdCard1.setTag(null);
        this.ivIdCard2.setTag(null);
        this.mboundView0.setTag(null);
        this.tvSubmitAuthentication.setTag(null);
        this.tvVerificationCode.setTag(null);
        // Tags the root with this binding, so a later bind(view) finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes the 0xc test in executeBindings, so
                // the listeners are set again whichever other bits were pending.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, because its bindings run in the same pass through
        // executeBindingsOn.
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
        // Pending work inside the toolbar counts as pending here, since this binding's pass
        // executes it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for any id this layout does not declare, so
        // callers can tell the value was ignored.
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.CertificationViewModel) variable);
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
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.CertificationViewModel Model) {
        // Only stores the reference; no bit is set, and no expression in executeBindings reads the
        // model.
        this.mModel = Model;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 2 (0x4) is one of the two bits tested with 0xc, so the next pass re-applies the
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that click changed, then schedules a pass.
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarBinding Include, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0; that bit lies outside the 0xc mask,
        // so the pass it triggers only runs the toolbar's own bindings.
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
            // Reading and zeroing the mask in one locked block means a setter that runs meanwhile
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0xc is click (0x4) or invalidate-all (0x8). Example: after the constructor the mask is
        // 0x8, and 0x8 & 0xc = 0x8, so the listeners are set; a toolbar-only change gives 0x1 &
        // 0xc = 0, and the listeners are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            // The onClick of the host switches on these ids; a null click removes the listeners.
            this.ivBusinessLicense1.setOnClickListener(click);
            this.ivBusinessLicense2.setOnClickListener(click);
            this.ivIdCard1.setOnClickListener(click);
            this.ivIdCard2.setOnClickListener(click);
            this.tvSubmitAuthentication.setOnClickListener(click);
            this.tvVerificationCode.setOnClickListener(click);
        }
        // Runs after this layout's own views, so the toolbar's pending bindings are flushed in the
        // same pass.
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

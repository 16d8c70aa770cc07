/*
 * Builds the settings binding. At construction it maps 15 slots, including the status toolbar's
 * binding, stores them through the base constructor, links the toolbar as a contained binding, and
 * schedules a first bind. A long of dirty bits, guarded by synchronized(this), records click
 * changes, whole-toolbar changes and full invalidation. executeBindings snapshots and clears those
 * bits, reapplies the single listener to ten views when the click or invalidate bit is set, then
 * runs the toolbar's own bindings. The model reference is only stored.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 root, 1 llCleanCache, 2 llBindPhone, 3 llNotice, 4 llVersion, 5 tvUserAgreement,
        // 6 tvProductIntroduction, 7 tvPrivacyPolicy, 8 tvPayPsw, 9 tvCancellation, 10 tvExit, 11
        // include, 12 tvCacheSize, 13 tvNotice, 14 tvVersion.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0, the root, holds the include whose binding lands in slot 11. The three arrays
        // line up index by index.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {11},
            new int[] {R.layout.common_layout_toolbar_status});
        // Only the three value texts in slots 12 to 14 are listed by id. Slots 1 to 10, the
        // clickable views, and the root are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cacheSize, 12);
        sViewsWithIds.put(R.id.tv_notice, 13);
        sViewsWithIds.put(R.id.tv_version, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 15-element array indexed by the slot numbers in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: 0 include.
        super(bindingComponent, root, 1
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Links the toolbar binding to this one as its container before invalidateAll touches it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings matched on the root and the ten clickable views. The three
        // id-found texts carry none, so they are left alone.
        this.llBindPhone.setTag(null);
        this.llCleanCache.setTag(null);
        this.llNotice.setTag(null);
        this.llVersion.setTag(null);
        this.mboundView0.setTag(null);
        this.tvCancellation.setTag(null);
        this.tvExit.setTag(null);
        this.tvPayPsw.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvProductIntroduction.setTag(null);
        this.tvUserAgreement.setTag(null);
        // Tags the root so the binding can be looked up from that view.
        setRootTag(root);
        // This must follow the field assignments, because invalidateAll dereferences include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit 0x8, which executeBindings tests
                // together with the click bit.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps separate flags, so it is invalidated on its own.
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
        // A pending bind in the toolbar makes this binding pending too, since executeBindings runs
        // it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id with a value of the wrong type throws at the cast. An unknown id returns
        // false.
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.MineInfoViewModel) variable);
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
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.MineInfoViewModel Model) {
        // Sets no dirty bit and asks for no rebind, because executeBindings does not read mModel.
        this.mModel = Model;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 makes the next pass reapply the listener to all ten views. The lock pairs
            // with the snapshot.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        // Asks for a pass after notifying observers, so the new listener reaches the views on the
        // next frame rather than at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only observed field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding Include, int fieldId) {
        // Only a whole-toolbar change (BR._all) counts. It sets bit 0x1 and returns true, so the
        // base class schedules a rebind.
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
            // Clearing inside the lock means a setClick that arrives mid-bind leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0xc is click 0x4 plus invalidate 0x8. After construction the flags are 0x8, so all
        // ten views get mClick, which is null at that point. A toolbar-only change leaves 0x1, and
        // 0x1 & 0xc = 0, so no listener is touched.
        if ((dirtyFlags & 0xcL) != 0) {

            // The onClick of the host switches on these ids; a null click removes the listeners.
            this.llBindPhone.setOnClickListener(click);
            this.llCleanCache.setOnClickListener(click);
            this.llNotice.setOnClickListener(click);
            this.llVersion.setOnClickListener(click);
            this.tvCancellation.setOnClickListener(click);
            this.tvExit.setOnClickListener(click);
            this.tvPayPsw.setOnClickListener(click);
            this.tvPrivacyPolicy.setOnClickListener(click);
            this.tvProductIntroduction.setOnClickListener(click);
            this.tvUserAgreement.setOnClickListener(click);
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

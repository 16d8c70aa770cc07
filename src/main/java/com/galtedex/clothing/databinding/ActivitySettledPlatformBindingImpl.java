/*
 * Concrete binding for the settled-platform screen. It maps the inflated tree into nine slots,
 * keeps a dirty-flag bitmask, and on executeBindings copies fields of the view model's LiveData
 * entity into the text views and installs the shared click listener. Setters and change callbacks
 * only set bits and request a rebind. executeBindings then reads and clears the mask under the
 * object lock and updates only the groups whose bits are set. The included toolbar binding is
 * forwarded invalidation, pending checks, the lifecycle owner and execution.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivitySettledPlatformBindingImpl extends ActivitySettledPlatformBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 root, 1 tvIdentity, 2 tvRegion, 3 tvSaveInformation, 4 include, 5
        // etCorporateName, 6 etSupplyInformation, 7 recyclerView, 8 etPurchasingInformation.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 4 is filled by the included toolbar layout under the root (slot 0), so bindings[4]
        // holds a binding object rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {4},
            new int[] {R.layout.common_layout_toolbar_status});
        // Views that have an id but no expression are collected by id here. Slots 1 to 3 are
        // reached through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_corporateName, 5);
        sViewsWithIds.put(R.id.et_supplyInformation, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.et_purchasingInformation, 8);
    }
    /**
     * This is the root LinearLayout in slot 0. It is kept so that its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettledPlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the nine-element array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettledPlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 include, 1 model.mutableData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the toolbar binding a child of this one, so executeBindings can run it through
        // executeBindingsOn.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tags that located these views during mapping.
        this.mboundView0.setTag(null);
        this.tvIdentity.setTag(null);
        this.tvRegion.setTag(null);
        this.tvSaveInformation.setTag(null);
        setRootTag(root);
        // Sets the all-bit so the first executeBindings fills every expression, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with flag 3 alone. Because 0x8 belongs to both 0x1a and 0xc,
                // every block in executeBindings runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits a setter set before its scheduled
            // rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state is folded in because its bindings run inside this binding's
        // executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are compared one by one. An unknown id changes nothing and returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.SettledPlatformViewModel) variable);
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
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.SettledPlatformViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is part of 0x1a, so a new model also re-reads and re-observes its
            // mutableData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        // requestRebind only schedules the work; the views change later, when executeBindings
        // runs.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 feeds only the 0xc block, so swapping the listener leaves all the text
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding observes with the same owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the indexes passed to the registration calls. Returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) object, fieldId);
            case 1 :
                // The unchecked cast holds because field 1 is registered only with
                // model.mutableData, in executeBindings.
                return onChangeModelMutableData((androidx.lifecycle.MutableLiveData<com.galtedex.clothing.model.request.YellowPageInformationEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding Include, int fieldId) {
        // Only whole-object changes (BR._all) mark the toolbar bit. Any other field id returns
        // false and schedules nothing.
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMutableData(androidx.lifecycle.MutableLiveData<com.galtedex.clothing.model.request.YellowPageInformationEntity> ModelMutableData, int fieldId) {
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. Bits set by another thread while
            // binding runs are therefore kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.galtedex.clothing.viewmodel.SettledPlatformViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.galtedex.clothing.model.request.YellowPageInformationEntity> modelMutableData = null;
        com.galtedex.clothing.model.request.YellowPageInformationEntity modelMutableDataGetValue = null;
        java.lang.String modelMutableDataIdentity = null;
        java.lang.String modelMutableDataCorporateName = null;
        java.lang.String modelMutableDataProvinceModelMutableDataCity = null;
        java.lang.String modelMutableDataSupply = null;
        java.lang.String modelMutableDataPurchasingInfo = null;

        // 0x1a = model | all | model.mutableData: the saved listing, once loaded, fills the form.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    // read model.mutableData
                    modelMutableData = model.getMutableData();
                }
                // Registration runs every time this block runs. A new model's LiveData replaces
                // the old observation, and a null model or null LiveData drops it.
                updateLiveDataRegistration(1, modelMutableData);
                if (modelMutableData != null) {
                    // read model.mutableData.getValue()
                    modelMutableDataGetValue = modelMutableData.getValue();
                }
                // If the LiveData holds no value yet, all five strings stay null and the views
                // below receive null text.
                if (modelMutableDataGetValue != null) {
                    modelMutableDataIdentity = modelMutableDataGetValue.getIdentity();
                    modelMutableDataCorporateName = modelMutableDataGetValue.getCorporateName();
                    // read (model.mutableData.province) + (model.mutableData.city), as the region picker writes it
                    modelMutableDataProvinceModelMutableDataCity = (modelMutableDataGetValue.getProvince()) + (modelMutableDataGetValue.getCity());
                    modelMutableDataSupply = modelMutableDataGetValue.getSupply();
                    modelMutableDataPurchasingInfo = modelMutableDataGetValue.getPurchasingInfo();
                }
        }

        // The mask 0xc means click or all, so a model change on its own does not reset the
        // listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            // The onClick of the host switches on these ids; a null click removes the listeners.
            this.tvIdentity.setOnClickListener(click);
            this.tvRegion.setOnClickListener(click);
            this.tvSaveInformation.setOnClickListener(click);
        }
        // This block has the same condition as the read block above, so it always uses the strings
        // computed on this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter skips setText when the new text equals the current content, so an
            // unchanged value does not reset an EditText being edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCorporateName, modelMutableDataCorporateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPurchasingInformation, modelMutableDataPurchasingInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSupplyInformation, modelMutableDataSupply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentity, modelMutableDataIdentity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, modelMutableDataProvinceModelMutableDataCity);
        }
        // The toolbar's pending bindings run after this binding's own, whether or not bit 0x1 was
        // set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): model.mutableData
    flag mapping end*/
}

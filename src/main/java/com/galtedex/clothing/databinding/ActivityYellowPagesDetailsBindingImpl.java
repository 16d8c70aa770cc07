/*
 * Implements the details-screen binding. Static tables map each layout view to a slot in a
 * 27-entry bindings array, and the constructor casts those slots into the parent's fields.
 * setModel, setClick and the observed-field callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock. It pushes the model's
 * text and images only when the model bit or the full-refresh bit is set, and it rewires listeners
 * only when the click bit or the full-refresh bit is set. The included toolbar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivityYellowPagesDetailsBindingImpl extends ActivityYellowPagesDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the toolbar layout, whose binding is placed in slot 12 of the
        // 27-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar"},
            new int[] {12},
            new int[] {R.layout.common_layout_toolbar});
        // These views have ids but no expressions, and each is keyed by id to its slot, 13 to 26.
        // Slots 0 to 12 hold the root, the views updated in executeBindings and the toolbar
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.cl_homePage, 14);
        sViewsWithIds.put(R.id.ll_address, 15);
        sViewsWithIds.put(R.id.iv_agent_addressImg, 16);
        sViewsWithIds.put(R.id.tv_phone_left, 17);
        sViewsWithIds.put(R.id.tv_supply_content_left, 18);
        sViewsWithIds.put(R.id.tv_buy_content_left, 19);
        sViewsWithIds.put(R.id.view_line1, 20);
        sViewsWithIds.put(R.id.view_line2, 21);
        sViewsWithIds.put(R.id.tv_supply_information_title, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.view_line3, 24);
        sViewsWithIds.put(R.id.view_line4, 25);
        sViewsWithIds.put(R.id.tv_purchase_information_title, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityYellowPagesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 27 entries using the two
        // tables, then the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityYellowPagesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 matches onFieldChange: slot 0 observes the model and slot 1 observes the
        // toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[1]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.drake.engine.widget.MarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        // These calls clear the tags mapBindings used to locate these views, so that none of them
        // keeps a leftover tag.
        this.img.setTag(null);
        // Makes the toolbar binding run as part of this binding's pass rather than on its own
        // schedule.
        setContainedBinding(this.include);
        this.ivCertification.setTag(null);
        this.ivCertificationNew.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBuyContent.setTag(null);
        this.tvContact.setTag(null);
        this.tvContent1.setTag(null);
        this.tvContent2.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSupplyContent.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x8 alone is enough because both masks in
                // executeBindings (0x9 and 0xc) contain it, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this binding or the toolbar has unconsumed flags; the lock covers
        // only this binding's own flags.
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
        // Returns false, changing nothing, for an id that is neither model nor click. A value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.model.request.YellowPageDetailsEntity) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galtedex.clothing.model.request.YellowPageDetailsEntity Model) {
        // Moves observation in slot 0 from the old model to the new one, so that the model's
        // change notifications arrive at onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every model getter and reload all
            // images and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only the listener block tests bit 0x4, so a new listener does not reload images or
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so both bindings follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 returns false, which means nothing is marked and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtedex.clothing.model.request.YellowPageDetailsEntity) object, fieldId);
            case 1 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtedex.clothing.model.request.YellowPageDetailsEntity Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A notification that names a
        // single property returns false and triggers no rebind.
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarBinding Include, int fieldId) {
        // Returning true lets the base class schedule a rebind; the toolbar's own views are
        // refreshed by executeBindingsOn at the end of executeBindings.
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
        // Reading and clearing the flags together under the lock means that a setter running
        // during the pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and the listener are read once into locals, so every view in this pass sees
        // the same values.
        com.galtedex.clothing.model.request.YellowPageDetailsEntity model = mModel;
        java.lang.String supply = null;
        java.lang.String province = null;
        java.lang.String identityImg = null;
        java.lang.String status = null;
        java.lang.String avatar = null;
        java.lang.String realPhone = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String purchasingInfo = null;
        java.lang.String address = null;
        java.lang.String realName = null;
        java.lang.String city = null;
        java.lang.String corporateName = null;

        // The mask 0x9 is the model bit 0x1 plus the full-refresh bit 0x8. No separator is
        // inserted in the address: for example, province "Hubei" and city "Wuhan" give
        // "HubeiWuhan". A null model leaves every value null and the address as "".
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.province
                    province = model.getProvince();
                    // read model.avatar
                    avatar = model.getAvatar();
                    // read model.supply
                    supply = model.getSupply();
                    // read model.purchasingInfo
                    purchasingInfo = model.getPurchasingInfo();
                    // read model.status
                    status = model.getStatus();
                    // read model.realPhone
                    realPhone = model.getRealPhone();
                    // read model.realName
                    realName = model.getRealName();
                    // read model.city
                    city = model.getCity();
                    // read model.corporateName
                    corporateName = model.getCorporateName();
                    // read model.identityImg
                    identityImg = model.getIdentityImg();
                }


                // read model.province + model.city; a null part adds nothing
                address = (province == null ? "" : province) + (city == null ? "" : city);
        }

        // This uses the same mask as the read block, so these views get exactly the values read
        // there. TextViewBindingAdapter.setText skips a view whose text already equals the new
        // value, and null text shows as empty.
        if ((dirtyFlags & 0x9L) != 0) {

            com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.img, avatar);
            com.galtedex.clothing.utils.ImageHelper.loadImageAuthentication(this.ivCertification, status);
            com.galtedex.clothing.utils.ImageHelper.loadImage(this.ivCertificationNew, identityImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, realName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyContent, corporateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, supply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, purchasingInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, realName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplyContent, realPhone);
        }
        // The mask 0xc is the click bit 0x4 plus the full-refresh bit 0x8. A null listener is
        // passed through and removes any earlier listener.
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener goes on the toolbar's root view. This binding never sets the toolbar's
            // own click variable.
            this.include.getRoot().setOnClickListener(click);
            this.tvContact.setOnClickListener(click);
        }
        // Runs the toolbar's pending pass after this binding's views are updated; it does nothing
        // if the toolbar has nothing pending.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): include
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}

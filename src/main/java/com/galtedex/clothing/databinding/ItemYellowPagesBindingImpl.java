/*
 * Binds a YellowPageDetailsEntity to the yellow-pages row. Seven views take model data: three
 * images through ImageHelper and four texts through TextViewBindingAdapter. setModel registers the
 * model as observed field 0, sets flag 0, notifies and requests a rebind; invalidateAll sets flag
 * 1, and onChangeModel sets flag 0 on a whole-object change. executeBindings swaps the flags out
 * under the lock and derives the joined address and a masked phone. It then writes every bound
 * view whenever either flag was set.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtedex.clothing.R;

public class ItemYellowPagesBindingImpl extends ItemYellowPagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only the views without bound expressions. Slot 0 is the CardView root and slots 1
        // to 7 are the bound views, so for example R.id.tv_name lands in bindings[11] and becomes
        // tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_postAll, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.cl_homePage, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.ll_address, 12);
        sViewsWithIds.put(R.id.iv_agent_addressImg, 13);
        sViewsWithIds.put(R.id.tv_phone_left, 14);
        sViewsWithIds.put(R.id.tv_supply_content_left, 15);
        sViewsWithIds.put(R.id.tv_buy_content_left, 16);
    }

    public ItemYellowPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemYellowPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's view type; for example bindings[10] is the
        // RelativeLayout clHomePage and bindings[0] is the CardView root.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.drake.engine.widget.MarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // These eight views were mapped by tag rather than by id, so each tag is cleared after
        // mapping.
        this.img.setTag(null);
        this.itemCardViewInformation.setTag(null);
        this.ivCertification.setTag(null);
        this.ivCertificationNew.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBuyContent.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSupplyContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the 0x3 test in executeBindings treats the same as a
                // model change, so a full redraw follows.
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
        // Any id other than BR.model returns false; a value of another type under BR.model throws
        // ClassCastException.
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.model.request.YellowPageDetailsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galtedex.clothing.model.request.YellowPageDetailsEntity Model) {
        // Moves observation from the old model to the new one under local id 0, so onFieldChange
        // hears the new model's later changes.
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
                return onChangeModel((com.galtedex.clothing.model.request.YellowPageDetailsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtedex.clothing.model.request.YellowPageDetailsEntity Model, int fieldId) {
        // Per-property notifications return false and mark nothing; only BR._all sets flag 0.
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
            // Clearing under the lock while binding from the copy keeps any flag raised during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRealPhone = null;
        java.lang.String modelCity = null;
        java.lang.String modelProvince = null;
        java.lang.String modelAvatar = null;
        java.lang.String modelPurchasingInfo = null;
        java.lang.String modelSupply = null;
        java.lang.String modelStatus = null;
        // Read once into a local so every view in this pass uses the same model reference even if
        // setModel runs in between.
        com.galtedex.clothing.model.request.YellowPageDetailsEntity model = mModel;
        java.lang.String modelRealPhoneIntValue0_3Masked = null;
        java.lang.String modelIdentityImg = null;
        java.lang.String modelRealPhoneIntValue0_3 = null;
        java.lang.String modelProvinceModelCity = null;
        java.lang.String modelRealPhoneIntValue7Length = null;
        java.lang.String modelRealPhoneMasked = null;
        int modelRealPhoneIntValueLength = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every field stays null, so the address becomes an empty
                // string, the phone text is null, and ImageHelper receives null values.
                if (model != null) {
                    // read model.realPhone
                    modelRealPhone = model.getRealPhone();
                    // read model.city
                    modelCity = model.getCity();
                    // read model.province
                    modelProvince = model.getProvince();
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                    // read model.purchasingInfo
                    modelPurchasingInfo = model.getPurchasingInfo();
                    // read model.supply
                    modelSupply = model.getSupply();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.identityImg
                    modelIdentityImg = model.getIdentityImg();
                }


                // read model.realPhone != null
                boolean modelRealPhoneNotNull = false;


                // Only a non-null phone is cut; a null phone leaves both parts and the masked text null.
                modelRealPhoneNotNull = (modelRealPhone) != (null);
                // For a null phone the length stays 0 and the unguarded concatenation below yields
                // "null****", which is dropped because the final choice tests
                // modelRealPhoneNotNull again. For a short phone, "12" gives prefix "12" and an
                // empty tail, so the result is "12****".
                if (modelRealPhoneNotNull) {




                    // read model.realPhone.substring(0, 3), or the whole of a shorter phone
                    modelRealPhoneIntValue0_3 = modelRealPhone.substring(0, Math.min(3, modelRealPhone.length()));
                    // read model.realPhone.length()
                    modelRealPhoneIntValueLength = modelRealPhone.length();
                }


                // read model.province + model.city; a null part adds nothing
                modelProvinceModelCity = (modelProvince == null ? "" : modelProvince) + (modelCity == null ? "" : modelCity);
                // read model.realPhone.substring(0, 3) + "****"
                modelRealPhoneIntValue0_3Masked = (modelRealPhoneIntValue0_3) + ("****");
                // The tail starts at 7, or at the end of a shorter phone. For example, "13812345678"
                // gives "138" + "****" + "5678", and "88123" gives "881" + "****".
                if (modelRealPhoneNotNull) {
                    // read model.realPhone.substring(7, model.realPhone.length())
                    modelRealPhoneIntValue7Length = modelRealPhone.substring(Math.min(7, modelRealPhoneIntValueLength), modelRealPhoneIntValueLength);
                }
                // read model.realPhone.substring(0, 3) + "****" + model.realPhone.substring(7, model.realPhone.length())
                modelRealPhoneMasked = modelRealPhoneNotNull ? (modelRealPhoneIntValue0_3Masked) + (modelRealPhoneIntValue7Length) : null;
        }
        // Every bound view is written on any pass with flag 0 or 1 set; nothing narrows the update
        // to the property that changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageHelper receives these values as they are, including null when the model is
            // null.
            com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.img, modelAvatar);
            com.galtedex.clothing.utils.ImageHelper.loadImageAuthentication(this.ivCertification, modelStatus);
            com.galtedex.clothing.utils.ImageHelper.loadImage(this.ivCertificationNew, modelIdentityImg);
            // tvAddress gets "" rather than null when both province and city are missing; province
            // "A" with a null city gives "A".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelProvinceModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyContent, modelPurchasingInfo);
            // The phone text is null only when realPhone is null; otherwise the masked form from
            // above is shown, never the raw number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, modelRealPhoneMasked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplyContent, modelSupply);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

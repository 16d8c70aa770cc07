/*
 * Fills a history-content row from a HomeGoodsEntity. It loads img into ivImg and writes content
 * to tvContent, and uses delFlag to choose between showing the image and text or the ivSpecial
 * marker. Bit 0x1 marks a model change and 0x4 a full invalidate, and mask 0x5 covers all the view
 * work.
 */
package com.galtedex.clothing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.view.OvalImageView;

public class ItemHistoryContentBindingImpl extends ItemHistoryContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // State field.
    private long mDirtyFlags = -1L;

    public ItemHistoryContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots, matching indices 0 to 3 read by the private constructor; tvContent sits
        // at index 2 and ivSpecial at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistoryContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (OvalImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.clDatas.setTag(null);
        this.ivImg.setTag(null);
        this.ivSpecial.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x5 mask, so a full invalidate refreshes every view.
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
            setModel((com.galtedex.clothing.model.request.HomeGoodsEntity) variable);
        }
        else if (com.galtedex.clothing.BR.url == variableId) {
            setUrl((com.galtedex.clothing.app.Url) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galtedex.clothing.model.request.HomeGoodsEntity Model) {
        // Puts the model in observable slot 0, so its full-change notifications reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }
    // Not used by any binding expression, so no rebind is requested.
    @Override
    public void setUrl(@Nullable com.galtedex.clothing.app.Url Url) {
        this.mUrl = Url;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtedex.clothing.model.request.HomeGoodsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtedex.clothing.model.request.HomeGoodsEntity Model, int fieldId) {
        // Only BR._all marks the model dirty; other property ids return false and leave the row
        // untouched.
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
        // Takes a snapshot and clears under the lock, so a setter running now marks work for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtedex.clothing.model.request.HomeGoodsEntity model = mModel;
        java.lang.Integer modelDelFlag = null;
        java.lang.String modelContent = null;
        java.lang.String modelImg = null;
        boolean modelDelFlagInt0 = false;
        int modelDelFlagInt0ViewGONEViewVISIBLE = 0;
        int modelDelFlagInt0ViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves delFlag null, which safeUnbox turns into 0, so the row is
                // shown as normal with a null image and text.
                if (model != null) {
                    // read model.img
                    modelImg = model.getImg();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.delFlag
                    modelDelFlag = model.getDelFlag();
                }
                // read model.delFlag == 0
                modelDelFlagInt0 = (safeUnbox(modelDelFlag)) == (0);
            // Bits 0x8 to 0x40 only record which delFlag branch ran; nothing later reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDelFlagInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read model.delFlag == 0 ? View.GONE : View.VISIBLE
            modelDelFlagInt0ViewGONEViewVISIBLE = ((modelDelFlagInt0) ? (View.GONE) : (View.VISIBLE));
            // read model.delFlag == 0 ? View.VISIBLE : View.INVISIBLE
            modelDelFlagInt0ViewVISIBLEViewINVISIBLE = ((modelDelFlagInt0) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: delFlag 1 makes ivImg and tvContent INVISIBLE, keeping their space, and
            // shows ivSpecial; delFlag 0 shows both and hides ivSpecial with GONE. The image is
            // loaded in either case.
            this.ivImg.setVisibility(modelDelFlagInt0ViewVISIBLEViewINVISIBLE);
            com.galtedex.clothing.utils.ImageHelper.loadImages(this.ivImg, modelImg);
            this.ivSpecial.setVisibility(modelDelFlagInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
            this.tvContent.setVisibility(modelDelFlagInt0ViewVISIBLEViewINVISIBLE);
        }
    }
}

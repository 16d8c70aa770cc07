/*
 * Fills a forum-details row from a HomeGoodsEntity: its image goes to ivImg through ImageHelper
 * and its content goes to tvContent. Bit 0x1 in mDirtyFlags marks a new or changed model and 0x2
 * marks a full invalidate. executeBindings takes both under mask 0x3 and rewrites the two views
 * together.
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

import com.galtedex.clothing.view.OvalImageView;

public class ItemForumDetailsBindingImpl extends ItemForumDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // State field.
    private long mDirtyFlags = -1L;

    public ItemForumDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped, matching indices 0 to 2 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemForumDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (OvalImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.llItemForumDetailsAll.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds the views even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((com.galtedex.clothing.model.request.HomeGoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galtedex.clothing.model.request.HomeGoodsEntity Model) {
        // Observes the model in slot 0, so a full change on it reaches onFieldChange and then
        // onChangeModel.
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
                return onChangeModel((com.galtedex.clothing.model.request.HomeGoodsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtedex.clothing.model.request.HomeGoodsEntity Model, int fieldId) {
        // Only a BR._all change marks the row dirty; single-property notifications are ignored.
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
        // Copies, then clears, under the lock, so flags set by a concurrent setter are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtedex.clothing.model.request.HomeGoodsEntity model = mModel;
        java.lang.String modelContent = null;
        java.lang.String modelImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still passed to both views
                // rather than skipped.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.img
                    modelImg = model.getImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.galtedex.clothing.utils.ImageHelper.loadImages(this.ivImg, modelImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
        }
    }
}

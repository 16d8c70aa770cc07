/*
 * Loads an image URL into the ivImg view through ImageHelper.loadImage. The URL is a plain String,
 * so nothing is registered for change notices: the local field count is 0 and onFieldChange always
 * returns false. setImgUrl stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then loads the image when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.galtedex.clothing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.utils.ImageHelper;
import com.galtedex.clothing.view.OvalImageView;

public class ItemImgBindingImpl extends ItemImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views carry expressions, so no extra id lookups are needed.
        sViewsWithIds = null;
    }

    public ItemImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: 0 is the clImgAll root and 1 is ivImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (OvalImageView) bindings[1]
            );
        this.clImgAll.setTag(null);
        this.ivImg.setTag(null);
        setRootTag(root);
        // Forces one load pass at creation; if no URL has been set, that pass passes null.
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
        // Only BR.imgUrl is accepted; any other id leaves the binding unchanged and returns false.
        if (com.galtedex.clothing.BR.imgUrl == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        // There is no updateRegistration here, so the image refreshes only when setImgUrl is
        // called again.
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.imgUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imgUrl = mImgUrl;

        // The image is loaded again on every pass where either bit is set, even when invalidateAll
        // runs with the same URL.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageHelper.loadImage(this.ivImg, imgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgUrl
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Binds the red envelope details layout, resolving five id-tagged views and three nested layout
 * bindings into slots, and mainly coordinates those nested bindings. Its dirty bit set has one bit
 * per observed field and a full-rebind bit 0x20; each is set while holding the lock on this. The
 * observed fields are the model at 0x1 and the three includes at 0x2, 0x4 and 0x8. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all three includes.
 * executeBindings itself writes to none of this layout's own views.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivityRedEnvelopeDetailsBindingImpl extends ActivityRedEnvelopeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots are laid out as follows: 0 is the root, and 1 to 3 are the toolbar,
        // collection and agent bindings in that order. Slots 4 to 8 are the views from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_transparent", "layout_red_collection", "layout_red_collection_agent"},
            new int[] {1, 2, 3},
            new int[] {R.layout.common_layout_toolbar_transparent, R.layout.layout_red_collection, R.layout.layout_red_collection_agent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.ll_information, 5);
        sViewsWithIds.put(R.id.iv_img, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRedEnvelopeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRedEnvelopeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four cases in onFieldChange: 0 is the model and 1
        // to 3 are the includes. The arguments follow the superclass parameter order, not slot
        // order, so ivImg takes slot 6 and tvContent takes slot 8, as the id table assigns them.
        super(bindingComponent, root, 4
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarTransparentBinding) bindings[1]
            , (com.galtedex.clothing.databinding.LayoutRedCollectionBinding) bindings[2]
            , (com.galtedex.clothing.databinding.LayoutRedCollectionAgentBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.include);
        setContainedBinding(this.include2);
        setContainedBinding(this.include3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x20 sits above the four per-field bits 0x1 to 0x8. The
                // includes are invalidated too, so each one rebinds fully on the next pass.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked in declaration order, and the first with pending work returns true.
        // The result is false only when this binding and all three includes are clean.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids return true even for a null value; any other id returns false and changes
        // nothing.
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.model.request.TransferDetailsEntity) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galtedex.clothing.model.request.TransferDetailsEntity Model) {
        this.mModel = Model;
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner, so whatever they observe follows this screen's
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtedex.clothing.model.request.TransferDetailsEntity) object, fieldId);
            case 1 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarTransparentBinding) object, fieldId);
            case 2 :
                return onChangeInclude2((com.galtedex.clothing.databinding.LayoutRedCollectionBinding) object, fieldId);
            case 3 :
                return onChangeInclude3((com.galtedex.clothing.databinding.LayoutRedCollectionAgentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtedex.clothing.model.request.TransferDetailsEntity Model, int fieldId) {
        // Each handler reacts only to a whole-object change (_all). It sets its own bit and
        // returns true: the model sets 0x1, include 0x2, include2 0x4 and include3 0x8. Specific
        // property ids return false.
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarTransparentBinding include, int fieldId) {
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.galtedex.clothing.databinding.LayoutRedCollectionBinding include2, int fieldId) {
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(com.galtedex.clothing.databinding.LayoutRedCollectionAgentBinding include3, int fieldId) {
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since none of this layout's own views are
        // written here. Only the three includes are rebound, in declaration order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

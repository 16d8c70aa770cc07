/*
 * Binds the project-info web page screen to its layout by mapping the view tree once into seven
 * slots and holding the toolbar and error layouts as child bindings. A bitmask of dirty flags
 * records what needs rebinding. setModel and setClick only store their values: they set no flag,
 * and executeBindings applies nothing from them. A rebind therefore clears the flags and then runs
 * pending bindings on the two child bindings. Invalidation and the lifecycle owner are passed on
 * to both children so they stay in step with this binding.
 */
package com.galtedex.clothing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtedex.clothing.R;

public class ActivityWebViewProjectInfoBindingImpl extends ActivityWebViewProjectInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots. Slot 0, the ConstraintLayout root, holds the toolbar
        // include at index 2. Slot 1, the RelativeLayout, holds the error include at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {2},
            new int[] {R.layout.common_layout_toolbar_status});
        sIncludes.setIncludes(1, 
            new String[] {"activity_error"},
            new int[] {3},
            new int[] {R.layout.activity_error});
        // Views that have only an id get indices 4 to 6 so mapBindings puts them in those slots.
        // These indices must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces it. Bit 0x1 means
     * the toolbar child changed, 0x2 means the error child changed, and 0x10 means full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    public ActivityWebViewProjectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a seven-element array indexed as described
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewProjectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed children. Field 0 is the toolbar and
        // field 1 is the error layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[2]
            , (com.galtedex.clothing.databinding.ActivityErrorBinding) bindings[3]
            , (com.galtedex.clothing.view.ScrollSwipeRefreshLayout) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.webkit.WebView) bindings[5]
            );
        // Registering the children lets their changes reach onFieldChange, which sets this
        // binding's dirty bits.
        setContainedBinding(this.include);
        setContainedBinding(this.includeError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs last because it touches include and includeError, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every write to mDirtyFlags, including those from the change
        // callbacks and executeBindings.
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the single
                // full-invalidation bit.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        includeError.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or if either child has pending work.
     * The lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than model or click, so the caller can tell that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.WebViewProjectInfoViewModel) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested.
     */
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.WebViewProjectInfoViewModel Model) {
        this.mModel = Model;
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the toolbar child and 1 is the error child. Any other id returns false,
     * which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) object, fieldId);
            case 1 :
                return onChangeIncludeError((com.galtedex.clothing.databinding.ActivityErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding Include, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the bit. A change to a single property id
            // falls through and returns false.
            case com.galtedex.clothing.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeError(com.galtedex.clothing.databinding.ActivityErrorBinding IncludeError, int fieldId) {
        switch (fieldId) {
            case com.galtedex.clothing.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared without being read, since no view expression depends on them. The
     * children are then executed, toolbar first.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(includeError);
    }
}

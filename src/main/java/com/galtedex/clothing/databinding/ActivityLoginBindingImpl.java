/*
 * Connects the login layout to its binding variables. A static table maps each view to a slot, and
 * the constructor casts those slots into the parent's fields. A 64-bit dirty mask records what
 * must be redrawn. Setters and the toolbar's change callback set bits in the mask under the
 * object's lock and ask for a rebind. executeBindings takes and clears the mask in one locked
 * step, then applies only the groups whose bits are set. The included toolbar binding is
 * invalidated, queried and rebound along with this one, so the two stay in step.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Tells mapBindings that the root (slot 0) contains the toolbar include at slot 6, so a
     * binding is created there instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 root, 1 tvCode, 2 tvLogin, 3 tvXy, 4 tvZc, 5 llWechat, 6 include, 7 etMobile, 8
        // etCode, 9 checkBox.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.common_layout_toolbar});
        // Views with an id but no expression; mapBindings finds them by id and stores each at the
        // slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_mobile, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.checkBox, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills a 10-element array indexed by the
     * slot numbers above, which the private constructor then casts.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: 0 include.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the toolbar binding as contained in this one, so it is rebound through this
        // binding's passes.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views' binding tags are no longer needed once mapped, so they are cleared;
        // setRootTag then stores this binding on the root so it can be found from the view.
        this.llWechat.setTag(null);
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvLogin.setTag(null);
        this.tvXy.setTag(null);
        this.tvZc.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and invalidates the toolbar, so the first pass applies the
        // click listener (null until set) and rebinds the toolbar.
        invalidateAll();
    }

    /**
     * Writes 0x8 rather than OR-ing it; 0x8 lies inside the 0xc mask that executeBindings tests,
     * so the listeners are reset even if click was never set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this mask is non-zero or the toolbar has its own; the lock guards the
     * mask against a setter on another thread.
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
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for any id this layout doesn't declare, so
     * the caller can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.LoginViewModel) variable);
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
     * Only stores the model: no bit is set and no rebind is requested, since no expression reads
     * it.
     */
    @Override
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.LoginViewModel Model) {
        this.mModel = Model;
    }
    /**
     * Sets bit 2 (0x4) and requests a rebind; the listeners change only on the next
     * executeBindings, not here.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding; any other id is not observed and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-toolbar change (BR._all) sets bit 0. That bit is outside the 0xc mask, so the
     * pass it triggers rebinds the toolbar without touching the listeners.
     */
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: after setClick the mask is 0x4, and 0x4 & 0xc is non-zero, so all five views
     * get the new listener. If only bit 0 is set, 0x1 & 0xc is 0 and only the toolbar is rebound.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during the pass sets a fresh
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0xcL) != 0) {

            // The onClick of the host switches on these ids; a null click removes the listeners.
            this.llWechat.setOnClickListener(click);
            this.tvCode.setOnClickListener(click);
            this.tvLogin.setOnClickListener(click);
            this.tvXy.setOnClickListener(click);
            this.tvZc.setOnClickListener(click);
        }
        // The toolbar is rebound last on every pass, whatever bits this binding held.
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

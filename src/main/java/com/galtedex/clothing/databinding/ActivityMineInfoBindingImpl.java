/*
 * Binds the profile-edit layout. The login entity supplies the nickname text and the avatar image,
 * and the click listener goes to the header row and the confirm text. The status toolbar is a
 * nested binding rebound with this one. Setters and change callbacks set bits in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings swaps the mask for zero, reads the
 * entity once and applies only the groups whose bits are set. The entity is registered as local
 * field 0 and the toolbar as field 1.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

/**
 * Dirty bits: 0x1 login, 0x2 include, 0x4 model, 0x8 click, 0x10 full rebind. The login entity
 * is observed, so a change to it redraws the avatar and the nickname.
 */
public class ActivityMineInfoBindingImpl extends ActivityMineInfoBinding  {

    /**
     * The root (slot 0) holds the status toolbar include at slot 5, so mapBindings creates its
     * binding there instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 root, 1 relHeader, 2 imgHeader, 3 etNickName, 4 tvSure, 5 include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {5},
            new int[] {R.layout.common_layout_toolbar_status});
        // Every other view carries an expression, so none is found by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array by the slot numbers above; the private constructor
        // casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 login, 1 include.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[2]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are mapped; setRootTag then stores this binding on the
        // root.
        this.etNickName.setTag(null);
        this.imgHeader.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relHeader.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x10 and invalidates the toolbar, so the first
        // pass fills the nickname, the avatar and the listeners.
        invalidateAll();
    }

    /**
     * Writes 0x10 rather than OR-ing it, so any single bits are dropped; 0x10 falls in both masks
     * 0x11 and 0x18, so the next pass still redoes every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * True while this mask is non-zero or the status toolbar has pending work of its own.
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
     * Returns false for a BR id this layout doesn't declare, leaving the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.viewmodel.MineInfoViewModel) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (com.galtedex.clothing.BR.login == variableId) {
            setLogin((com.galtedex.clothing.model.request.LoginRegisterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galtedex.clothing.viewmodel.MineInfoViewModel Model) {
        // No expression reads the model; it is only kept.
        this.mModel = Model;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }
    /**
     * updateRegistration runs first so field 0 stops observing the old entity and observes the new
     * one before the next pass reads it; passing null only drops the observer.
     */
    @Override
    public void setLogin(@Nullable com.galtedex.clothing.model.request.LoginRegisterEntity Login) {
        updateRegistration(0, Login);
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.login);
        super.requestRebind();
    }

    /**
     * The toolbar gets the same owner, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field ids follow the updateRegistration slots, 0 for the login entity and 1 for the status
     * toolbar; unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogin((com.galtedex.clothing.model.request.LoginRegisterEntity) object, fieldId);
            case 1 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; a notification for a single property
     * returns false and causes no rebind here.
     */
    private boolean onChangeLogin(com.galtedex.clothing.model.request.LoginRegisterEntity Login, int fieldId) {
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-toolbar change sets bit 0x2, which neither 0x11 nor 0x18 covers, so the pass only
     * rebinds the toolbar.
     */
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding Include, int fieldId) {
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: setLogin then setClick leave the mask at 0x9. Then 0x9 & 0x11 = 0x1 reads and
     * applies the entity, and 0x9 & 0x18 = 0x8 resets both listeners.
     */
    @Override
    protected void executeBindings() {
        // The mask is taken and zeroed in one locked step, so a setter racing this pass sets a new
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginAvatar = null;
        java.lang.String loginUserName = null;
        // Variables are copied to locals once, so every branch of this pass sees the same entity
        // and listener.
        com.galtedex.clothing.model.request.LoginRegisterEntity login = mLogin;
        android.view.View.OnClickListener click = mClick;

        // Mask 0x11 is login or invalidate-all. A null login leaves both values null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (login != null) {
                    // read login.avatar
                    loginAvatar = login.getAvatar();
                    // read login.userName
                    loginUserName = login.getUserName();
                }
        }
        // Mask 0x18 is click or invalidate-all; the host's onClick switches on these two ids.
        if ((dirtyFlags & 0x18L) != 0) {

            this.relHeader.setOnClickListener(click);
            this.tvSure.setOnClickListener(click);
        }
        // The text adapter skips the write when the new text matches the current one, so an
        // unchanged nickname doesn't reset the input.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, loginUserName);
            com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.imgHeader, loginAvatar);
        }
        // The toolbar is rebound last on every pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): include
        flag 2 (0x4L): model
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_account that wires views from a slot array and records changes as
 * bits in mDirtyFlags. On the next pass it writes the model's nickname into tvBindWechat and the
 * listener onto llBindWechat. The bits are 0x1 for the model, 0x2 for the toolbar, 0x4 for the
 * listener and 0x8 for a full refresh. Bits 0x10 to 0x80 live only inside executeBindings and
 * record which branch the nickname took.
 */
package com.galtedex.clothing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtedex.clothing.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all; the root at slot 0 contains the toolbar include, which is
        // placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {3},
            new int[] {R.layout.common_layout_toolbar_status});
        // Views with an id but no binding expression get the fixed slots 4 and 5; slots 1 and 2
        // hold the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bind_phone, 4);
        sViewsWithIds.put(R.id.tv_bind_phone, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: 0 is the model and 1 is the included toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.include);
        this.llBindWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBindWechat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than ORing it in. Because both output masks, 0x9 and
                // 0xc, contain 0x8, the next pass rewrites both the text and the listener.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.model.request.LoginRegisterEntity) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galtedex.clothing.model.request.LoginRegisterEntity Model) {
        // Registers the model as local field 0, so its change notifications come back through
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Unlike setModel, there is no registration here. Only bit 0x4 is set, and executeBindings
        // tests it through mask 0xc.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtedex.clothing.model.request.LoginRegisterEntity) object, fieldId);
            case 1 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtedex.clothing.model.request.LoginRegisterEntity Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a change to a single
        // property returns false and triggers nothing.
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding Include, int fieldId) {
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask that executeBindings tests, so this returns true
                    // without changing this layout's own views. The toolbar refreshes through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so setters called during this pass set fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNick_name = null;
        com.galtedex.clothing.model.request.LoginRegisterEntity model = mModel;
        boolean modelNick_nameJavaLangStringEmpty = false;
        java.lang.String tvBindWechatText = null;
        boolean modelNick_nameNotNull = false;
        android.view.View.OnClickListener click = mClick;

        // Runs on a model change or a full refresh. A non-null nickname sets 0x80 and a null one
        // sets 0x40.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.nick_name
                    modelNick_name = model.getNick_name();
                }
                // read model.nick_name != null
                modelNick_nameNotNull = (modelNick_name != null);
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelNick_nameNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // For a non-null nickname, an empty string sets 0x20 and any other value sets 0x10.
        if ((dirtyFlags & 0x80L) != 0) {
                if (model != null) {
                    // read model.nick_name
                    modelNick_name = model.getNick_name();
                }
                if (modelNick_name != null) {
                    // read model.nick_name.equals("")
                    modelNick_nameJavaLangStringEmpty = modelNick_name.equals("");
                }
            if ((dirtyFlags & 0x80L) != 0) {
                if (modelNick_nameJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // an empty nickname is shown as "未绑定"
                if (modelNick_nameJavaLangStringEmpty) {
                    modelNick_name = "未绑定";
                }
        }
        else {
            // With 0x80 clear the nickname was null, so the conditional below picks the
            // placeholder text.
            modelNick_name = null;
        }
        // Trace: the nickname "Ann" sets 0x80 and 0x10 and shows "Ann". An empty nickname, a null
        // nickname and a null model all show the placeholder text.
        if ((dirtyFlags & 0x9L) != 0) {

                // read model.nick_name != null ? model.nick_name : "未绑定"
                tvBindWechatText = ((modelNick_nameNotNull) ? (modelNick_name) : ("未绑定"));
        }
        // 0xc is 0x4 plus 0x8, so the listener is applied on its own change or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llBindWechat.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindWechat, tvBindWechatText);
        }
        // The included toolbar binds after this layout's own views, in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

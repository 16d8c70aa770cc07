/*
 * Implements the chat page binding. Slot tables map the root, four includes and three id-found
 * views, and the constructor casts each slot into the parent's fields. The page's own mask tracks
 * only the includes, the click variable and an invalidate-all bit, and no view expression reads
 * them, so executeBindings just clears the mask and runs each include's pending bindings in order.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to all four includes.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivityChatPageBindingImpl extends ActivityChatPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 root, 1 include, 2 include2, 3 include3, 4 include4, 5 pageRefreshLayout, 6
        // recyclerView, 7 flContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Parent index 0 means all four includes sit under the root slot; they take slots 1 to 4
        // in the order of the names.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar", "layout_post_details", "layout_chat_bar", "layout_multimedia"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.common_layout_toolbar, R.layout.layout_post_details, R.layout.layout_chat_bar, R.layout.layout_multimedia});
        // These three views are looked up by id; only the root carries a binding tag to clear.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.fl_container, 7);
    }

    public ActivityChatPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 here matches the slot count in the static block, so bindings[7] is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChatPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: 0 include, 1 include2, 2 include3, 3 include4.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[7]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) bindings[1]
            , (com.galtedex.clothing.databinding.LayoutPostDetailsBinding) bindings[2]
            , (com.galtedex.clothing.databinding.LayoutChatBarBinding) bindings[3]
            , (com.galtedex.clothing.databinding.LayoutMultimediaBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each include gets this binding as its container, so its rebinds run through
        // executeBindingsOn here.
        setContainedBinding(this.include);
        setContainedBinding(this.include2);
        setContainedBinding(this.include3);
        setContainedBinding(this.include4);
        // llServiceAll is the root (slot 0), and its binding tag is cleared after mapping.
        this.llServiceAll.setTag(null);
        // The root tag lets bind(view) return this instance later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the invalidate-all bit; nothing reads it, so its only effect is
                // to keep hasPendingBindings true until a pass clears it.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated so that its own views are re-applied when executeBindingsOn
        // runs it.
        include.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        include4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked in field order, and the first one with pending work ends the check.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; every other id returns false.
        if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Only stores the listener; no bit is set.
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child binding gets the same lifecycle owner as this screen.
        include.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case narrows the object to that include's binding type before marking its bit; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.galtedex.clothing.databinding.LayoutPostDetailsBinding) object, fieldId);
            case 2 :
                return onChangeInclude3((com.galtedex.clothing.databinding.LayoutChatBarBinding) object, fieldId);
            case 3 :
                return onChangeInclude4((com.galtedex.clothing.databinding.LayoutMultimediaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarBinding Include, int fieldId) {
        // Only BR._all from the toolbar marks bit 0 (0x1); property-level changes are not tracked.
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.galtedex.clothing.databinding.LayoutPostDetailsBinding Include2, int fieldId) {
        // Same rule for the post header, using bit 1 (0x2).
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(com.galtedex.clothing.databinding.LayoutChatBarBinding Include3, int fieldId) {
        // Same rule for the input bar, using bit 2 (0x4).
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(com.galtedex.clothing.databinding.LayoutMultimediaBinding Include4, int fieldId) {
        // Same rule for the attachment panel, using bit 3 (0x8).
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
        synchronized(this) {
            // No expression reads a variable here, so the flags are only cleared.
            mDirtyFlags = 0;
        }
        // Includes are flushed in field order within this same pass.
        executeBindingsOn(include);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
        executeBindingsOn(include4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): include2
        flag 2 (0x4L): include3
        flag 3 (0x8L): include4
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Fills a fans row from a follow entry and the fans screen: avatar, name, the fans count text, the
 * follow button's label and colour, and whether that button is shown. setModel marks bit 0x1,
 * setActivity marks 0x2 and invalidateAll marks 0x4. executeBindings takes and clears these bits,
 * refreshing the model views under mask 0x5 and the button's visibility under mask 0x6. The model
 * is observed in slot 0, but the activity is not, so its mType reaches the button only through
 * setActivity or invalidateAll.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ItemFansBindingImpl extends ItemFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Clears each view's tag once it has been located; invalidateAll then queues a full first
     * pass.
     */
    private ItemFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.clFocusOnAll.setTag(null);
        this.ivImg.setTag(null);
        this.tvFansNumber.setTag(null);
        this.tvFocusOn.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies in both masks, 0x5 and 0x6, so one pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any other id; for example an appUserId set on this binding is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.model.request.FocusOnEntity) variable);
        }
        else if (com.galtedex.clothing.BR.activity == variableId) {
            setActivity((com.galtedex.clothing.ui.activity.mine.FansActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in slot 0 so its whole-object notices mark bit 0x1 through
     * onChangeModel.
     */
    @Override
    public void setModel(@Nullable com.galtedex.clothing.model.request.FocusOnEntity Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects only the follow button's visibility.
     */
    @Override
    public void setActivity(@Nullable com.galtedex.clothing.ui.activity.mine.FansActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtedex.clothing.model.request.FocusOnEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the model dirty; a notice for one named property returns false.
     */
    private boolean onChangeModel(com.galtedex.clothing.model.request.FocusOnEntity Model, int fieldId) {
        switch (fieldId) {
            case com.galtedex.clothing.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so bits set during the pass trigger another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtedex.clothing.model.request.FocusOnEntity model = mModel;
        java.lang.String modelAvatar = null;
        java.lang.String modelUserName = null;
        java.lang.String focusOnText = null;
        boolean activityMTypeInt0 = false;
        int focusOnTextColor = 0;
        com.galtedex.clothing.ui.activity.mine.FansActivity activity = mActivity;
        boolean isFollow = false;
        boolean notFollow = false;
        java.lang.String modelNum = null;
        java.lang.String fansNumberText = null;
        int activityMTypeInt0ViewVISIBLEViewGONE = 0;
        int activityMType = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // isFollow() is compared with 0, so any nonzero value counts as followed. A null
                // model leaves it false, which selects white text and the first label.
                if (model != null) {
                    // read model.follow
                    isFollow = model.isFollow() != 0;
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.num
                    modelNum = model.getNum();
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                }


                // read !model.follow
                notFollow = !isFollow;
                // read (!model.follow) ? @color/white : @color/color_666
                focusOnTextColor = ((notFollow) ? (getColorFromResource(tvFocusOn, R.color.white)) : (getColorFromResource(tvFocusOn, R.color.color_666)));
                // read "粉丝数:"+model.num
                fansNumberText = ("粉丝数:") + (modelNum);
                // read !model.follow ? "关注" : "互粉"
                focusOnText = notFollow ? "关注" : "互粉";
            if((dirtyFlags & 0x5L) != 0) {
                if(notFollow) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null activity leaves activityMType at 0, which shows the follow button.
                if (activity != null) {
                    // read activity.mType
                    activityMType = activity.getMType();
                }


                // read activity.mType == 0
                activityMTypeInt0 = (activityMType) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(activityMTypeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read activity.mType == 0 ? View.VISIBLE : View.GONE
                activityMTypeInt0ViewVISIBLEViewGONE = ((activityMTypeInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // All model-derived views are refreshed together, whether it was the model or
        // invalidateAll that changed.
        if ((dirtyFlags & 0x5L) != 0) {
            com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.ivImg, modelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNumber, fansNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusOn, focusOnText);
            this.tvFocusOn.setTextColor(focusOnTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvFocusOn.setVisibility(activityMTypeInt0ViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one follow-list row. It puts a FocusOnEntity's avatar, user name, fan count and follow
 * label into the row's views, and shows or hides the follow label based on the FocusOnActivity's
 * mType. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. Later,
 * executeBindings takes and clears those bits under a lock and updates only the views whose inputs
 * changed. Bit 0x1 stands for the model, 0x2 for the activity and 0x4 for a full invalidate, so
 * masks 0x5 and 0x6 select each variable's work. The model is observed through local field slot 0;
 * the activity is not observed.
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

import com.coorchice.library.SuperTextView;
import com.galtedex.clothing.R;
import com.galtedex.clothing.view.ShapeImageView;

public class ItemFocusOnBindingImpl extends ItemFocusOnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // State field.
    private long mDirtyFlags = -1L;

    public ItemFocusOnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots mapBindings fills from the root; the private
        // constructor reads indices 0 to 4, so the layout and this count must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFocusOnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local field slots; slot 0 is the one setModel
        // registers the model in.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ShapeImageView) bindings[1]
            , (TextView) bindings[3]
            , (SuperTextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings read to locate each view.
        this.clFocusOnAll.setTag(null);
        this.ivImg.setTag(null);
        this.tvFansNumber.setTag(null);
        this.tvFocusOn.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view gets a value even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone matches both the 0x5 and 0x6 masks in
                // executeBindings, so every view is refreshed.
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
            setModel((com.galtedex.clothing.model.request.FocusOnEntity) variable);
        }
        else if (com.galtedex.clothing.BR.activity == variableId) {
            setActivity((com.galtedex.clothing.ui.activity.mine.FocusOnActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galtedex.clothing.model.request.FocusOnEntity Model) {
        // Registers the new model in observable slot 0, replacing any earlier one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.galtedex.clothing.ui.activity.mine.FocusOnActivity Activity) {
        // Unlike setModel, this calls no updateRegistration, so later changes inside the activity
        // are not seen; only calling this setter again rebinds the visibility.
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
     * Only a BR._all notification marks the model dirty. A notification for a single property
     * returns false and leaves the views as they are, so the model must signal a full change for
     * its edits to show.
     */
    private boolean onChangeModel(com.galtedex.clothing.model.request.FocusOnEntity Model, int fieldId) {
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
        // Takes a snapshot of the flags and clears the field under the lock, so a setter that runs
        // during binding marks work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtedex.clothing.model.request.FocusOnEntity model = mModel;
        com.galtedex.clothing.ui.activity.mine.FocusOnActivity activity = mActivity;
        int modelIsFollowDefault = 0;
        int modelIsFollow = 0;
        int activityMType = 0;
        boolean modelIsFollowDefaultInt0 = false;
        boolean modelIsFollowInt0 = false;
        boolean activityMTypeInt0 = false;
        java.lang.String modelUserName = null;
        java.lang.String modelNum = null;
        java.lang.String modelAvatar = null;
        java.lang.String fansNumberText = null;
        java.lang.String modelIsFollowInt0FollowedMutual = null;
        java.lang.String focusOnText = null;
        int focusOnTextColor = 0;
        int activityMTypeInt0ViewVISIBLEViewGONE = 0;

        // Runs on a model change or a full invalidate. A null model leaves isFollowDefault at 0
        // and every string null, so fansNumberText becomes the prefix followed by "null".
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.isFollowDefault
                    modelIsFollowDefault = model.isFollowDefault();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.num
                    modelNum = model.getNum();
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                }
                // read model.isFollowDefault == 0
                modelIsFollowDefaultInt0 = (modelIsFollowDefault) == (0);
                // read "粉丝数:" + model.num
                fansNumberText = ("粉丝数:") + (modelNum);
            // Bits 0x80 to 0x400 record which branch of the isFollowDefault test was taken; only
            // 0x100 is read later, to decide whether isFollow is needed.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsFollowDefaultInt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read model.isFollowDefault == 0 ? @color/color_666 : @color/white
            focusOnTextColor = getColorFromResource(tvFocusOn, ((modelIsFollowDefaultInt0) ? (R.color.color_666) : (R.color.white)));
        }
        // Runs on an activity change or a full invalidate; a null activity keeps activityMType at
        // 0, which shows tvFocusOn.
        if ((dirtyFlags & 0x6L) != 0) {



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
        // Runs only when isFollowDefault is 0, so isFollow is read only when its result will be
        // used; bits 0x8 and 0x10 just record the branch.
        if ((dirtyFlags & 0x100L) != 0) {



                if (model != null) {
                    // read model.isFollow
                    modelIsFollow = model.isFollow();
                }
                // read model.isFollow == 0
                modelIsFollowInt0 = (modelIsFollow) == (0);
            if((dirtyFlags & 0x100L) != 0) {
                if(modelIsFollowInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read model.isFollow == 0 ? "已关注" : "互粉"
            modelIsFollowInt0FollowedMutual = ((modelIsFollowInt0) ? ("已关注") : ("互粉"));
        }

        // Example: isFollowDefault 0 with isFollow 1 gives "互粉" in color_666, while
        // isFollowDefault 1 gives "关注" in white and isFollow is never read.
        if ((dirtyFlags & 0x5L) != 0) {
            // read model.isFollowDefault == 0 ? (model.isFollow == 0 ? "已关注" : "互粉") : "关注"
            focusOnText = ((modelIsFollowDefaultInt0) ? (modelIsFollowInt0FollowedMutual) : ("关注"));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Every model-driven view is written together, so any model change rewrites all of
            // them even if only one value differs.
            com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.ivImg, modelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNumber, fansNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusOn, focusOnText);
            this.tvFocusOn.setTextColor(focusOnTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses GONE, not INVISIBLE, when mType is not 0, so the label takes no space in the
            // row.
            this.tvFocusOn.setVisibility(activityMTypeInt0ViewVISIBLEViewGONE);
        }
    }
}

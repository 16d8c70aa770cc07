/*
 * Binds one chat message row by choosing which of two avatar image views is visible and loading an
 * image into each. The setters for the message model, the app user id and the chat activity each
 * record their change as a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and touches only the views whose inputs changed. The model is observed
 * through registration slot 0, so a whole-object change notice on it also marks it dirty. The
 * activity and the user id are not observed and reach the views only through their setters or
 * invalidateAll.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ItemCustomerServiceBindingImpl extends ItemCustomerServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_tv_service_time, 3);
        sViewsWithIds.put(R.id.item_cl_user, 4);
        sViewsWithIds.put(R.id.item_ib_failure1, 5);
        sViewsWithIds.put(R.id.item_pb_isSending1, 6);
        sViewsWithIds.put(R.id.item_tv_user, 7);
        sViewsWithIds.put(R.id.item_cl_chatRobot, 8);
        sViewsWithIds.put(R.id.item_tv_chatRobot, 9);
        sViewsWithIds.put(R.id.item_cl_right_transferAll, 10);
        sViewsWithIds.put(R.id.item_iv_right_Img, 11);
        sViewsWithIds.put(R.id.item_tv_right_Amount, 12);
        sViewsWithIds.put(R.id.item_tv_right_Content, 13);
        sViewsWithIds.put(R.id.item_tv_right_RedContent, 14);
        sViewsWithIds.put(R.id.item_ll_right_bottom, 15);
        sViewsWithIds.put(R.id.item_tv_right_bottomContent, 16);
        sViewsWithIds.put(R.id.item_tv_right_bottomRed, 17);
        sViewsWithIds.put(R.id.item_cl_left_transferAll, 18);
        sViewsWithIds.put(R.id.item_iv_left_Img, 19);
        sViewsWithIds.put(R.id.item_tv_left_Amount, 20);
        sViewsWithIds.put(R.id.item_tv_left_Content, 21);
        sViewsWithIds.put(R.id.item_tv_left_RedContent, 22);
        sViewsWithIds.put(R.id.item_ll_left_bottom, 23);
        sViewsWithIds.put(R.id.item_tv_left_bottomContent, 24);
        sViewsWithIds.put(R.id.item_tv_left_bottomRed, 25);
        sViewsWithIds.put(R.id.item_iv_userImg, 26);
        sViewsWithIds.put(R.id.item_iv_serviceImg, 27);
        sViewsWithIds.put(R.id.item_ib_failure3, 28);
        sViewsWithIds.put(R.id.item_pb_isSending3, 29);
        sViewsWithIds.put(R.id.item_ll_center_bottom, 30);
        sViewsWithIds.put(R.id.item_tv_center_bottomContent, 31);
        sViewsWithIds.put(R.id.item_tv_center_bottomRed, 32);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the base class receives no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into an array of 33 slots (indices 0 to 32, matching the
     * highest slot mapped above), which the private constructor then unpacks.
     */
    public ItemCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable slots, matching the single slot that
     * setModel registers.
     */
    private ItemCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[28]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[27]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[1]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only after mapBindings has used them to find these views, then the root
        // is tagged with this binding.
        this.itemIvChatRobot.setTag(null);
        this.itemIvUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass; without it the views would keep their layout defaults until
        // some setter ran.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8. Every mask in executeBindings (0xb, 0x9, 0xc) includes 0x8, so one pass
     * refreshes both visibilities and both avatars.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings clears the flags.
     */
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
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.model.request.ChatMessageEniity) variable);
        }
        else if (com.galtedex.clothing.BR.appUserId == variableId) {
            setAppUserId((java.lang.String) variable);
        }
        else if (com.galtedex.clothing.BR.activity == variableId) {
            setActivity((com.galtedex.clothing.ui.activity.message.ChatPageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in slot 0 so its notices reach onFieldChange, then marks bit 0x1, which
     * feeds both the visibility mask 0xb and the message-avatar mask 0x9.
     */
    @Override
    public void setModel(@Nullable com.galtedex.clothing.model.request.ChatMessageEniity Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is part of the visibility mask 0xb only, so a new user id never reloads an avatar.
     */
    @Override
    public void setAppUserId(@Nullable java.lang.String AppUserId) {
        this.mAppUserId = AppUserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.appUserId);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of the 0xc mask only, which reloads the user avatar. The activity is not
     * registered, so a later change to its upload avatar appears only after another setActivity or
     * invalidateAll.
     */
    @Override
    public void setActivity(@Nullable com.galtedex.clothing.ui.activity.message.ChatPageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.activity);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot; any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtedex.clothing.model.request.ChatMessageEniity) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notice BR._all marks the model dirty; a notice for a single named
     * property returns false and leaves the views unchanged.
     */
    private boolean onChangeModel(com.galtedex.clothing.model.request.ChatMessageEniity Model, int fieldId) {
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
     * Copies and clears the flags under the lock, so a setter that runs during the pass sets fresh
     * bits and causes another pass instead of being lost. Bits above 0x8 are added only to the
     * local copy. Each one records which branch of a choice was taken, so a later field is read
     * only when a chosen branch needs it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtedex.clothing.model.request.ChatMessageEniity model = mModel;
        java.lang.String appUserId = mAppUserId;
        com.galtedex.clothing.ui.activity.message.ChatPageActivity activity = mActivity;
        java.lang.String modelAppUserId = null;
        java.lang.String modelAvatar = null;
        java.lang.String activityMUploadAvatar = null;
        boolean modelStatusJavaLangObjectNull = false;
        boolean modelStatusEq2 = false;
        boolean modelAppUserIdAppUserId = false;
        java.lang.String modelStatus = null;
        int modelType = 0;
        boolean modelTypeEq6 = false;
        int modelTypeEq6ViewGONEViewVISIBLE = 0;

        // A null status, which is also what a null model gives, sets 0x80 and 0x8000: the robot
        // and user views are then decided by comparing user ids. A present status sets 0x40 and
        // 0x4000: they are then decided by whether the status equals "2".
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                }


                // read model.status == null
                modelStatusJavaLangObjectNull = (modelStatus) == (null);
            if((dirtyFlags & 0xbL) != 0) {
                if(modelStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (activity != null) {
                    // read activity.mUploadAvatar
                    activityMUploadAvatar = activity.getMUploadAvatar();
                }
        }
        // Reached only when status is null. TextUtils.equals treats two nulls as equal, so with no
        // model and no app user id both ids are null and the user-view branch is chosen.
        if ((dirtyFlags & 0x8080L) != 0) {

                if (model != null) {
                    // read model.appUserId
                    modelAppUserId = model.getAppUserId();
                }


                // read appUserId.equals(model.appUserId)
                modelAppUserIdAppUserId = android.text.TextUtils.equals(appUserId, modelAppUserId);
            if((dirtyFlags & 0x80L) != 0) {
                if(modelAppUserIdAppUserId) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(modelAppUserIdAppUserId) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Reached only when status is non-null, since 0x40 and 0x4000 are set only in that case.
        if ((dirtyFlags & 0x4040L) != 0) {


                // read model.status == ("2")
                modelStatusEq2 = android.text.TextUtils.equals(modelStatus, "2");
            if((dirtyFlags & 0x4000L) != 0) {
                if(modelStatusEq2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(modelStatusEq2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0x12900 is the union of the four branch bits (0x100, 0x800, 0x2000, 0x10000) in which a
        // view may be shown, and only then is model.type read. Example: status "2" sets 0x4000 and
        // 0x40, and the match sets 0x2000 and 0x20000. 0x2000 falls in the mask, type 3 gives
        // VISIBLE, so the user view shows and the robot view is GONE.
        if ((dirtyFlags & 0x12900L) != 0) {

                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                }


                // read model.type == 6
                modelTypeEq6 = (modelType) == (6);
            if((dirtyFlags & 0x12900L) != 0) {
                if(modelTypeEq6) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.type == 6 ? View.GONE : View.VISIBLE
                modelTypeEq6ViewGONEViewVISIBLE = ((modelTypeEq6) ? (View.GONE) : (View.VISIBLE));
        }

        // Only one of the two avatars is shown; messages of type 6 hide both.
        int chatRobotVisibilityWithoutStatus = 0;
        int userVisibilityWithoutStatus = 0;
        int userVisibilityWithStatus = 0;
        int chatRobotVisibilityWithStatus = 0;
        int chatRobotVisibility = 0;
        int userVisibility = 0;
        if ((dirtyFlags & 0x80L) != 0) {
                chatRobotVisibilityWithoutStatus = ((modelAppUserIdAppUserId) ? (View.GONE) : (modelTypeEq6ViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                userVisibilityWithoutStatus = ((modelAppUserIdAppUserId) ? (modelTypeEq6ViewGONEViewVISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                userVisibilityWithStatus = ((modelStatusEq2) ? (modelTypeEq6ViewGONEViewVISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x40L) != 0) {
                chatRobotVisibilityWithStatus = ((modelStatusEq2) ? (View.GONE) : (modelTypeEq6ViewGONEViewVISIBLE));
        }
        // Example with a null status: if the app user id "a" equals the model's "a" and type is 3,
        // the user view is VISIBLE and the robot view is GONE; if the ids differ, the result is
        // reversed.
        if ((dirtyFlags & 0xbL) != 0) {
                userVisibility = ((modelStatusJavaLangObjectNull) ? (userVisibilityWithoutStatus) : (userVisibilityWithStatus));
                chatRobotVisibility = ((modelStatusJavaLangObjectNull) ? (chatRobotVisibilityWithoutStatus) : (chatRobotVisibilityWithStatus));
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.itemIvChatRobot.setVisibility(chatRobotVisibility);
            this.itemIvUser.setVisibility(userVisibility);
        }
        // The message avatar reloads only when the model changes or on invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
            com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.itemIvChatRobot, modelAvatar);
        }
        // The user avatar comes from the activity, not from the model, and reloads only when the
        // activity changes or on invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.itemIvUser, activityMUploadAvatar);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
